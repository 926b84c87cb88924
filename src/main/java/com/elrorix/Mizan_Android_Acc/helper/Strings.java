/*
 * Holds string constants for the item shared preferences file name.
 */
package com.elrorix.Mizan_Android_Acc.helper;

public class Strings {

    public static final String ITEM_ORD_FLDS_ARR_LIST = "item_shared_preferences";

    /**
     * Shared preferences file name
     */
    public static final String ITEM_SHARED_PREF_NAME = "item_shared_preferences";

}
