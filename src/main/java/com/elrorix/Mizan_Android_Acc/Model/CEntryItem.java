/*
 * Holds one line of an entry as a serializable bean: the account and currency with a rate, two
 * debit/credit pairs, and IDs and objects for linked records such as branch, cost centers,
 * analysis, asset and salesman. Fields marked @Expose are the ones Gson writes and reads when
 * built with excludeFieldsWithoutExposeAnnotation; unmarked fields such as Mobile_ID and most
 * linked objects are left out. Each constructed item gets a random UUID string as ID. Copy gives
 * an independent copy through Java serialization. ChangeAcc swaps the account object and then,
 * through FillCurFromAcc and a CurController lookup, refills the currency and rate from that
 * account.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * Serializable is what lets deepCopy round-trip an item; every linked object reachable from its
 * fields (Acc, Cur, Branch, CostCenter and so on) must also be serializable, or writeObject throws
 * and Copy returns null.
 */
public class CEntryItem implements Serializable {

    /**
     * Not exposed to Gson, so it never appears in Gson output, yet equals and hashCode include it:
     * two items alike in every other field but with different Mobile_ID values are unequal.
     */
    private long   Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String Entry_ID;
    /**
     * Amount fields are boxed Doubles that start at 0 rather than null, so reading one from a new
     * item gives 0; only an explicit setter call with null makes them null.
     */
    @Expose
    private Double CDebit = 0d; // / debit done or initiated by user
    @Expose
    private Double CCredit = 0d; // / credit done or initiated by user
    @Expose
    private String Descr;
    @Expose
    private String Acc_ID;
    @Expose
    private Acc    acc;
    @Expose
    private String Cur_ID;
    @Expose
    private Cur    cur;
    /**
     * Starts at 1 and is overwritten by FillCurFromAcc with the account's own rate or the
     * currency's rate; when neither applies it keeps its earlier value.
     */
    @Expose
    private Double CurRate = 1d;
    @Expose
    private Double Debit = 0d; // / debit after doing conversion to master
    @Expose
    private Double Credit = 0d; // / credit after doing conversion to master
    @Expose
    private String Remarks;
    @Expose
    private short RowOrder = 0;
    @Expose
    private String ContraAcc_ID;
    /**
     * Only ContraAcc_ID is exposed; this object is not, and equals and hashCode ignore it, so two
     * items that differ only here compare equal.
     */
    private Acc    ContraAcc;
    @Expose
    private String Branch_ID;
    /**
     * Like the other unexposed linked objects below, this one is ignored by equals and hashCode;
     * only its ID field takes part.
     */
    private Branch branch;
    @Expose
    private String CostCenter_ID;
    @Expose
    private String AccSubAnalysis_ID;
    private AccSubAnalysis accSubAnalysis;
    @Expose
    private String AccAnalysis_ID;
    private AccAnalysis    accAnalysis;
    @Expose
    private String DocType;
    @Expose
    private String DocNo;
    @Expose
    private Date   DocDate;
    @Expose
    private Date   SubDate;
    @Expose
    private String Asset_ID;
    private Asset  asset;
    @Expose
    private boolean ExtraItem;
    @Expose
    private String  DebitCostCenter_ID;
    private CostCenter DebitCostCenter;
    @Expose
    private String     CreditCostCenter_ID;
    private CostCenter CreditCostCenter;
    @Expose
    private Byte AssetActionType = null;
    @Expose
    private String   Salesman_ID;
    private Salesman salesman;

    public long getMobile_ID() {
        return this.Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        this.Mobile_ID = mobile_ID;
    }

