/*
 * Names six boolean formatting styles, each paired with a fixed integer code from 0 to 5 that
 * getNumber returns, in declaration order.
 */
package com.elrorix.Mizan_Android_Acc.EnumForStatus;

public enum FormatStyleBollean {
    ZeroOne(0),
    SpaceOne(1),
    UnicodeCheckTrueCheckFalse(2),
    UnicodeCheckTrueCheck(3),
    UnicodeCheckTrueSpace(4),
    UnicodeTrueFalse(5);

    final int id;
    FormatStyleBollean(int id){
        this.id=id;
    }

    public int getNumber(){
        return id;
    }
}
