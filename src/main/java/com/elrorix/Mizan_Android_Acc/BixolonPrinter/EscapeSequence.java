/*
 * Maps integer command codes to printer control strings, each a fixed two-byte prefix followed by
 * a short ASCII suffix. Callers pass one of the public int constants to getString and embed the
 * returned text in the data they send. Unknown codes yield an empty string, so they add nothing to
 * the output. The constants cover tab and position moves, alignment, bold, underline, reverse
 * printing and character size.
 */
package com.elrorix.Mizan_Android_Acc.BixolonPrinter;

/**
 * Contains all of the escape sequence characters.
 */
public final class EscapeSequence {

    /**
     * Shared two-byte prefix of every non-empty result. It is public and not final, and getString
     * reads it at each call, so any reassignment changes every string produced afterwards.
     */
    public static String ESCAPE_CHARACTERS = new String(new byte[] { 0x1b, 0x7c });

    /**
     * Codes run consecutively from 0 to 32 and matter only as arguments to getString; their values
     * are never sent to the printer themselves.
     */
    public static final int HORIZONTAL_TAB				= 0;
    public static final int LEFT_MARGIN                 = 1;
    public static final int ABSOLUTE_PRINT_POSITION     = 2;
    public static final int RELATIVE_PRINT_POSITION     = 3;
    public static final int LEFT_ALIGNMENT 		        = 4;
    public static final int CENTER_ALIGNMENT 	        = 5;
    public static final int RIGHT_ALIGNMENT 	        = 6;
    public static final int BOLD 				        = 7;
    public static final int BOLD_CANCEL				    = 8;
    public static final int UNDERLINE 			        = 9;
    public static final int UNDERLINE_CANCEL		    = 10;
    public static final int REVERSE_PRINTING_MODE       = 11;
    public static final int REVERSE_PRINTING_MODE_CANCEL= 12;
    public static final int ONE_TIMES_WIDTH 	        = 13;
    public static final int TWO_TIMES_WIDTH 	        = 14;
    public static final int THREE_TIMES_WIDTH 	        = 15;
    public static final int FOUR_TIMES_WIDTH 	        = 16;
    public static final int ONE_TIMES_WIDTH_ONE_TIMES_HEIGHT    = 17;
    public static final int TWO_TIMES_WIDTH_ONE_TIMES_HEIGHT    = 18;
    public static final int THREE_TIMES_WIDTH_ONE_TIMES_HEIGHT  = 19;
    public static final int FOUR_TIMES_WIDTH_ONE_TIMES_HEIGHT   = 20;
    public static final int FIVE_TIMES_WIDTH_ONE_TIMES_HEIGHT   = 21;
    public static final int SIX_TIMES_WIDTH_ONE_TIMES_HEIGHT    = 22;
    public static final int SEVEN_TIMES_WIDTH_ONE_TIMES_HEIGHT  = 23;
    public static final int EIGHT_TIMES_WIDTH_ONE_TIMES_HEIGHT  = 24;
    public static final int ONE_TIMES_WIDTH_TWO_TIMES_HEIGHT    = 25;
    public static final int TWO_TIMES_WIDTH_TWO_TIMES_HEIGHT    = 26;
    public static final int THREE_TIMES_WIDTH_TWO_TIMES_HEIGHT  = 27;
    public static final int FOUR_TIMES_WIDTH_TWO_TIMES_HEIGHT   = 28;
    public static final int FIVE_TIMES_WIDTH_TWO_TIMES_HEIGHT   = 29;
    public static final int SIX_TIMES_WIDTH_TWO_TIMES_HEIGHT    = 30;
    public static final int SEVEN_TIMES_WIDTH_TWO_TIMES_HEIGHT 	= 31;
    public static final int EIGHT_TIMES_WIDTH_TWO_TIMES_HEIGHT  = 32;

    /**
     * Package-private lookup from code to control string. For example, getString(BOLD), code 7,
     * returns the prefix plus "bC", and getString(BOLD_CANCEL) returns the prefix plus "!bC"; each
     * cancel form adds a leading "!" to its on form.
     */
    static String getString(int escapeSequence) {
        switch (escapeSequence) {
            case HORIZONTAL_TAB:
                return ESCAPE_CHARACTERS + "N";
            case LEFT_MARGIN:
                return ESCAPE_CHARACTERS + "aM";
            case ABSOLUTE_PRINT_POSITION:
                return ESCAPE_CHARACTERS + "bM";
            case RELATIVE_PRINT_POSITION:
                return ESCAPE_CHARACTERS + "cM";

            case LEFT_ALIGNMENT:
                return ESCAPE_CHARACTERS + "lA";
            case CENTER_ALIGNMENT:
                return ESCAPE_CHARACTERS + "cA";
            case RIGHT_ALIGNMENT:
                return ESCAPE_CHARACTERS + "rA";
            case BOLD:
                return ESCAPE_CHARACTERS + "bC";
            case BOLD_CANCEL:
                return ESCAPE_CHARACTERS + "!bC";
            case UNDERLINE:
                return ESCAPE_CHARACTERS + "uC";
            case UNDERLINE_CANCEL:
                return ESCAPE_CHARACTERS + "!uC";
            case REVERSE_PRINTING_MODE:
                return ESCAPE_CHARACTERS + "rvC";
            case REVERSE_PRINTING_MODE_CANCEL:
                return ESCAPE_CHARACTERS + "!rvC";
            // Width-only sizes 13 to 16 put the multiplier digit before "C", so THREE_TIMES_WIDTH
            // gives the prefix plus "3C".
            case ONE_TIMES_WIDTH:
                return ESCAPE_CHARACTERS + "1C";
            case TWO_TIMES_WIDTH:
                return ESCAPE_CHARACTERS + "2C";
            case THREE_TIMES_WIDTH:
                return ESCAPE_CHARACTERS + "3C";
            case FOUR_TIMES_WIDTH:
                return ESCAPE_CHARACTERS + "4C";

            // For codes 17 to 24 the digit is the width multiplier and "hC" keeps one-times
            // height, so code 20 yields the prefix plus "4hC".
            case ONE_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "1hC";
            case TWO_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "2hC";
            case THREE_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "3hC";
            case FOUR_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "4hC";
            case FIVE_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "5hC";
            case SIX_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "6hC";
            case SEVEN_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "7hC";
            case EIGHT_TIMES_WIDTH_ONE_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "8hC";

            // Codes 25 to 32 switch the suffix to "vC" for double height with the same width
            // digit, so TWO_TIMES_WIDTH_TWO_TIMES_HEIGHT (26) gives the prefix plus "2vC".
            case ONE_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "1vC";
            case TWO_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "2vC";
            case THREE_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "3vC";
            case FOUR_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "4vC";
            case FIVE_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "5vC";
            case SIX_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "6vC";
            case SEVEN_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "7vC";
            case EIGHT_TIMES_WIDTH_TWO_TIMES_HEIGHT:
                return ESCAPE_CHARACTERS + "8vC";
            // Code 33 has no named constant, so callers must pass the literal value to get the
            // prefix plus "dM".
            case 33:
                return ESCAPE_CHARACTERS + "dM";
            // Any other value, such as -1 or 34, returns the empty string rather than throwing.
            default:
                return "";

        }
    }
}
