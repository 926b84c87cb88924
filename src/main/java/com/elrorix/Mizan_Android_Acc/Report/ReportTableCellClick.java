/*
 * Callback for a cell tap that receives the row's data object and the column description.
 */
package com.elrorix.Mizan_Android_Acc.Report;

public interface ReportTableCellClick {
    void onClick(Object myObjectData, ReportColumDescription reportColumDescription);
}
