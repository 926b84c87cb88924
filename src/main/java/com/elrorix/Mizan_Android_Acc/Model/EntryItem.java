/*
 * EntryItem holds one line of an accounting entry: the parent entry ID, two pairs of debit and
 * credit amounts, an account, a currency with its rate, and optional links to a contra account,
 * branch, cost centers, analyses, asset and salesman, each kept both as an ID string and as a
 * loaded object. Fields marked @Expose are the ones Gson writes and reads when it is set to
 * require that annotation, so most of the linked objects and Mobile_ID stay out of JSON. Copy
 * duplicates the whole item through Java serialization. ChangeAcc sets the account and then
 * FillCurFromAcc pulls the currency and rate from it through CurController. equals and hashCode
 * compare the same set of fields, one by one.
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

public class EntryItem implements Serializable {
    /**
     * Each constructor fills this with a fresh random UUID string, so two new items never share an
     * ID unless setID or a copy gives them the same one.
     */
    @Expose
    private String ID;
    @Expose
    private String Entry_ID;
    @Expose
    private Double CDebit = 0.0;
    @Expose
    private Double CCredit = 0.0;
    @Expose
    private String Descr;

    @Expose
    private String Acc_ID;
    @Expose
    private Acc acc;

    @Expose
    private String Cur_ID;
    @Expose
    private Cur cur;
    @Expose
    private Double CurRate = 1.0;
    @Expose
    private Double Debit = 0.0;
    @Expose
    private Double Credit = 0.0;
    @Expose
    private String Remarks;

    @Expose
    private short RowOrder = 0;

    @Expose
    private String ContraAcc_ID;
    @Expose
    private String Branch_ID;
    @Expose
    private String CostCenter_ID;
    @Expose
    private String AccSubAnalysis_ID;
    @Expose
    private String AccAnalysis_ID;

    @Expose
    private String DocType;
    @Expose
    private String DocNo;
    @Expose
    private java.util.Date DocDate;
    @Expose
    private java.util.Date SubDate;
    @Expose
    private String Asset_ID;

    /**
     * This is a primitive boolean, so it is false unless it is set, and it is never null.
     */
    @Expose
    private boolean ExtraItem;

    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String CreditCostCenter_ID;

    @Expose
    private Byte AssetActionType = null;
    @Expose
    private String Salesman_ID;

    private Acc ContraAcc;
    private Branch branch;
    private AccSubAnalysis accSubAnalysis;
    private AccAnalysis accAnalysis;
    private Asset asset;
    private CostCenter DebitCostCenter;
    private CostCenter CreditCostCenter;
    private Salesman salesman;


    /**
     * This field is not exposed to JSON and defaults to 0, yet it is the first thing equals and
     * hashCode compare.
     */
    private long Mobile_ID;

    public long getMobile_ID() {
        return this.Mobile_ID;
    }

    public void setMobile_ID(long value) {
        Mobile_ID = value;
    }

    public EntryItem() {
        ID = UUID.randomUUID().toString();
    }

    /**
     * The item is bound to its parent entry here and still gets its own random ID.
     */
    public EntryItem(String pEntry_ID) {
        ID = UUID.randomUUID().toString();
        Entry_ID = pEntry_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getEntry_ID() {
        return Entry_ID;
    }

    public void setEntry_ID(String entry_ID) {
        Entry_ID = entry_ID;
    }

    public Double getCDebit() {
        return CDebit;
    }

    public void setCDebit(Double CDebit) {
        this.CDebit = CDebit;
    }

    public Double getCCredit() {
        return CCredit;
    }

    public void setCCredit(Double CCredit) {
        this.CCredit = CCredit;
    }

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String descr) {
        Descr = descr;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
    }

    public Acc getAcc() {
        return acc;
    }

    public void setAcc(Acc acc) {
        this.acc = acc;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
    }

    public Cur getCur() {
        return cur;
    }

    public void setCur(Cur cur) {
        this.cur = cur;
    }

    public Double getCurRate() {
        return CurRate;
    }

    public void setCurRate(Double curRate) {
        CurRate = curRate;
    }

    public Double getDebit() {
        return Debit;
    }

    public void setDebit(Double debit) {
        Debit = debit;
    }

    public Double getCredit() {
        return Credit;
    }

    public void setCredit(Double credit) {
        Credit = credit;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public short getRowOrder() {
        return RowOrder;
    }

    public void setRowOrder(short rowOrder) {
        RowOrder = rowOrder;
    }

    public String getContraAcc_ID() {
        return ContraAcc_ID;
    }

    public void setContraAcc_ID(String contraAcc_ID) {
        ContraAcc_ID = contraAcc_ID;
    }

    public String getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(String branch_ID) {
        Branch_ID = branch_ID;
    }

    public String getCostCenter_ID() {
        return CostCenter_ID;
    }

    public void setCostCenter_ID(String costCenter_ID) {
        CostCenter_ID = costCenter_ID;
    }

    public String getAccSubAnalysis_ID() {
        return AccSubAnalysis_ID;
    }

    public void setAccSubAnalysis_ID(String accSubAnalysis_ID) {
        AccSubAnalysis_ID = accSubAnalysis_ID;
    }

    public String getAccAnalysis_ID() {
        return AccAnalysis_ID;
    }

    public void setAccAnalysis_ID(String accAnalysis_ID) {
        AccAnalysis_ID = accAnalysis_ID;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public String getDocNo() {
        return DocNo;
    }

    public void setDocNo(String docNo) {
        DocNo = docNo;
    }

    public Date getDocDate() {
        return DocDate;
    }

    public void setDocDate(Date docDate) {
        DocDate = docDate;
    }

    public Date getSubDate() {
        return SubDate;
    }

    public void setSubDate(Date subDate) {
        SubDate = subDate;
    }

    public String getAsset_ID() {
        return Asset_ID;
    }

    public void setAsset_ID(String asset_ID) {
        Asset_ID = asset_ID;
    }

    public boolean isExtraItem() {
        return ExtraItem;
    }

    public void setExtraItem(boolean extraItem) {
        ExtraItem = extraItem;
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

    public Byte getAssetActionType() {
        return AssetActionType;
    }

    public void setAssetActionType(Byte assetActionType) {
        // zero is stored as no action type
        if (assetActionType != null && assetActionType != 0)
            this.AssetActionType = assetActionType;
        else
            this.AssetActionType = null;
    }

    public String getSalesman_ID() {
        return Salesman_ID;
    }

    public void setSalesman_ID(String salesman_ID) {
        Salesman_ID = salesman_ID;
    }

    public Acc getContraAcc() {
        return ContraAcc;
    }

    public void setContraAcc(Acc contraAcc) {
        ContraAcc = contraAcc;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public AccSubAnalysis getAccSubAnalysis() {
        return accSubAnalysis;
    }

    public void setAccSubAnalysis(AccSubAnalysis accSubAnalysis) {
        this.accSubAnalysis = accSubAnalysis;
    }

    public AccAnalysis getAccAnalysis() {
        return accAnalysis;
    }

    public void setAccAnalysis(AccAnalysis accAnalysis) {
        this.accAnalysis = accAnalysis;
    }

    public Asset getAsset() {
        return asset;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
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

    public Salesman getSalesman() {
        return salesman;
    }

    public void setSalesman(Salesman salesman) {
        this.salesman = salesman;
    }

/**
 * Two items are equal only when Mobile_ID, RowOrder, ExtraItem, every ID and text field, every
 * amount, both dates, AssetActionType, and the acc and cur objects all match. The amounts use
 * Double.equals, so 0.0 and -0.0 differ while NaN matches NaN. The loaded objects other than acc
 * and cur are never compared.
 */
@Override
public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EntryItem)) return false;

    EntryItem item = (EntryItem) o;

    if (Mobile_ID != item.Mobile_ID) return false;
    if (RowOrder != item.RowOrder) return false;
    if (ExtraItem != item.ExtraItem) return false;
    // Each line of this form treats two nulls as a match and a null against a non-null as a
    // mismatch, then falls back to the field's own equals.
    if (ID != null ? !ID.equals(item.ID) : item.ID != null) return false;
    if (Entry_ID != null ? !Entry_ID.equals(item.Entry_ID) : item.Entry_ID != null) return false;
    if (CDebit != null ? !CDebit.equals(item.CDebit) : item.CDebit != null) return false;
    if (CCredit != null ? !CCredit.equals(item.CCredit) : item.CCredit != null) return false;
    if (Descr != null ? !Descr.equals(item.Descr) : item.Descr != null) return false;
    if (Acc_ID != null ? !Acc_ID.equals(item.Acc_ID) : item.Acc_ID != null) return false;
    if (acc != null ? !acc.equals(item.acc) : item.acc != null) return false;
    if (Cur_ID != null ? !Cur_ID.equals(item.Cur_ID) : item.Cur_ID != null) return false;
    if (cur != null ? !cur.equals(item.cur) : item.cur != null) return false;
    if (CurRate != null ? !CurRate.equals(item.CurRate) : item.CurRate != null) return false;
    if (Debit != null ? !Debit.equals(item.Debit) : item.Debit != null) return false;
    if (Credit != null ? !Credit.equals(item.Credit) : item.Credit != null) return false;
    if (Remarks != null ? !Remarks.equals(item.Remarks) : item.Remarks != null) return false;
    if (ContraAcc_ID != null ? !ContraAcc_ID.equals(item.ContraAcc_ID) : item.ContraAcc_ID != null) return false;
    if (Branch_ID != null ? !Branch_ID.equals(item.Branch_ID) : item.Branch_ID != null)
        return false;
    if (CostCenter_ID != null ? !CostCenter_ID.equals(item.CostCenter_ID) : item.CostCenter_ID != null) return false;
    if (AccSubAnalysis_ID != null ? !AccSubAnalysis_ID.equals(item.AccSubAnalysis_ID) : item.AccSubAnalysis_ID != null)
        return false;
    if (AccAnalysis_ID != null ? !AccAnalysis_ID.equals(item.AccAnalysis_ID) : item.AccAnalysis_ID != null) return false;
    if (DocType != null ? !DocType.equals(item.DocType) : item.DocType != null) return false;
    if (DocNo != null ? !DocNo.equals(item.DocNo) : item.DocNo != null) return false;
    if (DocDate != null ? !DocDate.equals(item.DocDate) : item.DocDate != null) return false;
    if (SubDate != null ? !SubDate.equals(item.SubDate) : item.SubDate != null) return false;
    if (Asset_ID != null ? !Asset_ID.equals(item.Asset_ID) : item.Asset_ID != null) return false;
    if (DebitCostCenter_ID != null ? !DebitCostCenter_ID.equals(item.DebitCostCenter_ID) : item.DebitCostCenter_ID != null)
        return false;
    if (CreditCostCenter_ID != null ? !CreditCostCenter_ID.equals(item.CreditCostCenter_ID) : item.CreditCostCenter_ID != null)
        return false;
    if (AssetActionType != null ? !AssetActionType.equals(item.AssetActionType) : item.AssetActionType != null)
        return false;
    return Salesman_ID != null ? Salesman_ID.equals(item.Salesman_ID) : item.Salesman_ID == null;
}

@Override
public int hashCode() {
    // The long is folded into an int by XOR-ing its high 32 bits onto its low 32 bits; for
    // example, Mobile_ID = 1L << 32 gives 1 ^ 0 = 1.
    int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
    // Each step multiplies the running hash by 31 and adds the next field's hash, or 0 for null,
    // and lets int overflow wrap. The fields are the same as those in equals, so equal items hash
    // alike, and a field added to one method must be added to the other.
    result =result *  31 + (ID != null ? ID.hashCode() : 0);
    result =result *  31 + (Entry_ID != null ? Entry_ID.hashCode() : 0);
    result =result *  31 + (CDebit != null ? CDebit.hashCode() : 0);
    result =result *  31 + (CCredit != null ? CCredit.hashCode() : 0);
    result =result *  31 + (Descr != null ? Descr.hashCode() : 0);
    result =result *  31 + (Acc_ID != null ? Acc_ID.hashCode() : 0);
    result =result *  31 + (acc != null ? acc.hashCode() : 0);
    result =result *  31 + (Cur_ID != null ? Cur_ID.hashCode() : 0);
    result =result *  31 + (cur != null ? cur.hashCode() : 0);
    result =result *  31 + (CurRate != null ? CurRate.hashCode() : 0);
    result =result *  31 + (Debit != null ? Debit.hashCode() : 0);
    result =result *  31 + (Credit != null ? Credit.hashCode() : 0);
    result =result *  31 + (Remarks != null ? Remarks.hashCode() : 0);
    // The short is widened to int, so a negative RowOrder adds a negative value here.
    result =result *  31 + (int) RowOrder;
    result =result *  31 + (ContraAcc_ID != null ? ContraAcc_ID.hashCode() : 0);
    result =result *  31 + (Branch_ID != null ? Branch_ID.hashCode() : 0);
    result =result *  31 + (CostCenter_ID != null ? CostCenter_ID.hashCode() : 0);
    result =result *  31 + (AccSubAnalysis_ID != null ? AccSubAnalysis_ID.hashCode() : 0);
    result =result *  31 + (AccAnalysis_ID != null ? AccAnalysis_ID.hashCode() : 0);
    result =result *  31 + (DocType != null ? DocType.hashCode() : 0);
    result =result *  31 + (DocNo != null ? DocNo.hashCode() : 0);
    result =result *  31 + (DocDate != null ? DocDate.hashCode() : 0);
    result =result *  31 + (SubDate != null ? SubDate.hashCode() : 0);
    result =result *  31 + (Asset_ID != null ? Asset_ID.hashCode() : 0);
    // The boolean counts as 1 or 0 so that it fits the same 31-multiplier chain.
    result =result *  31 + (ExtraItem ? 1 : 0);
    result =result *  31 + (DebitCostCenter_ID != null ? DebitCostCenter_ID.hashCode() : 0);
    result =result *  31 + (CreditCostCenter_ID != null ? CreditCostCenter_ID.hashCode() : 0);
    result =result *  31 + (AssetActionType != null ? AssetActionType.hashCode() : 0);
    result =result *  31 + (Salesman_ID != null ? Salesman_ID.hashCode() : 0);
    return result;
}

    /**
     * The object is written to an in-memory byte array and read back, which builds a new object
     * graph, including acc, cur and the loaded objects, that shares no mutable state with the
     * source. Any failure, such as a referenced object that is not Serializable, is printed and
     * turned into a null return.
     */
    private static Object deepCopy(Object object) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(object);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            return objInputStream.readObject();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The copy keeps the same ID as the original, because deserialization restores the stored
     * fields instead of running the constructor. Callers must be ready for null when serialization
     * fails.
     */
    public EntryItem Copy() {
        EntryItem vEntryItem = (EntryItem) deepCopy(this);

        return vEntryItem;
    }

    /**
     * The account object is replaced first, because FillCurFromAcc then reads the currency and
     * rate from the new account and writes them onto this same item.
     */
    public void ChangeAcc(Context context, Acc acc) {
        this.acc = acc;

        FillCurFromAcc(context, this, acc);
    }

    /**
     * When the account has no Cur_ID, nothing changes and the item keeps its current currency and
     * rate. Otherwise Cur_ID and cur are both overwritten, and cur is set even if the lookup found
     * nothing. A null pAcc throws a NullPointerException on the first call.
     */
    public static void FillCurFromAcc(Context context, EntryItem pEntryItem, Acc pAcc) {
        if (pAcc.getCur_ID() != null) {

            // The lookup by ID goes through CurController with the given Context, and it may yield
            // null; the branch below allows for that.
            Cur vCur = CurController.findByID(context, pAcc.getCur_ID());

            pEntryItem.setCur(vCur);
            pEntryItem.setCur_ID(pAcc.getCur_ID());

            // The account's own rate takes priority when its option is on. For example, an account
            // rate of 3.75 with the option set gives CurRate 3.75 whatever the currency's rate is.
            if (pAcc.isOptUseAccountCurRate())
                pEntryItem.setCurRate(pAcc.getCurRate());
            else if (vCur != null) {
                // If the option is off and no currency was found, neither branch runs, so CurRate
                // keeps its previous value, which is 1.0 for a new item.
                pEntryItem.setCurRate(vCur.getRate());
            }
        }
    }
}
