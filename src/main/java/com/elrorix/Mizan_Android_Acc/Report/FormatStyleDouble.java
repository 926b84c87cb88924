/*
 * Formats Double values with a lazily built DecimalFormat that uses an en/UK number instance, the
 * pattern "#.##" by default and half-up rounding. For example, 3.14159 becomes "3.14" and 2.0
 * becomes "2". Any other input returns an empty string.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class FormatStyleDouble implements FormatStyle {
    String myFormatPattern = null;
    DecimalFormat decimalFormat;

    public String getMyFormatPattern() {
        if(myFormatPattern==null){
            myFormatPattern= "#.##";
        }
        return myFormatPattern;
    }

    public void setMyFormatPattern(String myFormatPattern) {
        this.myFormatPattern = myFormatPattern;
    }

    /**
     * The DecimalFormat is cached after the first call, so changing myFormatPattern afterwards is
     * ignored unless setDecimalFormat replaces the formatter.
     */
    public DecimalFormat getDecimalFormat() {
        if(decimalFormat==null){
            final Locale locale = new Locale("en", "UK");
            decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
            decimalFormat.applyPattern(getMyFormatPattern());
            // HALF_UP rounds to the nearest value, ties away from zero: 1.001 gives "1" and
            // -1.009 gives "-1.01".
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        }
        return decimalFormat;
    }

    public void setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    @Override
    public String getValueAfterFromat(Object Value) {
        String result="";
        // Only Double qualifies, so a Float, an Integer or null gives "".
        if(Value instanceof Double)
            result=getDecimalFormat().format((double)Value);
        return result;
    }
}
