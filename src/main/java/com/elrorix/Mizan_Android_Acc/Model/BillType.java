package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class BillType implements Serializable, NameToShow {

    /**
     * Boxed Boolean, unlike the primitive opt flags below, so it stays null when the JSON has no
     * such key; callers that unbox it must handle null.
     */
    @Expose
    private Boolean OptSetDefaultQtyToOne;
    /**
     * Primitive booleans default to false when the JSON lacks the key. With Gson's default field
     * naming these lowercase names are the exact, case-sensitive JSON keys, so they must match the
     * incoming payload letter for letter.
     */
    @Expose
    private boolean optInsertFactoryCode;
    @Expose
    private boolean optInsertCategory;
    @Expose
    private boolean optInsertArea;
    @Expose
    private boolean optInsertSize;
    /**
     * Boxed Byte values, null when absent from the JSON, so any later unboxing to byte needs a
     * null check first.
     */
    @Expose
    private Byte OptInsertDiscount;
    @Expose
    private Byte OptInsertAdd;
    /**
     * The Fld* group runs from here to FldBarcode, plus FldTotalTTC and FldUnitPriceTTC further
     * down. All are boxed Integers that are stored and returned unchanged, and null when not
     * supplied. None of them takes part in equals or hashCode, so changing any of them never
     * changes identity or hash.
     */
    @Expose
    private Integer FldExpenseShare;
    @Expose
    private Integer FldDiscValue2;
    @Expose
    private Integer FldDiscRate2;
    @Expose
    private Integer FldSerialNumbers;
    @Expose
    private Integer FldAddValue;
    @Expose
    private Integer FldAddPercent;
    @Expose
    private Integer FldCreditCostCenter;
    @Expose
    private Integer FldDebitCostCenter;
    @Expose
    private Integer FldDiscValue;
    @Expose
    private Integer FldProfit;
    @Expose
    private Integer FldRemarks;
    @Expose
    private Integer FldMatCat;
    @Expose
    private Integer FldStore;
    @Expose
    private Integer FldCost;
    @Expose
    private Integer FldFactoryCode;
    @Expose
    private Integer FldSize;
    @Expose
    private Integer FldArea;
    @Expose
    private Integer FldHeight;
    @Expose
    private Integer FldWidth;
    @Expose
    private Integer FldLength;
    @Expose
    private Integer FldExpireDate;
    @Expose
    private Integer FldProductionDate;
    @Expose
    private Integer FldBatch;
    @Expose
    private Integer FldMeasure_ID;
    @Expose
    private Integer FldColor;
    @Expose
    private Integer FldVATValue;
    @Expose
    private Integer FldVATRate;
    @Expose
    private Integer FldFreeUnit;
    @Expose
    private Integer FldFreeQty;
    @Expose
    private Integer FldGrandTotal;
    @Expose
    private Integer FldDiscPercent;
    @Expose
    private Integer FldTotal;
    @Expose
    private Integer FldBonus;
    @Expose
    private Integer FldUnit;
    @Expose
    private Integer FldUnitPrice;
    @Expose
    private Integer FldQty;
    @Expose
    private Integer FldMat;
    @Expose
    private Integer FldBarcode;
    /**
     * Identifier strings for the accounts, store, currency, salesman and cost centres linked to
     * this bill type. The class keeps them as opaque strings with no validation, and each one
     * takes part in equals and hashCode.
     */
    @Expose
    private String StockAcc_ID;
    @Expose
    private String CostAcc_ID;
    @Expose
    private String VATAcc_ID;
    @Expose
    private String AddAcc_ID;
    @Expose
    private String DiscAcc_ID;
    @Expose
    private String BillAcc_ID;
    @Expose
    private String Salesman_ID;
    @Expose
    private String CreditCostCenter_ID;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String Cur_ID;
    @Expose
    private String Store_ID;
    @Expose
    private String CashAcc_ID;
    @Expose
    private String AgentAcc_ID;
    /**
     * Primitive fields default to false or 0 when missing from JSON, so "absent" and "explicitly
     * false/0" look the same to callers. With default Gson naming the field name is the JSON key,
     * so renaming it changes the wire format.
     */
    @Expose
    private boolean OptHandelBonusVAT;
    /**
     * Declared as int rather than boolean, so it can hold more than two states; the class itself
     * never interprets the number.
     */
    @Expose
    private int OptHandleVATBillItemsValueOnly;
    @Expose
    private boolean OptHandleTTC;
    @Expose
    private int OptHandleVAT;
    @Expose
    private String NameE;
    @Expose
    private String NameA;
    @Expose
    private Integer Code;
    @Expose
    private String ID;
    private long Mobile_ID;
    @Expose
    private Integer BillPayType;
    @Expose
    private Integer DefaultPrice;
    @Expose
    private Integer FldTotalTTC;
    @Expose
    private Integer FldUnitPriceTTC;

    public long getMobile_ID() {
        return Mobile_ID;
    }

    /**
     * Setting this after the object is in a HashSet or used as a HashMap key changes its hash and
     * strands the entry; the same holds for every other field that equals uses.
     */
    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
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

    /**
     * Returns the raw int code; the class attaches no meaning to particular values.
     */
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

    public int getOptHandleVATBillItemsValueOnly() {
        return OptHandleVATBillItemsValueOnly;
    }

    public void setOptHandleVATBillItemsValueOnly(int optHandleVATBillItemsValueOnly) {
        OptHandleVATBillItemsValueOnly = optHandleVATBillItemsValueOnly;
    }

    /**
     * Accessor names mirror the field name exactly, so bean-style lookups resolve to this pair.
     */
    public boolean isOptHandelBonusVAT() {
        return OptHandelBonusVAT;
    }

    public void setOptHandelBonusVAT(boolean optHandelBonusVAT) {
        OptHandelBonusVAT = optHandelBonusVAT;
    }

    public String getAgentAcc_ID() {
        return AgentAcc_ID;
    }

    public void setAgentAcc_ID(String agentAcc_ID) {
        AgentAcc_ID = agentAcc_ID;
    }

    public String getCashAcc_ID() {
        return CashAcc_ID;
    }

    public void setCashAcc_ID(String cashAcc_ID) {
        CashAcc_ID = cashAcc_ID;
    }

    public String getStore_ID() {
        return Store_ID;
    }

    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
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

    public String getSalesman_ID() {
        return Salesman_ID;
    }

    public void setSalesman_ID(String salesman_ID) {
        Salesman_ID = salesman_ID;
    }

    public String getBillAcc_ID() {
        return BillAcc_ID;
    }

    public void setBillAcc_ID(String billAcc_ID) {
        BillAcc_ID = billAcc_ID;
    }

    public String getDiscAcc_ID() {
        return DiscAcc_ID;
    }

    public void setDiscAcc_ID(String discAcc_ID) {
        DiscAcc_ID = discAcc_ID;
    }

    public String getAddAcc_ID() {
        return AddAcc_ID;
    }

    public void setAddAcc_ID(String addAcc_ID) {
        AddAcc_ID = addAcc_ID;
    }

    public String getVATAcc_ID() {
        return VATAcc_ID;
    }

    public void setVATAcc_ID(String VATAcc_ID) {
        this.VATAcc_ID = VATAcc_ID;
    }

    public String getCostAcc_ID() {
        return CostAcc_ID;
    }

    public void setCostAcc_ID(String costAcc_ID) {
        CostAcc_ID = costAcc_ID;
    }

    public String getStockAcc_ID() {
        return StockAcc_ID;
    }

    public void setStockAcc_ID(String stockAcc_ID) {
        StockAcc_ID = stockAcc_ID;
    }

    public Integer getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(Integer defaultPrice) {
        DefaultPrice = defaultPrice;
    }

    public Integer getBillPayType() {
        return BillPayType;
    }

    public void setBillPayType(Integer billPayType) {
        BillPayType = billPayType;
    }


    /**
     * Equality covers 24 fields: Mobile_ID, the four OptHandle* values, ID, Code, NameA, NameE,
     * the fourteen account and ID strings, DefaultPrice and BillPayType. Two bill types that
     * differ only in Fld* columns, OptInsert* flags or OptSetDefaultQtyToOne compare equal. The
     * instanceof test lets a subclass instance compare equal to a BillType.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits before any field work; a null argument fails the
        // instanceof test and returns false.
        if (this == o) return true;
        if (!(o instanceof BillType)) return false;

        BillType billType = (BillType) o;

        // Primitive fields are compared first because they are cheap and need no null handling.
        if (Mobile_ID != billType.Mobile_ID) return false;
        if (OptHandleVAT != billType.OptHandleVAT) return false;
        if (OptHandleTTC != billType.OptHandleTTC) return false;
        if (OptHandleVATBillItemsValueOnly != billType.OptHandleVATBillItemsValueOnly)
            return false;
        if (OptHandelBonusVAT != billType.OptHandelBonusVAT) return false;
        // Null-safe pattern used for every object field: both null counts as equal, one null and
        // one not counts as unequal, otherwise String.equals or Integer.equals decides. For
        // example ID "A" against null returns false at this line.
        if (ID != null ? !ID.equals(billType.ID) : billType.ID != null) return false;
        if (Code != null ? !Code.equals(billType.Code) : billType.Code != null) return false;
        if (NameA != null ? !NameA.equals(billType.NameA) : billType.NameA != null) return false;
        if (NameE != null ? !NameE.equals(billType.NameE) : billType.NameE != null) return false;
        if (AgentAcc_ID != null ? !AgentAcc_ID.equals(billType.AgentAcc_ID) : billType.AgentAcc_ID != null)
            return false;
        if (CashAcc_ID != null ? !CashAcc_ID.equals(billType.CashAcc_ID) : billType.CashAcc_ID != null)
            return false;
        if (Store_ID != null ? !Store_ID.equals(billType.Store_ID) : billType.Store_ID != null)
            return false;
        if (Cur_ID != null ? !Cur_ID.equals(billType.Cur_ID) : billType.Cur_ID != null)
            return false;
        if (DebitCostCenter_ID != null ? !DebitCostCenter_ID.equals(billType.DebitCostCenter_ID) : billType.DebitCostCenter_ID != null)
            return false;
        if (CreditCostCenter_ID != null ? !CreditCostCenter_ID.equals(billType.CreditCostCenter_ID) : billType.CreditCostCenter_ID != null)
            return false;
        if (Salesman_ID != null ? !Salesman_ID.equals(billType.Salesman_ID) : billType.Salesman_ID != null)
            return false;
        if (BillAcc_ID != null ? !BillAcc_ID.equals(billType.BillAcc_ID) : billType.BillAcc_ID != null)
            return false;
        if (DiscAcc_ID != null ? !DiscAcc_ID.equals(billType.DiscAcc_ID) : billType.DiscAcc_ID != null)
            return false;
        if (AddAcc_ID != null ? !AddAcc_ID.equals(billType.AddAcc_ID) : billType.AddAcc_ID != null)
            return false;
        if (VATAcc_ID != null ? !VATAcc_ID.equals(billType.VATAcc_ID) : billType.VATAcc_ID != null)
            return false;
        if (CostAcc_ID != null ? !CostAcc_ID.equals(billType.CostAcc_ID) : billType.CostAcc_ID != null)
            return false;
        if (StockAcc_ID != null ? !StockAcc_ID.equals(billType.StockAcc_ID) : billType.StockAcc_ID != null)
            return false;
        if (DefaultPrice != null ? !DefaultPrice.equals(billType.DefaultPrice) : billType.DefaultPrice != null)
            return false;
        // The last field's result is returned directly instead of through another if, so reaching
        // this line means all earlier fields matched.
        return BillPayType != null ? BillPayType.equals(billType.BillPayType) : billType.BillPayType == null;

    }

    /**
     * Mixes the same 24 fields that equals compares, which keeps the contract that equal objects
     * hash equally. A field added to or removed from one method has to be added to or removed from
     * the other.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit Mobile_ID into 32 bits by XOR-ing its high half into its low half.
        // Example: Mobile_ID = (1L << 32) | 5 has high 1 and low 5, so the int becomes 5 ^ 1 = 4.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order affects the result; a null field adds 0.
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        // The int options are added as their raw values, and Java int overflow simply wraps
        // around.
        result = 31 * result + OptHandleVAT;
        // Booleans contribute 1 for true and 0 for false. Example: with every earlier term 0 and
        // OptHandleTTC true, result becomes 31 * 0 + 1 = 1 at this step.
        result = 31 * result + (OptHandleTTC ? 1 : 0);
        result = 31 * result + OptHandleVATBillItemsValueOnly;
        result = 31 * result + (OptHandelBonusVAT ? 1 : 0);
        result = 31 * result + (AgentAcc_ID != null ? AgentAcc_ID.hashCode() : 0);
        result = 31 * result + (CashAcc_ID != null ? CashAcc_ID.hashCode() : 0);
        result = 31 * result + (Store_ID != null ? Store_ID.hashCode() : 0);
        result = 31 * result + (Cur_ID != null ? Cur_ID.hashCode() : 0);
        result = 31 * result + (DebitCostCenter_ID != null ? DebitCostCenter_ID.hashCode() : 0);
        result = 31 * result + (CreditCostCenter_ID != null ? CreditCostCenter_ID.hashCode() : 0);
        result = 31 * result + (Salesman_ID != null ? Salesman_ID.hashCode() : 0);
        result = 31 * result + (BillAcc_ID != null ? BillAcc_ID.hashCode() : 0);
        result = 31 * result + (DiscAcc_ID != null ? DiscAcc_ID.hashCode() : 0);
        result = 31 * result + (AddAcc_ID != null ? AddAcc_ID.hashCode() : 0);
        result = 31 * result + (VATAcc_ID != null ? VATAcc_ID.hashCode() : 0);
        result = 31 * result + (CostAcc_ID != null ? CostAcc_ID.hashCode() : 0);
        result = 31 * result + (StockAcc_ID != null ? StockAcc_ID.hashCode() : 0);
        result = 31 * result + (DefaultPrice != null ? DefaultPrice.hashCode() : 0);
        // The final field goes through the same null-to-0 rule before the value is returned.
        result = 31 * result + (BillPayType != null ? BillPayType.hashCode() : 0);
        return result;
    }


    // ==============================
    // Type Columns
    // ===============================

    public Integer getFldBarcode() {
        // Returns the stored Integer as is; null means the value was never set or was absent from
        // the JSON.
        return FldBarcode;
    }

    public void setFldBarcode(Integer fldBarcode) {
        FldBarcode = fldBarcode;
    }

    public Integer getFldMat() {
        return FldMat;
    }

    public void setFldMat(Integer fldMat) {
        FldMat = fldMat;
    }

    public Integer getFldQty() {
        return FldQty;
    }

    public void setFldQty(Integer fldQty) {
        FldQty = fldQty;
    }

    public Integer getFldUnitPrice() {
        return FldUnitPrice;
    }

    public void setFldUnitPrice(Integer fldUnitPrice) {
        FldUnitPrice = fldUnitPrice;
    }

    public Integer getFldUnit() {
        return FldUnit;
    }

    public void setFldUnit(Integer fldUnit) {
        FldUnit = fldUnit;
    }

    public Integer getFldBonus() {
        return FldBonus;
    }

    public void setFldBonus(Integer fldBonus) {
        FldBonus = fldBonus;
    }

    public Integer getFldTotal() {
        return FldTotal;
    }

    public void setFldTotal(Integer fldTotal) {
        FldTotal = fldTotal;
    }

    public Integer getFldDiscPercent() {
        return FldDiscPercent;
    }

    public void setFldDiscPercent(Integer fldDiscPercent) {
        FldDiscPercent = fldDiscPercent;
    }

    public Integer getFldGrandTotal() {
        return FldGrandTotal;
    }

    public void setFldGrandTotal(Integer fldGrandTotal) {
        FldGrandTotal = fldGrandTotal;
    }

    public Integer getFldFreeQty() {
        return FldFreeQty;
    }

    public void setFldFreeQty(Integer fldFreeQty) {
        FldFreeQty = fldFreeQty;
    }

    public Integer getFldFreeUnit() {
        return FldFreeUnit;
    }

    public void setFldFreeUnit(Integer fldFreeUnit) {
        FldFreeUnit = fldFreeUnit;
    }

    public Integer getFldVATRate() {
        return FldVATRate;
    }

    public void setFldVATRate(Integer fldVATRate) {
        FldVATRate = fldVATRate;
    }

    public Integer getFldVATValue() {
        return FldVATValue;
    }

    public void setFldVATValue(Integer fldVATValue) {
        FldVATValue = fldVATValue;
    }

    public Integer getFldColor() {
        return FldColor;
    }

    public void setFldColor(Integer fldColor) {
        FldColor = fldColor;
    }

    public Integer getFldMeasure_ID() {
        return FldMeasure_ID;
    }

    /**
     * The field name keeps the underscore, so with default Gson naming the JSON key is
     * FldMeasure_ID exactly.
     */
    public void setFldMeasure_ID(Integer fldMeasure_ID) {
        FldMeasure_ID = fldMeasure_ID;
    }

    public Integer getFldBatch() {
        return FldBatch;
    }

    public void setFldBatch(Integer fldBatch) {
        FldBatch = fldBatch;
    }

    public Integer getFldProductionDate() {
        return FldProductionDate;
    }

    public void setFldProductionDate(Integer fldProductionDate) {
        FldProductionDate = fldProductionDate;
    }

    public Integer getFldExpireDate() {
        return FldExpireDate;
    }

    public void setFldExpireDate(Integer fldExpireDate) {
        FldExpireDate = fldExpireDate;
    }

    public Integer getFldLength() {
        return FldLength;
    }

    public void setFldLength(Integer fldLength) {
        FldLength = fldLength;
    }

    public Integer getFldWidth() {
        return FldWidth;
    }

    public void setFldWidth(Integer fldWidth) {
        FldWidth = fldWidth;
    }

    public Integer getFldHeight() {
        return FldHeight;
    }

    public void setFldHeight(Integer fldHeight) {
        FldHeight = fldHeight;
    }

    public Integer getFldArea() {
        return FldArea;
    }

    public void setFldArea(Integer fldArea) {
        FldArea = fldArea;
    }

    public Integer getFldSize() {
        return FldSize;
    }

    public void setFldSize(Integer fldSize) {
        FldSize = fldSize;
    }

    public Integer getFldFactoryCode() {
        return FldFactoryCode;
    }

    public void setFldFactoryCode(Integer fldFactoryCode) {
        FldFactoryCode = fldFactoryCode;
    }

    public Integer getFldCost() {
        return FldCost;
    }

    public void setFldCost(Integer fldCost) {
        FldCost = fldCost;
    }

    public Integer getFldStore() {
        return FldStore;
    }

    public void setFldStore(Integer fldStore) {
        FldStore = fldStore;
    }

    public Integer getFldMatCat() {
        return FldMatCat;
    }

    public void setFldMatCat(Integer fldMatCat) {
        FldMatCat = fldMatCat;
    }

    public Integer getFldRemarks() {
        return FldRemarks;
    }

    public void setFldRemarks(Integer fldRemarks) {
        FldRemarks = fldRemarks;
    }

    public Integer getFldProfit() {
        return FldProfit;
    }

    public void setFldProfit(Integer fldProfit) {
        FldProfit = fldProfit;
    }

    public Integer getFldDiscValue() {
        return FldDiscValue;
    }

    public void setFldDiscValue(Integer fldDiscValue) {
        FldDiscValue = fldDiscValue;
    }

    public Integer getFldDebitCostCenter() {
        return FldDebitCostCenter;
    }

    public void setFldDebitCostCenter(Integer fldDebitCostCenter) {
        FldDebitCostCenter = fldDebitCostCenter;
    }

    public Integer getFldCreditCostCenter() {
        return FldCreditCostCenter;
    }

    public void setFldCreditCostCenter(Integer fldCreditCostCenter) {
        FldCreditCostCenter = fldCreditCostCenter;
    }

    public Integer getFldAddPercent() {
        return FldAddPercent;
    }

    public void setFldAddPercent(Integer fldAddPercent) {
        FldAddPercent = fldAddPercent;
    }

    public Integer getFldAddValue() {
        return FldAddValue;
    }

    public void setFldAddValue(Integer fldAddValue) {
        FldAddValue = fldAddValue;
    }

    public Integer getFldSerialNumbers() {
        return FldSerialNumbers;
    }

    public void setFldSerialNumbers(Integer fldSerialNumbers) {
        FldSerialNumbers = fldSerialNumbers;
    }

    public Integer getFldDiscRate2() {
        return FldDiscRate2;
    }

    public void setFldDiscRate2(Integer fldDiscRate2) {
        FldDiscRate2 = fldDiscRate2;
    }

    public Integer getFldDiscValue2() {
        return FldDiscValue2;
    }

    public void setFldDiscValue2(Integer fldDiscValue2) {
        FldDiscValue2 = fldDiscValue2;
    }

    public Integer getFldExpenseShare() {
        return FldExpenseShare;
    }

    public void setFldExpenseShare(Integer fldExpenseShare) {
        FldExpenseShare = fldExpenseShare;
    }

    /**
     * FldUnitPriceTTC and FldTotalTTC are declared after the other Fld* fields but behave the same
     * way: stored, returned and ignored by equals and hashCode.
     */
    public Integer getFldUnitPriceTTC() {
        return FldUnitPriceTTC;
    }

    public void setFldUnitPriceTTC(Integer fldUnitPriceTTC) {
        FldUnitPriceTTC = fldUnitPriceTTC;
    }

    public Integer getFldTotalTTC() {
        return FldTotalTTC;
    }

    public void setFldTotalTTC(Integer fldTotalTTC) {
        FldTotalTTC = fldTotalTTC;
    }

    /**
     * May return null; the Byte is handed back without a default value.
     */
    public Byte getOptInsertDiscount() {
        return OptInsertDiscount;
    }

    public void setOptInsertDiscount(Byte optInsertDiscount) {
        OptInsertDiscount = optInsertDiscount;
    }

    public Byte getOptInsertAdd() {
        return OptInsertAdd;
    }

    public void setOptInsertAdd(Byte optInsertAdd) {
        OptInsertAdd = optInsertAdd;
    }


    /**
     * Reads the lowercase primitive field, so the result is false whenever the key was missing
     * from the JSON.
     */
    public boolean isOptInsertCategory() {
        return optInsertCategory;
    }

    public void setOptInsertCategory(boolean optInsertCategory) {
        this.optInsertCategory = optInsertCategory;
    }

    public boolean isOptInsertFactoryCode() {
        return optInsertFactoryCode;
    }

    public void setOptInsertFactoryCode(boolean optInsertFactoryCode) {
        this.optInsertFactoryCode = optInsertFactoryCode;
    }

    public boolean isOptInsertSize() {
        return optInsertSize;
    }

    public void setOptInsertSize(boolean optInsertSize) {
        this.optInsertSize = optInsertSize;
    }

    public boolean isOptInsertArea() {
        return optInsertArea;
    }

    public void setOptInsertArea(boolean optInsertArea) {
        this.optInsertArea = optInsertArea;
    }

    /**
     * Bean-style get prefix instead of is, because the value is a boxed Boolean that can be null.
     */
    public Boolean getOptSetDefaultQtyToOne() {
        return OptSetDefaultQtyToOne;
    }

    public void setOptSetDefaultQtyToOne(Boolean optSetDefaultQtyToOne) {
        OptSetDefaultQtyToOne = optSetDefaultQtyToOne;
    }

    /**
     * Passes NameA first and NameE second to localization.SwitchStrings and returns whatever it
     * picks. Swapping the arguments would change which name is shown, and neither name is checked
     * for null before the call.
     */
    @Override
    public String getMyNameToShow() {
        String NameToShow =localization.SwitchStrings(getNameA(),getNameE());
        return NameToShow;
    }
}
