/*
 * Stores one serial number for a bill item as an ObjectBox entity: a local numeric key, a string
 * ID, the serial text, the owning item's ID and a row order. The @Expose marks let Gson include
 * every field except the local key when Gson is configured to honour them. Equality and hashing
 * use all five fields.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class BillItemSNo implements Serializable {
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String Sno;
    @Expose
    private String BillItem_ID;
    @Expose
    private int RowOrder;

    public BillItemSNo() {
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSno() {
        return Sno;
    }

    public void setSno(String sno) {
        Sno = sno;
    }

    public String getBillItem_ID() {
        return BillItem_ID;
    }

    public void setBillItem_ID(String billItem_ID) {
        BillItem_ID = billItem_ID;
    }

    public int getRowOrder() {
        return RowOrder;
    }

    public void setRowOrder(int rowOrder) {
        RowOrder = rowOrder;
    }

    @Override
    public boolean equals(Object o) {
        // Strings are compared with null on either side allowed; two nulls count as equal.
        if (this == o) return true;
        if (!(o instanceof BillItemSNo)) return false;

        BillItemSNo that = (BillItemSNo) o;

        // Because the local key is part of equality, the same serial number compares unequal
        // before and after it is saved. For example, a copy still holding Mobile_ID 0 does not
        // equal the stored object holding key 7.
        if (Mobile_ID != that.Mobile_ID) return false;
        if (RowOrder != that.RowOrder) return false;
        if (ID != null ? !ID.equals(that.ID) : that.ID != null) return false;
        if (Sno != null ? !Sno.equals(that.Sno) : that.Sno != null) return false;
        return BillItem_ID != null ? BillItem_ID.equals(that.BillItem_ID) : that.BillItem_ID == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves, then mixes in
        // each field with the multiplier 31; null strings add 0.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Sno != null ? Sno.hashCode() : 0);
        result = 31 * result + (BillItem_ID != null ? BillItem_ID.hashCode() : 0);
        result = 31 * result + RowOrder;
        return result;
    }
}
