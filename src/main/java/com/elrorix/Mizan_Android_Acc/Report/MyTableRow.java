package com.elrorix.Mizan_Android_Acc.Report;

import android.content.Context;
import android.widget.TableRow;

/**
 * A row of the report tables built in TableMainLayout.
 */
public class MyTableRow extends TableRow {
    /**
     * Only the code constructor exists, so rows are created in code, not inflated from XML.
     */
    public MyTableRow(Context context) {
        super(context);
    }
}
