/*
 * Holds one line of a bill, stored locally by ObjectBox under Mobile_ID and sent to the server as
 * JSON through its Expose fields, with a random UUID as ID from the moment it is built. The
 * ...ByCal methods derive the line's amounts from Qty, UnitPrice and the three rates, and each
 * writes its result back into the matching field, so the stored and sent amounts are those of the
 * last call. Which of discount and addition comes first is read from the bill-wide option
 * getOptBillItemFinalCalcMethod on every call. The Change... methods run the other way: given an
 * amount, they store the price or rate that yields it over the same base, and leave the amounts to
 * the next ...ByCal call.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import static com.elrorix.Mizan_Android_Acc.Model.Bill.getOptBillItemFinalCalcMethod;

@Entity
public class BillItem implements Serializable {

    /**
     * Local key for ObjectBox only; it has no Expose, so the server never sees it and knows the
     * line by ID instead.
     */
    @Id
    private long Mobile_ID;
    /**
     * Filled with a fresh UUID by the constructor and given no setter, so afterwards it changes
     * only when Gson or ObjectBox fills the object.
     */
    @Expose
    private String ID;
    @Expose
    private String Bill_ID;
    @Expose
    private String Mat_ID;
    @Expose
    private double Qty;
    @Expose
    private double UnitPrice;
    @Expose
    private int Unit;
    @Expose
    private double BonusQty;
    @Expose
    private double DiscRate;
    @Expose
    private String Store_ID;
    @Expose
    private double FreeQty;
    @Expose
    private double VATRate;
    /**
     * Boxed, so it stays null until getVatValueByCal or setVATValue fills it.
     */
    @Expose
    private Double VATValue;
    @Expose
    private String CostCenter_ID;
    @Expose
    private String Batch;
    @Expose
    private Date ProductionDate;
    @Expose
    private Date ExpireDate;
    @Expose
    private double Length;
    @Expose
    private double Width;
    @Expose
    private double Height;
    @Expose
    private double Area;
    @Expose
    private double TheSize;
    @Expose
    private String MatCat_ID;
    @Expose
    private String MatColor_ID;
    @Expose
    private String MatMeasure_ID;
    @Expose
    private String FactoryCode;
    @Expose
    private String Profit;
    @Expose
    private Double Cost;
    @Expose
    private String Remarks;
    @Expose
    private int RowOrder;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String CreditCostCenter_ID;
    @Expose
    private double AddRate;
    @Expose
    private double ExpenseShare;
    @Expose
    private double DiscRate2;
    @Expose
    private double UnitPriceTTC;
    /**
     * Total, TotalTTC and Final have no setters: within this class they change only when
     * getTotalByCal, getTotalTTCByCal and getFinalByCal run.
     */
    @Expose
    private double Total;
    @Expose
    private double TotalTTC;
    @Expose
    private double Final;
    @Expose
    private String Barcode;
    @Expose
    private String SerialNumbers;
    /**
     * DiscValue, DiscValue2 and AddValue are likewise written only by their ...ByCal methods; the
     * Change... methods set the rates, not these amounts.
     */
    @Expose
    private double DiscValue;
    @Expose
    private double DiscValue2;
    @Expose
    private double AddValue;

    /**
     * Looked-up objects kept beside their IDs; ObjectBox doesn't store them and, without Expose,
     * Gson doesn't send them.
     */
    @Transient
    private Mat mat;
    @Transient
    private Store store;
    @Transient
    private MatCat matCat;
    @Transient
    private MatColor matColor;
    @Transient
    private MatMeasure matMeasure;
    @Transient
    private CostCenter DebitCostCenter;
    @Transient
    private CostCenter CreditCostCenter;
    /**
     * The ObjectBox Transient keeps the serial numbers out of this entity's box, while Expose
     * still lets Gson send them inside the line's JSON.
     */
    @Expose
    @Transient
    private List<BillItemSNo> BillItemSNos;
    /**
     * Back-reference to the owning bill; not exposed, since Gson would recurse through it.
     */
    @Transient
    private Bill Bill;

    /**
     * Each new line has its own ID before it is stored or sent; a line read back from JSON or the
     * store then carries the ID it was saved with.
     */
    public BillItem() {
        ID = UUID.randomUUID().toString();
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

    public String getBill_ID() {
        return Bill_ID;
    }

    public String getMat_ID() {
        return Mat_ID;
    }

    public void setMat_ID(String mat_ID) {
        Mat_ID = mat_ID;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public int getUnit() {
        return Unit;
    }

    public void setUnit(int unit) {
        Unit = unit;
    }

    public double getBonusQty() {
        return BonusQty;
    }

    public void setBonusQty(double bonusQty) {
        BonusQty = bonusQty;
    }

    public double getDiscRate() {
        return DiscRate;
    }

    public void setDiscRate(double discRate) {
        DiscRate = discRate;
    }

    public String getStore_ID() {
        return Store_ID;
    }

    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }

    public double getFreeQty() {
        return FreeQty;
    }

    public void setFreeQty(double freeQty) {
        FreeQty = freeQty;
    }

    public double getVATRate() {
        return VATRate;
    }

    public void setVATRate(double VATRate) {
        this.VATRate = VATRate;
    }

    public Double getVATValue() {
        return VATValue;
    }

    public void setVATValue(Double VATValue) {
        this.VATValue = VATValue;
    }

    public String getCostCenter_ID() {
        return CostCenter_ID;
    }

    public String getBatch() {
        return Batch;
    }

    public void setBatch(String batch) {
        Batch = batch;
    }

    public Date getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(Date productionDate) {
        ProductionDate = productionDate;
    }

    public Date getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(Date expireDate) {
        ExpireDate = expireDate;
    }

    public double getLength() {
        return Length;
    }

    public void setLength(double length) {
        Length = length;
    }

    public double getWidth() {
        return Width;
    }

    public void setWidth(double width) {
        Width = width;
    }

    public double getHeight() {
        return Height;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    public double getTheSize() {
        return TheSize;
    }

    public void setTheSize(double theSize) {
        TheSize = theSize;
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

    public String getFactoryCode() {
        return FactoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        FactoryCode = factoryCode;
    }

    public String getProfit() {
        return Profit;
    }

    public Double getCost() {
        return Cost;
    }

    public void setCost(Double cost) {
        Cost = cost;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public int getRowOrder() {
        return RowOrder;
    }

    public String getDebitCostCenter_ID() {
        return DebitCostCenter_ID;
    }

    public void setDebitCostCenter_ID(String debitCostCenter_ID) {
        DebitCostCenter_ID = debitCostCenter_ID;
    }

    public String getCreditCostCenter_ID() {
        return CreditCostCenter_ID;
    }

    public void setCreditCostCenter_ID(String creditCostCenter_ID) {
        CreditCostCenter_ID = creditCostCenter_ID;
    }

    public double getAddRate() {
        return AddRate;
    }

    public void setAddRate(double addRate) {
        AddRate = addRate;
    }

    public double getExpenseShare() {
        return ExpenseShare;
    }

    public double getDiscRate2() {
        return DiscRate2;
    }

    public void setDiscRate2(double discRate2) {
        DiscRate2 = discRate2;
    }

    public double getUnitPriceTTC() {
        return UnitPriceTTC;
    }

    public void setUnitPriceTTC(double unitPriceTTC) {
        UnitPriceTTC = unitPriceTTC;
    }

    public double getTotal() {
        return Total;
    }

    public double getTotalTTC() {
        return TotalTTC;
    }

    public double getFinal() {
        return Final;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getSerialNumbers() {
        return SerialNumbers;
    }

    public double getDiscValue() {
        return DiscValue;
    }

    public double getDiscValue2() {
        return DiscValue2;
    }

    public double getAddValue() {
        return AddValue;
    }

    public Mat getMat() {
        return mat;
    }

    public void setMat(Mat mat) {
        this.mat = mat;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public MatCat getMatCat() {
        return matCat;
    }

    public void setMatCat(MatCat matCat) {
        this.matCat = matCat;
    }

    public MatColor getMatColor() {
        return matColor;
    }

    public void setMatColor(MatColor matColor) {
        this.matColor = matColor;
    }

    public MatMeasure getMatMeasure() {
        return matMeasure;
    }

    public void setMatMeasure(MatMeasure matMeasure) {
        this.matMeasure = matMeasure;
    }

    public CostCenter getDebitCostCenter() {
        return DebitCostCenter;
    }

    public void setDebitCostCenter(CostCenter debitCostCenter) {
        DebitCostCenter = debitCostCenter;
    }

    public CostCenter getCreditCostCenter() {
        return CreditCostCenter;
    }

    public void setCreditCostCenter(CostCenter creditCostCenter) {
        CreditCostCenter = creditCostCenter;
    }

    public List<BillItemSNo> getBillItemSNos() {
        return BillItemSNos;
    }

    public void setBillItemSNos(List<BillItemSNo> billItemSNos) {
        BillItemSNos = billItemSNos;
    }

    /**
     * Also copies the bill's ID into Bill_ID, which is the key the items are stored under.
     */
    public void setBill(Bill bill) {
        Bill = bill;
        // Calls getID on bill, so a null bill throws here after the back-reference has already
        // been set.
        Bill_ID = bill.getID();
    }

    /**
     * Nothing is derived for the net price: it is the stored field as given.
     */
    public double getUnitPriceByCal() {
        return UnitPrice;
    }

    public double getUnitPriceTTCByCal() {
        // Example: UnitPrice 50 at VATRate 15 gives 50 × 1.15 = 57.5, which also overwrites
        // UnitPriceTTC.
        UnitPriceTTC = UnitPrice * (1 + VATRate / 100d);
        return UnitPriceTTC;
    }

    /**
     * The price shown for the bill type: the VAT-inclusive price when the type handles TTC prices.
     */
    public double getUnitPrice(BillType pBillType) {
        // A null bill type falls back to the net price.
        if (pBillType != null && pBillType.isOptHandleTTC()) {
            return getUnitPriceTTCByCal();
        }
        return UnitPrice;
    }

    public double getTotalByCal() {
        // Example: Qty 2 at UnitPrice 50 gives Total 100; each call rewrites Total.
        Total = Qty * UnitPrice;
        return Total;
    }

    public double getTotalTTCByCal() {
        // Goes through getUnitPriceTTCByCal, so UnitPriceTTC is refreshed too: Qty 2 at 57.5 gives
        // 115.
        TotalTTC = Qty * getUnitPriceTTCByCal();
        return TotalTTC;
    }

    /**
     * Follows the bill's rule: under AddedFirst the item's addition is added to the base before
     * the discount is taken.
     */
    public double getDiscValueByCal() {
        double vTotal = getTotalByCal();
        // Under AddedFirst, getAddValueByCal uses the plain total, so this call does not come back
        // here; with any other option the base is Total alone. Example with Qty 2 × 50, DiscRate
        // 10, AddRate 20: AddedFirst gives 10% of 120 = 12, otherwise 10% of 100 = 10.
        switch (getOptBillItemFinalCalcMethod()) {
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        DiscValue = DiscRate * vTotal / 100d;
        return DiscValue;
    }

    /**
     * The second discount is taken from what remains after the first one.
     */
    public double getDiscValue2ByCal() {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        // Same line with DiscRate2 5: AddedFirst gives 5% of (120 − 12) = 5.4, DiscountFirst gives
        // 5% of (100 − 10) = 4.5.
        vTotal -= getDiscValueByCal();
        DiscValue2 = DiscRate2 * vTotal / 100d;
        return DiscValue2;
    }

    /**
     * Under DiscountFirst both discounts are taken off the base before the addition.
     */
    public double getAddValueByCal() {
        double vTotal = getTotalByCal();
        // Under DiscountFirst the discount calls see no addition in their own base, since only
        // AddedFirst adds it there, so the methods never call each other in a loop. Example:
        // AddRate 20 on 100 − 10 − 4.5 gives 17.1; under AddedFirst it is 20% of 100 = 20.
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal() + getDiscValue2ByCal();
                break;
        }
        AddValue = AddRate * vTotal / 100d;
        return AddValue;
    }

    /**
     * Total after the item's discounts and addition, without VAT.
     */
    public double getFinalByCal() {
        // Calls every ...ByCal afresh, so Total, DiscValue, DiscValue2, AddValue and Final are all
        // rewritten. Worked: AddedFirst gives 100 − 12 − 5.4 + 20 = 102.6, DiscountFirst 100 − 10
        // − 4.5 + 17.1 = 102.6, and with neither option 100 − 10 − 4.5 + 20 = 105.5.
        Final = getTotalByCal() - getDiscValueByCal() - getDiscValue2ByCal() + getAddValueByCal();
        return Final;
    }

    public double getTotalWithDiscAndAddForCalVat() {
        // The VAT base is the line's Final, after both discounts and the addition.
        return getFinalByCal();
    }

    public double getVatValueByCal() {
        // Example: VATRate 15 on a Final of 102.6 gives 15.39; getFinalByCal runs first, so the
        // other amounts are refreshed as well.
        VATValue = VATRate * getTotalWithDiscAndAddForCalVat() / 100d;
        return VATValue;
    }

    /**
     * Stores the VAT-inclusive price and derives UnitPrice from it with the current VATRate.
     */
    public void ChangeUnitPriceTTC(double pUnitPriceTTC) {
        UnitPriceTTC = pUnitPriceTTC;
        // The inverse of getUnitPriceTTCByCal: 57.5 at VATRate 15 gives UnitPrice 50, and
        // UnitPriceTTC keeps the value given rather than a recomputed one.
        UnitPrice = pUnitPriceTTC / (1 + VATRate / 100d);
    }

    public void ChangeTotal(double pTotal) {
        // Keeps Qty and changes the price: a total of 120 over Qty 2 gives UnitPrice 60. With Qty
        // 0 the double division gives an infinite or NaN price instead of throwing.
        UnitPrice = pTotal / Qty;
    }

    public void ChangeTotalTTC(double pTotalTTC) {
        // Spreads the VAT-inclusive total over Qty, then strips VAT: 115 over Qty 2 at VATRate 15
        // gives UnitPrice 50.
        ChangeUnitPriceTTC(pTotalTTC / Qty);
    }

    /**
     * Inverses of the ...ByCal amounts: like Bill.ChangeDiscValue, only the rate over the same base
     * is stored.
     */
    public void ChangeDiscValue(double pDiscValue) {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        // Example: a value of 12 on Qty 2 × 50 with AddRate 20 under AddedFirst gives 12 / 120 ×
        // 100 = 10%. A zero base gives an infinite or NaN rate.
        DiscRate = pDiscValue / vTotal * 100d;
    }

    public void ChangeDiscValue2(double pDiscValue2) {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        // The base subtracts the discount that the current DiscRate gives, so any new DiscRate
        // must already be set when this runs.
        vTotal -= getDiscValueByCal();
        DiscRate2 = pDiscValue2 / vTotal * 100d;
    }

    public void ChangeAddValue(double pAddValue) {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal() + getDiscValue2ByCal();
                break;
        }
        // Example: 17.1 under DiscountFirst on a base of 100 − 10 − 4.5 = 85.5 gives AddRate 20.
        AddRate = pAddValue / vTotal * 100d;
    }

    public void ChangeVatValue(double pVatValue) {
        // Example: 15.39 on a Final of 102.6 gives VATRate 15; the base comes from the rates
        // already set, so discounts and addition must be in place first.
        VATRate = pVatValue / getTotalWithDiscAndAddForCalVat() * 100d;
    }
}
