/*
 * Maps Entry, Bill and CEntry to the integer codes 0, 1 and 2 through getNumber.
 */
package com.elrorix.Mizan_Android_Acc.EnumForStatus;

public enum ObjectType {
    Entry(0),Bill(1),CEntry(2);

    final int id;
    ObjectType(int id){
        this.id=id;
    }

    public int getNumber(){
        return id;
    }
}
