/*
 * Holds one material's bill-line figures: ids, default unit, prices with and without tax, VAT
 * rate, quantity, weight, size and area, and discount and addition rates at line, material and
 * agent level. It does no computation: each field is read and written through its own getter and
 * setter, with no checks. Every field carries Gson's @Expose, so a Gson instance that skips
 * unannotated fields still reads and writes all of them. Serializable lets the whole object pass
 * through Java serialization.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BillMatInfo implements Serializable {

@Expose
private String Mat_ID;


@Expose
private String UnitExpression;
@Expose
private String FactoryCode;
@Expose
private String MatCat_ID;
@Expose
private String MatColor_ID;
@Expose
private String MatMeasure_ID;
@Expose
private String DefaultUnitName;
@Expose
private int DefaultUnit;
@Expose
private double UnitPrice ;
/**
 * The explicit 0 here and the false on OptHandleTTC equal Java's defaults. Gson leaves these
 * values in place when a key is missing, so a missing price and a price of zero look the same.
 */
@Expose
private double UnitPriceTTC=0;
@Expose
private double VATRate ;
@Expose
private double Qty;
@Expose
private double MatWeight;
@Expose
private double DiscRate;
@Expose
private double AddRate;
@Expose
private double MatSize;
@Expose
private double MatArea;
@Expose
private double MatDiscRate;
@Expose
private double MatAddRate;

@Expose
private double AgentDiscRate;

@Expose
private double AgentAddRate;

@Expose
private String FreeUnitName;
/**
 * IsService and OptHandleVAT are ints while OptHandleTTC is a boolean, so the JSON values for them
 * must match these types.
 */
@Expose
private int IsService;

@Expose
private boolean OptHandleTTC=false;

@Expose
private int OptHandleVAT;


    public String getMat_ID() {
        return Mat_ID;
    }

    public void setMat_ID(String mat_ID) {
        Mat_ID = mat_ID;
    }



    public int getDefaultUnit() {
        return DefaultUnit;
    }

    public void setDefaultUnit(int defaultUnit) {
        DefaultUnit = defaultUnit;
    }

    public String getDefaultUnitName() {
        return DefaultUnitName;
    }

    public void setDefaultUnitName(String defaultUnitName) {
        DefaultUnitName = defaultUnitName;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public double getUnitPriceTTC() {
        return UnitPriceTTC;
    }

    public void setUnitPriceTTC(double unitPriceTTC) {
        UnitPriceTTC = unitPriceTTC;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getDiscRate() {
        return DiscRate;
    }

    public void setDiscRate(double discRate) {
        DiscRate = discRate;
    }

    public double getAddRate() {
        return AddRate;
    }

    public void setAddRate(double addRate) {
        AddRate = addRate;
    }

    public double getMatDiscRate() {
        return MatDiscRate;
    }

    public void setMatDiscRate(double matDiscRate) {
        MatDiscRate = matDiscRate;
    }

    public double getMatAddRate() {
        return MatAddRate;
    }

    public void setMatAddRate(double matAddRate) {
        MatAddRate = matAddRate;
    }

    public double getAgentDiscRate() {
        return AgentDiscRate;
    }

    public void setAgentDiscRate(double agentDiscRate) {
        AgentDiscRate = agentDiscRate;
    }

    public double getAgentAddRate() {
        return AgentAddRate;
    }

    public void setAgentAddRate(double agentAddRate) {
        AgentAddRate = agentAddRate;
    }




    public double getVATRate() {
        return VATRate;
    }

    /**
     * The parameter shares the field's name, so the this qualifier is needed to assign the field
     * rather than assign the parameter to itself.
     */
    public void setVATRate(double VATRate) {
        this.VATRate = VATRate;
    }

    public String getFreeUnitName() {
        return FreeUnitName;
    }

    public void setFreeUnitName(String freeUnitName) {
        FreeUnitName = freeUnitName;
    }

    public int getIsService() {
        return IsService;
    }

    public void setIsService(int isService) {
        IsService = isService;
    }

    public String getMatCat_ID() {
        return MatCat_ID;
    }

    public void setMatCat_ID(String matCat_ID) {
        MatCat_ID = matCat_ID;
    }

    public String getMatColor_ID() {
        return MatColor_ID;
    }

    public void setMatColor_ID(String matColor_ID) {
        MatColor_ID = matColor_ID;
    }

    public String getMatMeasure_ID() {
        return MatMeasure_ID;
    }

    public void setMatMeasure_ID(String matMeasure_ID) {
        MatMeasure_ID = matMeasure_ID;
    }

    public double getMatSize() {
        return MatSize;
    }

    public void setMatSize(double matSize) {
        MatSize = matSize;
    }

    public double getMatWeight() {
        return MatWeight;
    }

    public void setMatWeight(double matWeight) {
        MatWeight = matWeight;
    }

    public double getMatArea() {
        return MatArea;
    }

    public void setMatArea(double matArea) {
        MatArea = matArea;
    }

    public String getFactoryCode() {
        return FactoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        FactoryCode = factoryCode;
    }

    public String getUnitExpression() {
        return UnitExpression;
    }

    public void setUnitExpression(String unitExpression) {
        UnitExpression = unitExpression;
    }

    public int getOptHandleVAT() {
        return OptHandleVAT;
    }

    public void setOptHandleVAT(int optHandleVAT) {
        OptHandleVAT = optHandleVAT;
    }

    public boolean isOptHandleTTC() {
        return OptHandleTTC;
    }

    public void setOptHandleTTC(boolean optHandleTTC) {
        OptHandleTTC = optHandleTTC;
    }
}
