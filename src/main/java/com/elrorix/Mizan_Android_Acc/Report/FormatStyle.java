/*
 * Contract for turning a raw cell value into its display text.
 */
package com.elrorix.Mizan_Android_Acc.Report;

public interface FormatStyle {
    String getValueAfterFromat(Object Value);
}
