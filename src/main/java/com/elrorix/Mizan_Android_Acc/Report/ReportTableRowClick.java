/*
 * Callback for a row tap that receives that row's data object.
 */
package com.elrorix.Mizan_Android_Acc.Report;

public interface ReportTableRowClick {
    void onClick(Object myObjectData);
}
