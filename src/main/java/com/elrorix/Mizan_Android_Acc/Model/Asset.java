/*
 * Holds one asset record as it is exchanged in sync payloads. It has string references to its own
 * record, an asset type, a branch and several accounts, plus a calculation type, dates, and a long
 * run of monetary values. Most of those values come in pairs: a field with the Prev prefix and one
 * without. The class implements NameToShow so that callers can get a display name, which
 * getMyNameToShow picks between NameA and NameE. It also implements Serializable, so instances can
 * go through Java serialization as well as Gson.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;
import java.util.Date;

public class Asset implements Serializable, NameToShow {

    /**
     * ID is a string key, separate from the numeric Mobile_ID. Its text is whatever the payload
     * supplies, and no format is checked here.
     */
    @Expose
    private String ID ;
    @Expose
    private String Code ;
    @Expose
    private String NameA ;
    @Expose
    private String NameE ;
    /**
     * AssetType_ID and the *_ID account fields below only store reference strings. Nothing here
     * confirms that they match any record in the payload's other lists. A key missing from the
     * JSON leaves the field null.
     */
    @Expose
    private String AssetType_ID;
    @Expose
    private String Acc_ID ;
    @Expose
    private String DepAcc_ID ;
    @Expose
    private String AccuDepAcc_ID ;
    @Expose
    private String MaintenanceAcc_ID;
    @Expose
    private String CapitalProfitAcc_ID ;
    @Expose
    private String CapitalLossAcc_ID ;
    /**
     * CalcType is a plain int with no range check. If the JSON has no key for it, it stays 0.
     */
    @Expose
    private int CalcType ;
    /**
     * ExpectedLife is a double, so it can hold fractional values such as 7.5. Like every double
     * here, it defaults to 0.0 when the key is missing.
     */
    @Expose
    private double ExpectedLife ;
    /**
     * How date text in the JSON turns into this Date depends on the date settings of the Gson
     * instance that reads it. This class does no parsing of its own.
     */
    @Expose
    private Date PurchaseDate ;
    @Expose
    private double ScrapValue ;
    @Expose
    private Date OnDutyDate ;
    /**
     * Each value from here down is stored on its own. Setting PrevOpenValue does not change
     * OpenValue, and no method adds or compares a Prev field with its partner.
     */
    @Expose
    private double PrevOpenValue ;
    @Expose
    private double OpenValue ;
    @Expose
    private double PrevPurchaseValue ;
    @Expose
    private double PurchaseValue ;
    @Expose
    private double PrevDevelopValue ;
    @Expose
    private double DevelopValue ;
    @Expose
    private double PrevMaintenanceValue ;
    @Expose
    private double MaintenanceValue ;
    @Expose
    private double PrevRevaluationValue ;
    @Expose
    private double RevaluationValue ;
    @Expose
    private double PrevSaleValue ;
    @Expose
    private double SaleValue ;
    @Expose
    private double PrevDeductValue ;
    @Expose
    private double DeductValue ;
    @Expose
    private double PrevOwningExpenseValue ;
    @Expose
    private double OwningExpenseValue ;
    /**
     * AccuDepValue and DepValue have no Prev partner, unlike most of the neighboring values. Any
     * code that walks these fields in pairs has to treat these two apart.
     */
    @Expose
    private double AccuDepValue ;
    @Expose
    private double DepValue ;
    @Expose
    private double PrevAccuDepCloseValue ;
    @Expose
    private double AccuDepCloseValue ;
    @Expose
    private double PrevCapitalProfitValue ;
    @Expose
    private double CapitalProfitValue ;
    @Expose
    private double PrevCapitalLossValue ;
    @Expose
    private double CapitalLossValue ;
    @Expose
    private double PrevAccuCloseValue ;
    @Expose
    private double AccuCloseValue ;
    private long Mobile_ID;
    @Expose
    private String Branch_ID;
    @Expose
    private String Remarks ;

    /**
     * Returns the value set through setMobile_ID, or 0 if it was never set.
     */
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

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getNameA() {
        return NameA;
    }

    public void setNameA(String nameA) {
        NameA = nameA;
    }

    public String getNameE() {
        return NameE;
    }

    public void setNameE(String nameE) {
        NameE = nameE;
    }

    public String getAssetType_ID() {
        return AssetType_ID;
    }

    public void setAssetType_ID(String assetType_ID) {
        AssetType_ID = assetType_ID;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
    }

    public String getDepAcc_ID() {
        return DepAcc_ID;
    }

    public void setDepAcc_ID(String depAcc_ID) {
        DepAcc_ID = depAcc_ID;
    }

    public String getAccuDepAcc_ID() {
        return AccuDepAcc_ID;
    }

    public void setAccuDepAcc_ID(String accuDepAcc_ID) {
        AccuDepAcc_ID = accuDepAcc_ID;
    }

    public String getMaintenanceAcc_ID() {
        return MaintenanceAcc_ID;
    }

    public void setMaintenanceAcc_ID(String maintenanceAcc_ID) {
        MaintenanceAcc_ID = maintenanceAcc_ID;
    }

    public String getCapitalProfitAcc_ID() {
        return CapitalProfitAcc_ID;
    }

    public void setCapitalProfitAcc_ID(String capitalProfitAcc_ID) {
        CapitalProfitAcc_ID = capitalProfitAcc_ID;
    }

    public String getCapitalLossAcc_ID() {
        return CapitalLossAcc_ID;
    }

    public void setCapitalLossAcc_ID(String capitalLossAcc_ID) {
        CapitalLossAcc_ID = capitalLossAcc_ID;
    }

    public int getCalcType() {
        return CalcType;
    }

    public void setCalcType(int calcType) {
        CalcType = calcType;
    }

    public double getExpectedLife() {
        return ExpectedLife;
    }

    public void setExpectedLife(double expectedLife) {
        ExpectedLife = expectedLife;
    }

    /**
     * Returns the stored Date object itself. Calling setTime on it changes this asset's
     * PurchaseDate.
     */
    public Date getPurchaseDate() {
        return PurchaseDate;
    }

    /**
     * Stores the reference without copying it. Later changes to the passed Date are seen through
     * getPurchaseDate.
     */
    public void setPurchaseDate(Date purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public double getScrapValue() {
        return ScrapValue;
    }

    public void setScrapValue(double scrapValue) {
        ScrapValue = scrapValue;
    }

    /**
     * Like getPurchaseDate, this returns the stored mutable Date, and its setter keeps the
     * caller's object.
     */
    public Date getOnDutyDate() {
        return OnDutyDate;
    }

    public void setOnDutyDate(Date onDutyDate) {
        OnDutyDate = onDutyDate;
    }

    public double getPrevOpenValue() {
        return PrevOpenValue;
    }

    public void setPrevOpenValue(double prevOpenValue) {
        PrevOpenValue = prevOpenValue;
    }

    public double getOpenValue() {
        return OpenValue;
    }

    public void setOpenValue(double openValue) {
        OpenValue = openValue;
    }

    public double getPrevPurchaseValue() {
        return PrevPurchaseValue;
    }

    public void setPrevPurchaseValue(double prevPurchaseValue) {
        PrevPurchaseValue = prevPurchaseValue;
    }

    public double getPurchaseValue() {
        return PurchaseValue;
    }

    public void setPurchaseValue(double purchaseValue) {
        PurchaseValue = purchaseValue;
    }

    public double getPrevDevelopValue() {
        return PrevDevelopValue;
    }

    public void setPrevDevelopValue(double prevDevelopValue) {
        PrevDevelopValue = prevDevelopValue;
    }

    public double getDevelopValue() {
        return DevelopValue;
    }

    public void setDevelopValue(double developValue) {
        DevelopValue = developValue;
    }

    public double getPrevMaintenanceValue() {
        return PrevMaintenanceValue;
    }

    public void setPrevMaintenanceValue(double prevMaintenanceValue) {
        PrevMaintenanceValue = prevMaintenanceValue;
    }

    public double getMaintenanceValue() {
        return MaintenanceValue;
    }

    public void setMaintenanceValue(double maintenanceValue) {
        MaintenanceValue = maintenanceValue;
    }

    public double getPrevRevaluationValue() {
        return PrevRevaluationValue;
    }

    public void setPrevRevaluationValue(double prevRevaluationValue) {
        PrevRevaluationValue = prevRevaluationValue;
    }

    public double getRevaluationValue() {
        return RevaluationValue;
    }

    public void setRevaluationValue(double revaluationValue) {
        RevaluationValue = revaluationValue;
    }

    public double getPrevSaleValue() {
        return PrevSaleValue;
    }

    public void setPrevSaleValue(double prevSaleValue) {
        PrevSaleValue = prevSaleValue;
    }

    public double getSaleValue() {
        return SaleValue;
    }

    public void setSaleValue(double saleValue) {
        SaleValue = saleValue;
    }

    public double getPrevDeductValue() {
        return PrevDeductValue;
    }

    public void setPrevDeductValue(double prevDeductValue) {
        PrevDeductValue = prevDeductValue;
    }

    public double getDeductValue() {
        return DeductValue;
    }

    public void setDeductValue(double deductValue) {
        DeductValue = deductValue;
    }

    public double getPrevOwningExpenseValue() {
        return PrevOwningExpenseValue;
    }

    public void setPrevOwningExpenseValue(double prevOwningExpenseValue) {
        PrevOwningExpenseValue = prevOwningExpenseValue;
    }

    public double getOwningExpenseValue() {
        return OwningExpenseValue;
    }

    public void setOwningExpenseValue(double owningExpenseValue) {
        OwningExpenseValue = owningExpenseValue;
    }

    public double getAccuDepValue() {
        return AccuDepValue;
    }

    public void setAccuDepValue(double accuDepValue) {
        AccuDepValue = accuDepValue;
    }

    public double getDepValue() {
        return DepValue;
    }

    public void setDepValue(double depValue) {
        DepValue = depValue;
    }

    public double getPrevAccuDepCloseValue() {
        return PrevAccuDepCloseValue;
    }

    public void setPrevAccuDepCloseValue(double prevAccuDepCloseValue) {
        PrevAccuDepCloseValue = prevAccuDepCloseValue;
    }

    public double getAccuDepCloseValue() {
        return AccuDepCloseValue;
    }

    public void setAccuDepCloseValue(double accuDepCloseValue) {
        AccuDepCloseValue = accuDepCloseValue;
    }

    public double getPrevCapitalProfitValue() {
        return PrevCapitalProfitValue;
    }

    public void setPrevCapitalProfitValue(double prevCapitalProfitValue) {
        PrevCapitalProfitValue = prevCapitalProfitValue;
    }

    public double getCapitalProfitValue() {
        return CapitalProfitValue;
    }

    public void setCapitalProfitValue(double capitalProfitValue) {
        CapitalProfitValue = capitalProfitValue;
    }

    public double getPrevCapitalLossValue() {
        return PrevCapitalLossValue;
    }

    public void setPrevCapitalLossValue(double prevCapitalLossValue) {
        PrevCapitalLossValue = prevCapitalLossValue;
    }

    public double getCapitalLossValue() {
        return CapitalLossValue;
    }

    public void setCapitalLossValue(double capitalLossValue) {
        CapitalLossValue = capitalLossValue;
    }

    public double getPrevAccuCloseValue() {
        return PrevAccuCloseValue;
    }

    public void setPrevAccuCloseValue(double prevAccuCloseValue) {
        PrevAccuCloseValue = prevAccuCloseValue;
    }

    public double getAccuCloseValue() {
        return AccuCloseValue;
    }

    public void setAccuCloseValue(double accuCloseValue) {
        AccuCloseValue = accuCloseValue;
    }

    /**
     * Branch_ID, like the account references, is an unchecked string, and it is null when the
     * payload leaves it out.
     */
    public String getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(String branch_ID) {
        Branch_ID = branch_ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Passes NameA and NameE to localization.SwitchStrings and returns its result as is. Either
     * name may be null if the payload had no key for it, and this method applies no fallback of
     * its own.
     */
    @Override
    public String getMyNameToShow() {
        String result = localization.SwitchStrings(getNameA(), getNameE());
        return result;
    }
}
