/*
 * Carries the parameters of a material lookup for a bill: material id or barcode, agent account,
 * store, bill type, unit, currency and rate, a price choice and a date. The class holds plain
 * values set and read through getters and setters. All fields are marked @Expose, so a Gson
 * instance limited to exposed fields serializes each of them.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class BillMatInfoFilter implements Serializable {
    @Expose
    private String Mat_ID;
    /**
     * Starts as an empty string rather than null, and Gson by default writes empty strings but
     * skips nulls, so this key is sent even when unset; SpecifiedPrice likewise always has a
     * value, starting at 0.
     */
    @Expose
    private String Barcode="" ;
    @Expose
    private String AgentAcc_ID;
    @Expose
    private String Store_ID;
    @Expose
    private String BillType_ID;

    @Expose
    private int SpecifiedPrice=0 ;
    @Expose
    private int Unit;
    @Expose
    private String Cur_ID;
    @Expose
    private double CurRate;
    /**
     * The only field with a lowercase name, so its JSON key is date while every other key starts
     * with a capital letter.
     */
    @Expose
    private Date date;

    public String getMat_ID() {
        return Mat_ID;
    }

    public void setMat_ID(String mat_ID) {
        Mat_ID = mat_ID;
    }

    public int getUnit() {
        return Unit;
    }

    public void setUnit(int unit) {
        Unit = unit;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getAgentAcc_ID() {
        return AgentAcc_ID;
    }

    public void setAgentAcc_ID(String agentAcc_ID) {
        AgentAcc_ID = agentAcc_ID;
    }

    public String getStore_ID() {
        return Store_ID;
    }

    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }

    public String getBillType_ID() {
        return BillType_ID;
    }

    public void setBillType_ID(String billType_ID) {
        BillType_ID = billType_ID;
    }

    public int getSpecifiedPrice() {
        return SpecifiedPrice;
    }

    public void setSpecifiedPrice(int specifiedPrice) {
        SpecifiedPrice = specifiedPrice;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
    }

    public double getCurRate() {
        return CurRate;
    }

    public void setCurRate(double curRate) {
        CurRate = curRate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
