/*
 * Contract for objects that give a name for display.
 */
package com.elrorix.Mizan_Android_Acc.Interface;

public interface NameToShow {
    public String getMyNameToShow();
}