    public String getID() {
        return this.ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getEntry_ID() {
        return this.Entry_ID;
    }

    public void setEntry_ID(String entry_ID) {
        this.Entry_ID = entry_ID;
    }

    public Double getCDebit() {
        return this.CDebit;
    }

    public void setCDebit(Double CDebit) {
        this.CDebit = CDebit;
    }

    public Double getCCredit() {
        return this.CCredit;
    }

    public void setCCredit(Double CCredit) {
        this.CCredit = CCredit;
    }

    public String getDescr() {
        return this.Descr;
    }

    public void setDescr(String descr) {
        this.Descr = descr;
    }

    public String getAcc_ID() {
        return this.Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        this.Acc_ID = acc_ID;
    }

    public Acc getAcc() {
        return this.acc;
    }

    public void setAcc(Acc acc) {
        this.acc = acc;
    }

    public String getCur_ID() {
        return this.Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        this.Cur_ID = cur_ID;
    }

    public Cur getCur() {
        return this.cur;
    }

    public void setCur(Cur cur) {
        this.cur = cur;
    }

    public Double getCurRate() {
        return this.CurRate;
    }

    public void setCurRate(Double curRate) {
        this.CurRate = curRate;
    }

    public Double getDebit() {
        return this.Debit;
    }

    public void setDebit(Double debit) {
        this.Debit = debit;
    }

    public Double getCredit() {
        return this.Credit;
    }

    public void setCredit(Double credit) {
        this.Credit = credit;
    }

    public String getRemarks() {
        return this.Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public short getRowOrder() {
        return this.RowOrder;
    }

    public void setRowOrder(short rowOrder) {
        this.RowOrder = rowOrder;
    }

    public String getContraAcc_ID() {
        return this.ContraAcc_ID;
    }

    public void setContraAcc_ID(String contraAcc_ID) {
        this.ContraAcc_ID = contraAcc_ID;
    }

    public String getBranch_ID() {
        return this.Branch_ID;
    }

    public void setBranch_ID(String branch_ID) {
        this.Branch_ID = branch_ID;
    }

    public String getCostCenter_ID() {
        return this.CostCenter_ID;
    }

    public void setCostCenter_ID(String costCenter_ID) {
        this.CostCenter_ID = costCenter_ID;
    }

    public String getAccSubAnalysis_ID() {
        return this.AccSubAnalysis_ID;
    }

    public void setAccSubAnalysis_ID(String accSubAnalysis_ID) {
        this.AccSubAnalysis_ID = accSubAnalysis_ID;
    }

    public String getAccAnalysis_ID() {
        return this.AccAnalysis_ID;
    }

    public void setAccAnalysis_ID(String accAnalysis_ID) {
        this.AccAnalysis_ID = accAnalysis_ID;
    }

    public String getDocType() {
        return this.DocType;
    }

    public void setDocType(String docType) {
        this.DocType = docType;
    }

    public String getDocNo() {
        return this.DocNo;
    }

    public void setDocNo(String docNo) {
        this.DocNo = docNo;
    }

    public Date getDocDate() {
        return this.DocDate;
    }

    public void setDocDate(Date docDate) {
        this.DocDate = docDate;
    }

    public Date getSubDate() {
        return this.SubDate;
    }

    public void setSubDate(Date subDate) {
        this.SubDate = subDate;
    }

    public String getAsset_ID() {
        return this.Asset_ID;
    }

    public void setAsset_ID(String asset_ID) {
        this.Asset_ID = asset_ID;
    }

    public boolean isExtraItem() {
        return this.ExtraItem;
    }

    public void setExtraItem(boolean extraItem) {
        this.ExtraItem = extraItem;
    }

    public String getDebitCostCenter_ID() {
        return this.DebitCostCenter_ID;
    }

    public void setDebitCostCenter_ID(String debitCostCenter_ID) {
        this.DebitCostCenter_ID = debitCostCenter_ID;
    }

    public String getCreditCostCenter_ID() {
        return this.CreditCostCenter_ID;
    }

    public void setCreditCostCenter_ID(String creditCostCenter_ID) {
        this.CreditCostCenter_ID = creditCostCenter_ID;
    }

    public Byte getAssetActionType() {
        return this.AssetActionType;
    }

    /**
     * Because 0 and null both end up stored as null, an item given 0 and another given null
     * compare equal and hash alike.
     */
    public void setAssetActionType(Byte assetActionType) {
        // A zero action type is stored as null, so no item ever holds 0. Passing null stores
        // null.
        if (assetActionType != null && assetActionType != 0)
            this.AssetActionType = assetActionType;
        else
            this.AssetActionType = null;
    }

    public String getSalesman_ID() {
        return this.Salesman_ID;
    }

    public void setSalesman_ID(String salesman_ID) {
        this.Salesman_ID = salesman_ID;
    }

    public Acc getContraAcc() {
        return this.ContraAcc;
    }

    public void setContraAcc(Acc contraAcc) {
        this.ContraAcc = contraAcc;
    }

    public Branch getBranch() {
        return this.branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public AccSubAnalysis getAccSubAnalysis() {
        return this.accSubAnalysis;
    }

    public void setAccSubAnalysis(AccSubAnalysis accSubAnalysis) {
        this.accSubAnalysis = accSubAnalysis;
    }

    public AccAnalysis getAccAnalysis() {
        return this.accAnalysis;
    }

    public void setAccAnalysis(AccAnalysis accAnalysis) {
        this.accAnalysis = accAnalysis;
    }

    public Asset getAsset() {
        return this.asset;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public CostCenter getDebitCostCenter() {
        return this.DebitCostCenter;
    }

    public void setDebitCostCenter(CostCenter debitCostCenter) {
        this.DebitCostCenter = debitCostCenter;
    }

    public CostCenter getCreditCostCenter() {
        return this.CreditCostCenter;
    }

    public void setCreditCostCenter(CostCenter creditCostCenter) {
        this.CreditCostCenter = creditCostCenter;
    }

    public Salesman getSalesman() {
        return this.salesman;
    }

    public void setSalesman(Salesman salesman) {
        this.salesman = salesman;
    }

    /**
     * Two items built with this constructor and identical data still differ in ID, so they are
     * never equal.
     */
    public CEntryItem() {
        this.ID = UUID.randomUUID().toString();
    }

    /**
     * Links the new item to its parent entry by ID; the item's own ID is still a fresh random
     * UUID.
     */
    public CEntryItem(String pEntry_ID) {
        this.ID = UUID.randomUUID().toString();
        this.Entry_ID = pEntry_ID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CEntryItem)) return false;

        CEntryItem that = (CEntryItem) o;

        // Primitive fields are checked first, so a mismatch there returns before any String or
        // object comparison.
        if (Mobile_ID != that.Mobile_ID) return false;
        if (RowOrder != that.RowOrder) return false;
        if (ExtraItem != that.ExtraItem) return false;
        if (ID != null ? !ID.equals(that.ID) : that.ID != null) return false;
        if (Entry_ID != null ? !Entry_ID.equals(that.Entry_ID) : that.Entry_ID != null)
            return false;
        if (CDebit != null ? !CDebit.equals(that.CDebit) : that.CDebit != null) return false;
        if (CCredit != null ? !CCredit.equals(that.CCredit) : that.CCredit != null) return false;
        if (Descr != null ? !Descr.equals(that.Descr) : that.Descr != null) return false;
        if (Acc_ID != null ? !Acc_ID.equals(that.Acc_ID) : that.Acc_ID != null) return false;
        // The acc and cur checks rely on the equals of Acc and Cur, so two items can differ here
        // even when Acc_ID and Cur_ID match.
        if (acc != null ? !acc.equals(that.acc) : that.acc != null) return false;
        if (Cur_ID != null ? !Cur_ID.equals(that.Cur_ID) : that.Cur_ID != null) return false;
        if (cur != null ? !cur.equals(that.cur) : that.cur != null) return false;
        if (CurRate != null ? !CurRate.equals(that.CurRate) : that.CurRate != null) return false;
        if (Debit != null ? !Debit.equals(that.Debit) : that.Debit != null) return false;
        if (Credit != null ? !Credit.equals(that.Credit) : that.Credit != null) return false;
        if (Remarks != null ? !Remarks.equals(that.Remarks) : that.Remarks != null) return false;
        if (ContraAcc_ID != null ? !ContraAcc_ID.equals(that.ContraAcc_ID) : that.ContraAcc_ID != null)
            return false;
        if (Branch_ID != null ? !Branch_ID.equals(that.Branch_ID) : that.Branch_ID != null)
            return false;
        if (CostCenter_ID != null ? !CostCenter_ID.equals(that.CostCenter_ID) : that.CostCenter_ID != null)
            return false;
        if (AccSubAnalysis_ID != null ? !AccSubAnalysis_ID.equals(that.AccSubAnalysis_ID) : that.AccSubAnalysis_ID != null)
            return false;
        if (AccAnalysis_ID != null ? !AccAnalysis_ID.equals(that.AccAnalysis_ID) : that.AccAnalysis_ID != null)
            return false;
        if (DocType != null ? !DocType.equals(that.DocType) : that.DocType != null) return false;
        if (DocNo != null ? !DocNo.equals(that.DocNo) : that.DocNo != null) return false;
        if (DocDate != null ? !DocDate.equals(that.DocDate) : that.DocDate != null) return false;
        if (SubDate != null ? !SubDate.equals(that.SubDate) : that.SubDate != null) return false;
        if (Asset_ID != null ? !Asset_ID.equals(that.Asset_ID) : that.Asset_ID != null)
            return false;
        if (DebitCostCenter_ID != null ? !DebitCostCenter_ID.equals(that.DebitCostCenter_ID) : that.DebitCostCenter_ID != null)
            return false;
        if (CreditCostCenter_ID != null ? !CreditCostCenter_ID.equals(that.CreditCostCenter_ID) : that.CreditCostCenter_ID != null)
            return false;
        if (AssetActionType != null ? !AssetActionType.equals(that.AssetActionType) : that.AssetActionType != null)
            return false;
        // The last field's result is returned directly; null on both sides counts as equal.
        return Salesman_ID != null ? Salesman_ID.equals(that.Salesman_ID) : that.Salesman_ID == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit value into an int by XORing its high and low halves; for Mobile_ID =
        // (1L << 32) | 5 the halves are 1 and 5, giving 4.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Entry_ID != null ? Entry_ID.hashCode() : 0);
        result = 31 * result + (CDebit != null ? CDebit.hashCode() : 0);
        result = 31 * result + (CCredit != null ? CCredit.hashCode() : 0);
        result = 31 * result + (Descr != null ? Descr.hashCode() : 0);
        result = 31 * result + (Acc_ID != null ? Acc_ID.hashCode() : 0);
        result = 31 * result + (acc != null ? acc.hashCode() : 0);
        result = 31 * result + (Cur_ID != null ? Cur_ID.hashCode() : 0);
        result = 31 * result + (cur != null ? cur.hashCode() : 0);
        result = 31 * result + (CurRate != null ? CurRate.hashCode() : 0);
        result = 31 * result + (Debit != null ? Debit.hashCode() : 0);
        result = 31 * result + (Credit != null ? Credit.hashCode() : 0);
        result = 31 * result + (Remarks != null ? Remarks.hashCode() : 0);
        // The short is widened to int with its sign kept, so a RowOrder of -1 adds -1.
        result = 31 * result + (int) RowOrder;
        result = 31 * result + (ContraAcc_ID != null ? ContraAcc_ID.hashCode() : 0);
        result = 31 * result + (Branch_ID != null ? Branch_ID.hashCode() : 0);
        result = 31 * result + (CostCenter_ID != null ? CostCenter_ID.hashCode() : 0);
        result = 31 * result + (AccSubAnalysis_ID != null ? AccSubAnalysis_ID.hashCode() : 0);
        result = 31 * result + (AccAnalysis_ID != null ? AccAnalysis_ID.hashCode() : 0);
        result = 31 * result + (DocType != null ? DocType.hashCode() : 0);
        result = 31 * result + (DocNo != null ? DocNo.hashCode() : 0);
        result = 31 * result + (DocDate != null ? DocDate.hashCode() : 0);
        result = 31 * result + (SubDate != null ? SubDate.hashCode() : 0);
        result = 31 * result + (Asset_ID != null ? Asset_ID.hashCode() : 0);
        // The boolean contributes 1 for true and 0 for false.
        result = 31 * result + (ExtraItem ? 1 : 0);
        result = 31 * result + (DebitCostCenter_ID != null ? DebitCostCenter_ID.hashCode() : 0);
        result = 31 * result + (CreditCostCenter_ID != null ? CreditCostCenter_ID.hashCode() : 0);
        result = 31 * result + (AssetActionType != null ? AssetActionType.hashCode() : 0);
        result = 31 * result + (Salesman_ID != null ? Salesman_ID.hashCode() : 0);
        return result;
    }

    // Deep copy through an in-memory serialize/deserialize round trip
    private static Object deepCopy(Object object) {
        // The whole object graph goes to a byte array and is read back, so linked objects such as
        // acc and cur come back as new instances, not shared with the original. Any failure prints
        // the stack trace and yields null.
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(object);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            // Deserializing a Serializable class does not run its constructors, so no new UUID is
            // made and the copy keeps the original ID and Mobile_ID.
            return objInputStream.readObject();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callers must handle a null result, which comes back when any field's object cannot be
     * serialized.
     */
    public CEntryItem Copy() {
        return (CEntryItem) deepCopy(this);
    }

    /**
     * Replaces the acc object and then refills currency and rate from it; Acc_ID is not touched
     * here.
     */
    public void ChangeAcc(Context context, Acc acc) {
        this.acc = acc;
        FillCurFromAcc(context, this, acc);
    }

    /**
     * Static so it can fill any item from any account; pAcc must not be null because it is read at
     * once. An account with a null currency ID leaves the item as it was.
     */
    public static void FillCurFromAcc(Context context, CEntryItem pEntryItem, Acc pAcc) {
        if (pAcc.getCur_ID() != null) {
            // The found Cur and the ID are stored even when findByID returns null, so the item can
            // end up with a Cur_ID and no cur object.
            Cur vCur = CurController.findByID(context, pAcc.getCur_ID());
            pEntryItem.setCur(vCur);
            pEntryItem.setCur_ID(pAcc.getCur_ID());
            // When the account is set to use its own rate, that rate wins over the currency's
            // rate; an account rate of 3.75 gives CurRate 3.75 whatever the currency's rate is.
            if (pAcc.isOptUseAccountCurRate())
                pEntryItem.setCurRate(pAcc.getCurRate());
            else if(vCur != null){
                pEntryItem.setCurRate(vCur.getRate());
            }
        }
    }
	

}
