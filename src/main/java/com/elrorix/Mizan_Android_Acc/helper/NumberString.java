/*
 * Converts between numbers and strings without throwing on bad input: parse failures are logged
 * and return zero, and doubles are rounded to ten decimal places before printing.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.util.Log;

public class NumberString {

    public static  String ToString(Double pDouble) {
        if (pDouble != null) {
            // Rounds to ten decimals: 0.1 + 0.2, held as 0.30000000000000004, scales to about
            // 3000000000.0000005, rounds to 3000000000 and prints as "0.3".
            final double scale = Math.pow(10, 10);
            // Values above about 9.2e8 would overflow the long after scaling, so they are
            // kept unrounded.
            Double res = Math.abs(pDouble * scale) >= Long.MAX_VALUE ? pDouble : Math.round(pDouble * scale) / scale;

            return String.valueOf(res);

        }
        // A null Double prints as "0", whereas the Integer overload below prints a null as "null".
        return String.valueOf(0);
    }

    public static  String ToString(Integer pInteger) {
        return String.valueOf(pInteger);
    }

    public static String ToString(byte pbyte) {
        return String.valueOf(pbyte);
    }

    /**
     * Any parse failure, null or malformed input alike, returns 0 and is logged.
     */
    public static  Double ToDouble(String pDouble) {
        try {
            return Double.parseDouble(pDouble);
        }
        catch (Exception ex)
        {
            Log.e("ToDouble",String.valueOf(pDouble));
            Log.e("ToDouble",String.valueOf(ex.getMessage()));
            return 0.0;
        }
    }

    public static  Float ToFloat(String pFloat) {
        try {
            return Float.parseFloat(pFloat);
        }
        catch (Exception ex)
        {
            Log.e("ToDouble",pFloat);
            Log.e("ToDouble",ex.getMessage());
            return 0.0f;
        }
    }


    public static  Integer ToInt(String pInt) {
        try {
            // Decimal text such as "3.5" and values outside the int range fail to parse and return
            // 0.
            return Integer.parseInt(pInt);
        }
        catch (Exception ex)
        {
            Log.e("ToInt",String.valueOf(pInt));
            Log.e("ToInt",String.valueOf(ex.getMessage()));
            return 0;
        }
    }
}
