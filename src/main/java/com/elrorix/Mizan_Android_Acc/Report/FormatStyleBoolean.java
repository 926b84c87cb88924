/*
 * Renders a Boolean as text according to the selected FormatStyleBollean mode, which defaults to
 * UnicodeCheckTrueCheck. The constructor fills in the symbol strings. getValueAfterFromat uses one
 * switch for true and one for false to pick the string for the current mode. Input that is not a
 * Boolean gives an empty string.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.FormatStyleBollean;

public class FormatStyleBoolean implements FormatStyle {
    FormatStyleBollean formatStyleBollean;
    String UnicodeFormatCheckTrue ;
    String UnicodeFormatCheckFalse ;
    String UnicodeFormatCheck;
    String UnicodeFormatTrue ;
    String UnicodeFormatFalse;

    public FormatStyleBoolean() {
        // In the default mode, true shows UnicodeFormatCheckTrue and false shows the unchecked
        // UnicodeFormatCheck.
        formatStyleBollean= FormatStyleBollean.UnicodeCheckTrueCheck;
        UnicodeFormatCheckTrue ="\u2611";
        UnicodeFormatCheckFalse ="\u2612";
        UnicodeFormatCheck = "\u2610";
        UnicodeFormatTrue ="\u2714";
        UnicodeFormatFalse = "\u2716";

    }

    @Override
    public String getValueAfterFromat(Object Value) {
        String result="";
        // Null and every non-Boolean value skip both switches and return "".
        if (Value instanceof Boolean) {
            if ((boolean) Value) {
                // If setFormatStyleBollean was given null, switching on it throws
                // NullPointerException.
                switch (formatStyleBollean) {
                    // ZeroOne gives "1"/"0", while SpaceOne gives "1" for true and a single space
                    // for false.
                    case ZeroOne:
                        result="1";
                        break;
                    case SpaceOne:
                        result="1";
                        break;
                    // The three UnicodeCheck modes all show UnicodeFormatCheckTrue for true and
                    // differ only in how they show false.
                    case UnicodeCheckTrueCheckFalse:
                        result=UnicodeFormatCheckTrue;
                        break;
                    case UnicodeCheckTrueCheck:
                        result=UnicodeFormatCheckTrue;
                        break;
                    case UnicodeCheckTrueSpace:
                        result=UnicodeFormatCheckTrue;
                        break;
                    case UnicodeTrueFalse:
                        result=UnicodeFormatTrue;
                        break;
                }
            } else {
                switch (formatStyleBollean) {
                    case ZeroOne:
                        result="0";
                        break;
                    // SpaceOne and UnicodeCheckTrueSpace return a single space rather than "" for
                    // false.
                    case SpaceOne:
                        result=" ";
                        break;
                    case UnicodeCheckTrueCheckFalse:
                        result=UnicodeFormatCheckFalse;
                        break;
                    case UnicodeCheckTrueCheck:
                        result=UnicodeFormatCheck;
                        break;
                    case UnicodeCheckTrueSpace:
                        result=" ";
                        break;
                    case UnicodeTrueFalse:
                        result=UnicodeFormatFalse;
                        break;
                }
            }
        }
        return result;
    }

    public FormatStyleBollean getFormatStyleBollean() {
        return formatStyleBollean;
    }

    public void setFormatStyleBollean(FormatStyleBollean formatStyleBollean) {
        this.formatStyleBollean = formatStyleBollean;
    }
}
