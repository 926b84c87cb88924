package com.elrorix.Mizan_Android_Acc.Report;

import android.content.Context;
import android.widget.TableLayout;

/**
 * One of the four tables of TableMainLayout; its children are MyTableRow.
 */
public class MyTableLayout extends TableLayout {
    /**
     * Only the code constructor exists, so the table is built in code, not inflated from XML.
     */
    public MyTableLayout(Context context) {
        super(context);
    }
}
