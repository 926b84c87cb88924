/*
 * Maps the three bill-item final calculation options to the integer codes 0 to 2, read through
 * getNumber.
 */
package com.elrorix.Mizan_Android_Acc.EnumForStatus;

public enum OptBillItemFinalCalcMethod {
    DiscountAddAlone(0), DiscountFirst(1), AddedFirst(2);

    final int id;
    OptBillItemFinalCalcMethod(int id){
        this.id=id;
    }

    public int getNumber(){
        return id;
    }
}
