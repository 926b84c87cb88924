/*
 * Formats Date values with a SimpleDateFormat that is built lazily from the pattern, "dd/MM/yyyy
 * HH:mm" by default, using the US locale. Any other input returns an empty string.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatStyleDate implements FormatStyle {
    String myFormat=null;
    SimpleDateFormat sdf =null;

    public String getMyFormat() {
        if(myFormat==null){
            myFormat="dd/MM/yyyy HH:mm";
        }
        return myFormat;
    }

    public void setMyFormat(String myFormat) {
        this.myFormat = myFormat;
    }

    /**
     * The formatter is built once from the pattern current at first use. A later setMyFormat has
     * no effect unless setSdf replaces the formatter.
     */
    public SimpleDateFormat getSdf() {
        if(sdf==null){
            sdf = new SimpleDateFormat(getMyFormat(), Locale.US);
        }
        return sdf;
    }

    public void setSdf(SimpleDateFormat sdf) {
        this.sdf = sdf;
    }

    @Override
    public String getValueAfterFromat(Object Value) {
        String result="";
        if(Value instanceof Date)
            result=getSdf().format(Value);
        return result;
    }
}
