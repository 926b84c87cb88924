/*
 * Holds one remark row: a string ID, the Mat_id it is attached to, the remark text and its
 * RowOrder. A local Mobile_ID serves as the ObjectBox key, and MatRemarkCursor fills it on put.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang3.builder.EqualsBuilder;

import io.objectbox.annotation.Id;

public class MatRemark {

    @Expose
    private String ID;
    @Expose
    private String Mat_id;
    @Expose
    private String Remark;
    @Expose
    private int RowOrder;

    /**
     * Stays 0 until the object is first put. After that it holds the id the store assigned.
     */
    @Id
    private long Mobile_ID;
    public MatRemark() {
    }
    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }


    public MatRemark(String ID, String mat_id, String remark, int rowOrder) {
        this.ID = ID;
        this.Mat_id = mat_id;
        this.Remark = remark;
        this.RowOrder = rowOrder;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMat_id() {
        return Mat_id;
    }

    public void setMat_id(String mat_id) {
        Mat_id = mat_id;
    }



    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getRowOrder() {
        return RowOrder;
    }

    public void setRowOrder(int rowOrder) {
        RowOrder = rowOrder;
    }



    @Override
    public boolean equals(Object r) {
        // Compares every non-transient field by reflection, Mobile_ID included, so the same remark
        // before and after its first put is not equal.
        return (EqualsBuilder.reflectionEquals(this, r, false));
    }
    @Override
    public int hashCode() {
        // Folds the 64-bit key into an int by XORing its halves. For example, Mobile_ID 4294967301
        // (2^32+5) gives 4294967301 ^ 1, whose low 32 bits are 4.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Mat_id != null ? Mat_id.hashCode() : 0);
        result = 31 * result + (Remark != null ? Remark.hashCode() : 0);
        result = 31 * result + RowOrder;
        return result;
    }
}
