/*
 * Holds the working values for one line of a bill before it is saved: a material (or its id), a
 * unit, a quantity, remarks and a unit price. The unit falls back to the material's default unit
 * when none has been chosen.
 */
package com.elrorix.Mizan_Android_Acc.Model;

public class BillItemHelper {
    private Mat mat=null;
    private String Mat_ID;
    private int Unit=0;
    private double Qty=0;
    private String Remarks="";
    private double unitPrice=0;

    public Mat getMat() {
        return mat;
    }

    public void setMat(Mat mat) {
        this.mat = mat;
    }

    public String getMat_ID() {
        return Mat_ID;
    }

    public void setMat_ID(String mat_ID) {
        Mat_ID = mat_ID;
    }

    /**
     * A Unit of 0 means no unit has been chosen. The first call after a material is set copies
     * mat.getDefaultUnit() into Unit and keeps it there, so a later setMat does not change the
     * unit unless setUnit(0) is called first.
     */
    public int getUnit() {

        if(Unit==0 && mat!=null){
            Unit=mat.getDefaultUnit();
        }
        return Unit;
    }

    public void setUnit(int unit) {
        Unit = unit;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
