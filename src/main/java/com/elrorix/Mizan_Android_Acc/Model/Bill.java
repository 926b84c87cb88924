/*
 * Holds one accounting bill: header fields sent over JSON through Gson's @Expose markers, linked
 * account, currency, store and cost-center objects, a list of BillItem rows, and local-only flags
 * for drafts, list grouping and save errors. A bill built from a BillType takes its ID, date and
 * default accounts from that type. Items are then added, and the *ByCal methods derive totals by
 * summing item calculations and applying header discount and addition rates, in an order set by a
 * global option that is read on every call. Bills sort for display through compareTo, and copy or
 * persist themselves through Java serialization.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.OptBillItemFinalCalcMethod;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import io.objectbox.converter.PropertyConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Serializable so that Copy, ReadBill and WriteEntry can round-trip a whole bill, with its items
 * and linked objects; every object reachable from it must also be serializable, or those methods
 * return null.
 */
public class Bill implements Serializable, Comparable<Bill> {
    private long Mobile_ID;
    /**
     * The BillType constructor fills this with a random UUID string.
     */
    @Expose
    private String ID;
    @Expose
    private String BillType_ID;
    @Expose
    private Integer Code;
    @Expose
    private Date BDate;
    @Expose
    private String AgentAcc_ID;
    @Expose
    private String Mr;
    @Expose
    private String CashAcc_ID;
    @Expose
    private String BillAcc_ID;
    @Expose
    private String Store_ID;
    @Expose
    private String Code2;
    @Expose
    private String Cur_ID;
    /**
     * Zero means not set yet: getCurRate then copies the rate from cur and keeps it.
     */
    @Expose
    private double CurRate;
    @Expose
    private int BillPayType;
    /**
     * Header discount in percent, applied by getDiscValueByCal to the items' final total; it
     * defaults to 0, which makes the discount 0.
     */
    @Expose
    private double DiscRate = 0d;
    /**
     * Stored amount, kept apart from the computed getDiscValueByCal; ChangeDiscValue updates
     * DiscRate and leaves this field alone.
     */
    @Expose
    private double DiscValue;
    @Expose
    private int DiscUsed;
    @Expose
    private String CostCenter_ID;
    @Expose
    private String Salesman_ID;
    @Expose
    private String Remarks;
    @Expose
    private double PayValue;
    @Expose
    private double Profits;
    /**
     * Read and written in JSON as IsSPosted rather than the field name; APosted below likewise
     * uses IsAPosted.
     */
    @Expose
    @SerializedName("IsSPosted")
    private boolean SPosted;
    @Expose
    @SerializedName("IsAPosted")
    private boolean APosted;
    @Expose
    private double VATValue;
    @Expose
    private double Total;
    /**
     * Boxed, so it can be null after deserialization, unlike the primitive ItemsAdd, which
     * defaults to 0.
     */
    @Expose
    private Double ItemsDisc;
    @Expose
    private double ExSum;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String CreditCostCenter_ID;
    @Expose
    private String Parent_ID;
    @Expose
    private byte ParentType;
    @Expose
    private int DailyOrder;
    /**
     * Starts at 1 rather than the primitive default 0.
     */
    @Expose
    private byte SeLevel = 1;
    /**
     * Header addition in percent; getAddValueByCal defines the base it applies to.
     */
    @Expose
    private double AddRate;
    @Expose
    private double AddValue;
    @Expose
    private int AddUsed;
    @Expose
    private double ItemsAdd;
    /**
     * Linked objects from here on travel in JSON next to their *_ID strings, but equals and
     * hashCode leave them out.
     */
    @Expose
    private Acc BillAcc;
    @Expose
    private Acc CashAcc;
    @Expose
    private Cur cur;
    @Expose
    private Acc AgentAcc;
    @Expose
    private CostCenter CreditCostCenter;
    @Expose
    private CostCenter DebitCostCenter;
    @Expose
    private SeLevels seLevels;
    @Expose
    private Store store;
    @Expose
    private Salesman salesman;
    @Expose
    private double TotalTTC;
    @Expose
    private double NetTotal;
    @Expose
    private String OrderFlowEx_ID;
    @Expose
    private String Step_ID;
    @Expose
    private BillType billType;
    @Expose
    private String ParentTypeName;
    @Expose
    private String Parent_IDName;
    @Expose
    private Date BDeliverDate;
    /**
     * Null until set; equals treats two null stamps as equal.
     */
    @Expose
    private Long TimeStamp = null;
    /**
     * Starts empty; getBillItems recreates it when it has been set to null.
     */
    @Expose
    private List<BillItem> BillItems = new ArrayList<>();
    //Customize Variable
    private int Checked = -1;
    private boolean WithoutHead = false;
    private boolean BillItemChecked = false;
    private boolean NewBill = false;
    //Customize In Post and fetch
    private String ErrorSave = "";
    /**
     * Zero until the bill gets a draft number; among new bills, compareTo puts the higher Draft_ID
     * first.
     */
    private long Draft_ID = 0;
    /**
     * Zero for an ordinary bill; compareTo gives the values 1, 2 and 3 fixed places relative to
     * ordinary bills.
     */
    private int HeaderGroup = 0;
    /**
     * NotDraft by default; SendStatusConverter maps it to and from an integer for ObjectBox
     * storage.
     */
    private DraftStages draftStages = DraftStages.NotDraft;

    /**
     * Leaves ID, BDate and billType null, so only the field initializers apply.
     */
    public Bill() {

    }

    /**
     * Seeds a fresh bill with a random UUID and the current time as BDate, and, when the type is
     * non-null, with its default accounts, store, currency, cost centers and salesman. With a null
     * type only ID and BDate are set. BillPayType stays 0 when the type has no pay type.
     */
    public Bill(BillType pBillType) {
        billType = pBillType;
        ID = UUID.randomUUID().toString();
        BDate = new Date();
        if (billType != null) {
            setBillType_ID(billType.getID());
            setAgentAcc_ID(pBillType.getAgentAcc_ID());
            setCashAcc_ID(pBillType.getCashAcc_ID());
            setStore_ID(pBillType.getStore_ID());
            setCur_ID(pBillType.getCur_ID());
            setDebitCostCenter_ID(pBillType.getDebitCostCenter_ID());
            setCreditCostCenter_ID(pBillType.getCreditCostCenter_ID());
            setSalesman_ID(pBillType.getSalesman_ID());
            if (pBillType.getBillPayType() != null) {
                setBillPayType(pBillType.getBillPayType().intValue());
            }
        }

    }

    /**
     * Appends only items with Qty above 0, so rows with zero or negative quantity are dropped. A
     * null list is ignored and duplicates are not checked. It goes through getBillItems, so a null
     * field is replaced first.
     */
    public void Add(List<BillItem> listBillItem) {
        if (listBillItem != null) {
            for (BillItem billItem : listBillItem) {
                if (billItem.getQty() > 0) {
                    getBillItems().add(billItem);
                }
            }
        }
    }

    public String getParentTypeName() {
        return ParentTypeName;
    }

    public void setParentTypeName(String parentTypeName) {
        ParentTypeName = parentTypeName;
    }

    public String getParent_IDName() {
        return Parent_IDName;
    }

    public void setParent_IDName(String parent_IDName) {
        Parent_IDName = parent_IDName;
    }

    public SeLevels getSeLevels() {
        return seLevels;
    }

    public void setSeLevels(SeLevels seLevels) {
        this.seLevels = seLevels;
    }

    public Acc getCashAcc() {
        return CashAcc;
    }

    public void setCashAcc(Acc cashAcc) {
        CashAcc = cashAcc;
    }

    public Acc getBillAcc() {
        return BillAcc;
    }

    public void setBillAcc(Acc billAcc) {
        BillAcc = billAcc;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public Salesman getSalesman() {
        return salesman;
    }

    public void setSalesman(Salesman salesman) {
        this.salesman = salesman;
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

    public double getTotalTTC() {
        return TotalTTC;
    }

    public void setTotalTTC(double totalTTC) {
        TotalTTC = totalTTC;
    }

    public double getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(double netTotal) {
        NetTotal = netTotal;
    }

    public String getOrderFlowEx_ID() {
        return OrderFlowEx_ID;
    }

    public void setOrderFlowEx_ID(String orderFlowEx_ID) {
        OrderFlowEx_ID = orderFlowEx_ID;
    }

    public String getStep_ID() {
        return Step_ID;
    }

    public void setStep_ID(String step_ID) {
        Step_ID = step_ID;
    }

    public BillType getBillType() {
        return billType;
    }

    public void setBillType(BillType billType) {
        this.billType = billType;
    }

    public Acc getAgentAcc() {
        return AgentAcc;
    }

    /**
     * Also overwrites Mr with localization.SwitchStrings applied to the account's NameA and NameE.
     * A null account clears AgentAcc but leaves Mr unchanged. AgentAcc_ID is not touched.
     */
    public void setAgentAcc(Acc agentAcc) {
        AgentAcc = agentAcc;
        if (agentAcc != null) {
            setMr(localization.SwitchStrings(getAgentAcc().getNameA(), getAgentAcc().getNameE()));
        }
    }

    public Cur getCur() {
        return cur;
    }

    public void setCur(Cur cur) {
        this.cur = cur;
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

    public String getBillType_ID() {
        return BillType_ID;
    }

    public void setBillType_ID(String billType_ID) {
        BillType_ID = billType_ID;
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public Date getBDate() {
        return BDate;
    }

    public void setBDate(Date BDate) {
        this.BDate = BDate;
    }

    public String getAgentAcc_ID() {
        return AgentAcc_ID;
    }

    public void setAgentAcc_ID(String agentAcc_ID) {
        AgentAcc_ID = agentAcc_ID;
    }

    public String getMr() {
        return Mr;
    }

    public void setMr(String mr) {
        Mr = mr;
    }

    public String getCashAcc_ID() {
        return CashAcc_ID;
    }

    public void setCashAcc_ID(String cashAcc_ID) {
        CashAcc_ID = cashAcc_ID;
    }

    public String getBillAcc_ID() {
        return BillAcc_ID;
    }

    public void setBillAcc_ID(String billAcc_ID) {
        BillAcc_ID = billAcc_ID;
    }

    public String getStore_ID() {
        return Store_ID;
    }

    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }

    public String getCode2() {
        return Code2;
    }

    public void setCode2(String code2) {
        Code2 = code2;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
    }

    /**
     * This getter has a side effect: when CurRate is 0 and cur is set, the currency's rate is
     * copied in and kept, so equals and hashCode can give different results before and after the
     * first call. The rate stays 0 while cur is null.
     */
    public double getCurRate() {
        if (CurRate == 0 && getCur() != null) {
            CurRate = getCur().getRate();
        }
        return CurRate;
    }

    public void setCurRate(double curRate) {
        CurRate = curRate;
    }

    public int getBillPayType() {
        return BillPayType;
    }

    public void setBillPayType(int billPayType) {
        BillPayType = billPayType;
    }

    public double getDiscRate() {
        return DiscRate;
    }

    public void setDiscRate(double discRate) {
        DiscRate = discRate;
    }

    public double getDiscValue() {
        return DiscValue;
    }

    public void setDiscValue(double discValue) {
        DiscValue = discValue;
    }

    public int getDiscUsed() {
        return DiscUsed;
    }

    public void setDiscUsed(int discUsed) {
        DiscUsed = discUsed;
    }

    public String getCostCenter_ID() {
        return CostCenter_ID;
    }

    public void setCostCenter_ID(String costCenter_ID) {
        CostCenter_ID = costCenter_ID;
    }

    public String getSalesman_ID() {
        return Salesman_ID;
    }

    public void setSalesman_ID(String salesman_ID) {
        Salesman_ID = salesman_ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public double getPayValue() {
        return PayValue;
    }

    public void setPayValue(double payValue) {
        PayValue = payValue;
    }

    public double getProfits() {
        return Profits;
    }

    public void setProfits(double profits) {
        Profits = profits;
    }

    public boolean isSPosted() {
        return SPosted;
    }

    public void setSPosted(boolean SPosted) {
        this.SPosted = SPosted;
    }

    public boolean isAPosted() {
        return APosted;
    }

    public void setAPosted(boolean APosted) {
        this.APosted = APosted;
    }

    public double getVATValue() {
        return VATValue;
    }

    public void setVATValue(double VATValue) {
        this.VATValue = VATValue;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public Double getItemsDisc() {
        return ItemsDisc;
    }

    public void setItemsDisc(Double itemsDisc) {
        ItemsDisc = itemsDisc;
    }

    public double getExSum() {
        return ExSum;
    }

    public void setExSum(double exSum) {
        ExSum = exSum;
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

    public String getParent_ID() {
        return Parent_ID;
    }

    public void setParent_ID(String parent_ID) {
        Parent_ID = parent_ID;
    }

    public byte getParentType() {
        return ParentType;
    }

    public void setParentType(byte parentType) {
        ParentType = parentType;
    }

    public int getDailyOrder() {
        return DailyOrder;
    }

    public void setDailyOrder(int dailyOrder) {
        DailyOrder = dailyOrder;
    }

    public byte getSeLevel() {
        return SeLevel;
    }

    public void setSeLevel(byte seLevel) {
        SeLevel = seLevel;
    }

    public double getAddRate() {
        return AddRate;
    }

    public void setAddRate(double addRate) {
        AddRate = addRate;
    }

    public double getAddValue() {
        return AddValue;
    }

    public void setAddValue(double addValue) {
        AddValue = addValue;
    }

    public int getAddUsed() {
        return AddUsed;
    }

    public void setAddUsed(int addUsed) {
        AddUsed = addUsed;
    }

    public double getItemsAdd() {
        return ItemsAdd;
    }

    public void setItemsAdd(double itemsAdd) {
        ItemsAdd = itemsAdd;
    }

    public Date getBDeliverDate() {
        return BDeliverDate;
    }

    public void setBDeliverDate(Date BDeliverDate) {
        this.BDeliverDate = BDeliverDate;
    }

    public Long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        TimeStamp = timeStamp;
    }

    /**
     * Never returns null: a null list is replaced by a new empty list, which is stored in the
     * field.
     */
    public List<BillItem> getBillItems() {
        if (BillItems == null) {
            BillItems = new ArrayList<>();
        }
        return BillItems;
    }

    public void setBillItems(List<BillItem> billItems) {
        BillItems = billItems;
    }

    public int getChecked() {
        return Checked;
    }

    public void setChecked(int checked) {
        Checked = checked;
    }

    public boolean isWithoutHead() {
        return WithoutHead;
    }

    public void setWithoutHead(boolean withoutHead) {
        WithoutHead = withoutHead;
    }

    public boolean isBillItemChecked() {
        return BillItemChecked;
    }

    public void setBillItemChecked(boolean billItemChecked) {
        BillItemChecked = billItemChecked;
    }

    public boolean isNewBill() {
        return NewBill;
    }

    public void setNewBill(boolean newBill) {
        NewBill = newBill;
    }

    public String getErrorSave() {
        return ErrorSave;
    }

    public void setErrorSave(String errorSave) {
        ErrorSave = errorSave;
    }


    public long getDraft_ID() {
        return Draft_ID;
    }

    public void setDraft_ID(long draft_ID) {
        Draft_ID = draft_ID;
    }

    public int getHeaderGroup() {
        return HeaderGroup;
    }

    public void setHeaderGroup(int headerGroup) {
        HeaderGroup = headerGroup;
    }

    public DraftStages getDraftStages() {
        return draftStages;
    }

    public void setDraftStages(DraftStages draftStages) {
        this.draftStages = draftStages;
    }

    /**
     * Compares the header numbers and flags, the ID strings, the dates, ErrorSave, the draft
     * fields and BillItems, the last through List.equals and so through BillItem.equals. It does
     * not compare the linked objects such as BillAcc or cur, nor Mobile_ID, TotalTTC, NetTotal,
     * OrderFlowEx_ID, Step_ID, the two name strings, or Checked, WithoutHead and BillItemChecked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Bill)) return false;

        Bill bill = (Bill) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-pattern hashing in hashCode.
        if (Double.compare(bill.CurRate, CurRate) != 0) return false;
        if (BillPayType != bill.BillPayType) return false;
        if (Double.compare(bill.DiscRate, DiscRate) != 0) return false;
        if (Double.compare(bill.DiscValue, DiscValue) != 0) return false;
        if (DiscUsed != bill.DiscUsed) return false;
        if (Double.compare(bill.PayValue, PayValue) != 0) return false;
        if (Double.compare(bill.Profits, Profits) != 0) return false;
        if (SPosted != bill.SPosted) return false;
        if (APosted != bill.APosted) return false;
        if (Double.compare(bill.VATValue, VATValue) != 0) return false;
        if (Double.compare(bill.Total, Total) != 0) return false;
        if (Double.compare(bill.ExSum, ExSum) != 0) return false;
        if (ParentType != bill.ParentType) return false;
        if (DailyOrder != bill.DailyOrder) return false;
        if (SeLevel != bill.SeLevel) return false;
        if (Double.compare(bill.AddRate, AddRate) != 0) return false;
        if (Double.compare(bill.AddValue, AddValue) != 0) return false;
        if (AddUsed != bill.AddUsed) return false;
        if (Double.compare(bill.ItemsAdd, ItemsAdd) != 0) return false;
        if (NewBill != bill.NewBill) return false;
        if (Draft_ID != bill.Draft_ID) return false;
        if (HeaderGroup != bill.HeaderGroup) return false;
        // Object fields match when both are null or when equals holds.
        if (ID != null ? !ID.equals(bill.ID) : bill.ID != null) return false;
        if (BillType_ID != null ? !BillType_ID.equals(bill.BillType_ID) : bill.BillType_ID != null)
            return false;
        if (Code != null ? !Code.equals(bill.Code) : bill.Code != null) return false;
        if (BDate != null ? !BDate.equals(bill.BDate) : bill.BDate != null) return false;
        if (AgentAcc_ID != null ? !AgentAcc_ID.equals(bill.AgentAcc_ID) : bill.AgentAcc_ID != null)
            return false;
        if (Mr != null ? !Mr.equals(bill.Mr) : bill.Mr != null) return false;
        if (CashAcc_ID != null ? !CashAcc_ID.equals(bill.CashAcc_ID) : bill.CashAcc_ID != null)
            return false;
        if (BillAcc_ID != null ? !BillAcc_ID.equals(bill.BillAcc_ID) : bill.BillAcc_ID != null)
            return false;
        if (Store_ID != null ? !Store_ID.equals(bill.Store_ID) : bill.Store_ID != null)
            return false;
        if (Code2 != null ? !Code2.equals(bill.Code2) : bill.Code2 != null) return false;
        if (Cur_ID != null ? !Cur_ID.equals(bill.Cur_ID) : bill.Cur_ID != null) return false;
        if (CostCenter_ID != null ? !CostCenter_ID.equals(bill.CostCenter_ID) : bill.CostCenter_ID != null)
            return false;
        if (Salesman_ID != null ? !Salesman_ID.equals(bill.Salesman_ID) : bill.Salesman_ID != null)
            return false;
        if (Remarks != null ? !Remarks.equals(bill.Remarks) : bill.Remarks != null) return false;
        if (ItemsDisc != null ? !ItemsDisc.equals(bill.ItemsDisc) : bill.ItemsDisc != null)
            return false;
        if (DebitCostCenter_ID != null ? !DebitCostCenter_ID.equals(bill.DebitCostCenter_ID) : bill.DebitCostCenter_ID != null)
            return false;
        if (CreditCostCenter_ID != null ? !CreditCostCenter_ID.equals(bill.CreditCostCenter_ID) : bill.CreditCostCenter_ID != null)
            return false;
        if (Parent_ID != null ? !Parent_ID.equals(bill.Parent_ID) : bill.Parent_ID != null)
            return false;
        if (BDeliverDate != null ? !BDeliverDate.equals(bill.BDeliverDate) : bill.BDeliverDate != null)
            return false;
        if (TimeStamp != null ? !TimeStamp.equals(bill.TimeStamp) : bill.TimeStamp != null)
            return false;
        if (BillItems != null ? !BillItems.equals(bill.BillItems) : bill.BillItems != null)
            return false;
        if (ErrorSave != null ? !ErrorSave.equals(bill.ErrorSave) : bill.ErrorSave != null)
            return false;
        // draftStages is an enum, so identity comparison is exact.
        return draftStages == bill.draftStages;

    }

    /**
     * Mixes in every field that equals compares, in a fixed order with the usual 31 multiplier. Doubles are hashed
     * through their long bit pattern, folded to int as in Double.hashCode.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = 0;
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (BillType_ID != null ? BillType_ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (BDate != null ? BDate.hashCode() : 0);
        result = 31 * result + (AgentAcc_ID != null ? AgentAcc_ID.hashCode() : 0);
        result = 31 * result + (Mr != null ? Mr.hashCode() : 0);
        result = 31 * result + (CashAcc_ID != null ? CashAcc_ID.hashCode() : 0);
        result = 31 * result + (BillAcc_ID != null ? BillAcc_ID.hashCode() : 0);
        result = 31 * result + (Store_ID != null ? Store_ID.hashCode() : 0);
        result = 31 * result + (Code2 != null ? Code2.hashCode() : 0);
        result = 31 * result + (Cur_ID != null ? Cur_ID.hashCode() : 0);
        temp = Double.doubleToLongBits(CurRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + BillPayType;
        temp = Double.doubleToLongBits(DiscRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(DiscValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + DiscUsed;
        result = 31 * result + (CostCenter_ID != null ? CostCenter_ID.hashCode() : 0);
        result = 31 * result + (Salesman_ID != null ? Salesman_ID.hashCode() : 0);
        result = 31 * result + (Remarks != null ? Remarks.hashCode() : 0);
        temp = Double.doubleToLongBits(PayValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Profits);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (SPosted ? 1 : 0);
        result = 31 * result + (APosted ? 1 : 0);
        temp = Double.doubleToLongBits(VATValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Total);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (ItemsDisc != null ? ItemsDisc.hashCode() : 0);
        temp = Double.doubleToLongBits(ExSum);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (DebitCostCenter_ID != null ? DebitCostCenter_ID.hashCode() : 0);
        result = 31 * result + (CreditCostCenter_ID != null ? CreditCostCenter_ID.hashCode() : 0);
        result = 31 * result + (Parent_ID != null ? Parent_ID.hashCode() : 0);
        result = 31 * result + (int) ParentType;
        result = 31 * result + DailyOrder;
        result = 31 * result + (int) SeLevel;
        temp = Double.doubleToLongBits(AddRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(AddValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + AddUsed;
        temp = Double.doubleToLongBits(ItemsAdd);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (BDeliverDate != null ? BDeliverDate.hashCode() : 0);
        result = 31 * result + (TimeStamp != null ? TimeStamp.hashCode() : 0);
        result = 31 * result + (BillItems != null ? BillItems.hashCode() : 0);
        result = 31 * result + (NewBill ? 1 : 0);
        result = 31 * result + (ErrorSave != null ? ErrorSave.hashCode() : 0);
        // The long Draft_ID is folded to int the same way as the double bit patterns.
        result = 31 * result + (int) (Draft_ID ^ (Draft_ID >>> 32));
        result = 31 * result + HeaderGroup;
        result = 31 * result + (draftStages != null ? draftStages.hashCode() : 0);
        return result;
    }

    /**
     * Display order. When both HeaderGroup values are 0, new bills come first, and then bills sort
     * by draft state, newest BDate and highest Code. Rows with a nonzero HeaderGroup sit at fixed
     * places relative to ordinary bills.
     */
    @Override
    public int compareTo(Bill objBill) {
        if ((HeaderGroup == 0 && objBill.HeaderGroup == 0)) {
            // Exactly one of the two is new, and that one sorts first.
            if (this.isNewBill() != objBill.isNewBill()) {
                if (isNewBill()) {
                    return -1;
                } else {
                    return 1;
                }
            }
            // Both are new here, and the higher Draft_ID goes first: Draft_ID 7 against 3 compares
            // as 1, which is negated to -1, so 7 leads.
            if (this.isNewBill()) {
                return -Long.valueOf(this.getDraft_ID()).compareTo(objBill.getDraft_ID());
            }
            // When both are drafts or both are NotDraft, they sort by date and then by code;
            // otherwise the else branch separates drafts from posted bills.
            if (!this.getDraftStages().equals(DraftStages.NotDraft) && !objBill.getDraftStages().equals(DraftStages.NotDraft) || (this.getDraftStages().equals(DraftStages.NotDraft) && objBill.getDraftStages().equals(DraftStages.NotDraft))) {
                // Later BDate first, because negating the Date comparison reverses ascending
                // order.
                int vResult = this.getBDate().compareTo(objBill.getBDate());
                if (vResult != 0) {
                    return -(vResult);
                }
                // Codes are compared when both bills have one; a bill without a Code goes first.
                if (this.getCode() != null && objBill.getCode() != null) {
                    // Higher Code first: Code 12 against 9 compares as 1, which is negated to -1.
                    return -this.getCode().compareTo(objBill.getCode());
                }
                if (this.getCode() != null || objBill.getCode() != null) {
                    return this.getCode() == null ? -1 : 1;
                }
            } else {
                // drafts sort before posted bills
                if (!this.getDraftStages().equals(DraftStages.NotDraft))
                    return -1;
                return 1;
            }


        } else {
            // Two group rows sort by ascending group number; 1 against 3 gives -2.
            if (HeaderGroup != 0 && objBill.HeaderGroup != 0) {
                return HeaderGroup - objBill.HeaderGroup;
            }
            if (HeaderGroup != 0) {
                // Group 1 precedes every ordinary bill.
                if (HeaderGroup == 1) {
                    return -1;
                } else if (HeaderGroup == 2) {
                    // Group 2 follows new bills and precedes all other bills.
                    if (!objBill.isNewBill()) {
                        return -1;
                    } else {
                        return 1;
                    }
                } else if (HeaderGroup == 3) {
                    // Group 3 follows new bills and drafts, and precedes NotDraft bills.
                    if (objBill.isNewBill() || !objBill.getDraftStages().equals(DraftStages.NotDraft)) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            } else {
                // Mirror of the branch above, with this as the ordinary bill, so each sign is
                // reversed.
                if (objBill.HeaderGroup == 1) {
                    return 1;
                } else if (objBill.HeaderGroup == 2) {
                    if (!this.isNewBill()) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else if (objBill.HeaderGroup == 3) {
                    if (this.isNewBill() || !this.getDraftStages().equals(DraftStages.NotDraft)) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            }


        }
        // Reached for ties: equal dates with no Code on either bill, or a group number other than
        // 1, 2 or 3 set against an ordinary bill.
        return 0;
    }

    /**
     * Copies by writing the object to an in-memory Java serialization stream and reading it back,
     * so the whole reachable graph is duplicated, items and linked objects included. Any failure,
     * such as a field object that is not serializable, prints the stack trace and returns null.
     */
    private static Object deepCopy(Object object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(bos);
            outputStrm.writeObject(object);
            byte b[] = bos.toByteArray();

            ByteArrayInputStream bis = new ByteArrayInputStream(b);
            ObjectInputStream objInputStream = new ObjectInputStream(bis);
            return objInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns an independent deep copy, or null when serialization fails, so callers must handle
     * null.
     */
    public Bill Copy() {
        return (Bill) deepCopy(this);
    }

    /**
     * Inverse of WriteEntry: rebuilds a bill from serialized bytes. Any failure returns null
     * without printing a trace, including corrupt bytes or bytes holding an object of another
     * class, where the cast throws.
     */
    public static Bill ReadBill(byte[] pBill) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(pBill);
            ObjectInputStream objInputStream = new ObjectInputStream(bis);
            Bill vBill = (Bill) objInputStream.readObject();
            return vBill;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Serializes the whole bill graph into bytes that ReadBill accepts, and returns null on
     * failure.
     */
    public static byte[] WriteEntry(Bill pBill) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(bos);
            outputStrm.writeObject(pBill);
            return bos.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sums each item's getTotalByCal; no header discount or addition is applied, and an empty list
     * gives 0.
     */
    public double getTotalByCal() {
        double vTotal = 0;
        for (BillItem billItem : BillItems) {
            vTotal += billItem.getTotalByCal();
        }
        return vTotal;
    }

    /**
     * Sums each item's TTC total, with no header discount or addition applied.
     */
    public double getTotalTTCByCal() {

        double vTotal = 0;
        for (BillItem billItem : BillItems) {
            vTotal += billItem.getTotalTTCByCal();
        }
        return vTotal;
    }

    /**
     * Item-level additions only; getAddTotalByCal adds the header addition on top.
     */
    public double getItemsAddByCal() {
        double vItemsAdd = 0;

        for (BillItem billItem : BillItems) {
            vItemsAdd += billItem.getAddValueByCal();
        }

        return vItemsAdd;

    }

    /**
     * Both discounts of each item, summed over all items; the header discount is left out, unlike
     * in getDiscTotalByCal.
     */
    public double getItemsDiscByCal() {
        double vItemsDisc = 0;
        for (BillItem billItem : BillItems) {
            vItemsDisc += billItem.getDiscValueByCal() + billItem.getDiscValue2ByCal();
        }
        return vItemsDisc;
    }

    /**
     * Sum of each item's final value after that item's own discounts and additions; the header
     * discount and addition rates apply to this base.
     */
    public double getTotalWithDiscAndAddItemByCal() {
        double vTotal = 0;
        for (BillItem billItem : BillItems) {
            vTotal += billItem.getFinalByCal();
        }
        return vTotal;
    }

    /**
     * Sums each item's VAT base as given by getTotalWithDiscAndAddForCalVat.
     */
    public double getTotalForCalVat() {
        double vTotal = 0;
        for (BillItem billItem : BillItems) {
            vTotal += billItem.getTotalWithDiscAndAddForCalVat();
        }
        return vTotal;
    }

    /**
     * Header discount amount: DiscRate percent of the items' final total, with the header addition
     * added to that total first when the option is AddedFirst. With items totalling 200, DiscRate
     * 10 and AddRate 5, DiscountFirst gives 10*200/100 = 20 and AddedFirst gives 10*(200+10)/100 =
     * 21.
     */
    public double getDiscValueByCal() {
        double vTotal = getTotalWithDiscAndAddItemByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case AddedFirst:
                // Under AddedFirst, getAddValueByCal does not call back into this method, so the
                // two methods call each other at most once.
                vTotal += getAddValueByCal();
                break;
        }
        double vDiscValue = getDiscRate() * vTotal / 100d;
        return vDiscValue;
    }

    /**
     * Header addition amount: AddRate percent of the items' final total, with the header discount
     * taken off first when the option is DiscountFirst. With the same figures, DiscountFirst gives
     * 5*(200-20)/100 = 9 and AddedFirst gives 5*200/100 = 10.
     */
    public double getAddValueByCal() {
        double vTotal = getTotalWithDiscAndAddItemByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal();
                break;
        }
        double vAddValue = getAddRate() * vTotal / 100d;
        return vAddValue;
    }

    /**
     * Items' final total less the header discount, with no header addition applied.
     */
    public double getTotalWithDiscForCal() {
        double vTotal = getTotalWithDiscAndAddItemByCal();

        return vTotal - getDiscValueByCal();


    }

    /**
     * Items' final total plus the header addition, with no header discount applied.
     */
    public double getTotalWithAddForCal() {
        double vTotal = getTotalWithDiscAndAddItemByCal();
        return vTotal + getAddValueByCal();

    }

    /**
     * Sum of item VAT only; the header discount and addition do not change it.
     */
    public double getVatValueByCal() {
        double vVatValue = 0;
        for (BillItem billItem : BillItems) {
            vVatValue += billItem.getVatValueByCal();
        }

        return vVatValue;
    }

    /**
     * Items' final total, minus the header discount, plus the header addition. With items 200,
     * DiscRate 10 and AddRate 5, both orders give 189: 200-20+9 under DiscountFirst and 200-21+10
     * under AddedFirst.
     */
    public double getFinalByCal() {
        double vFinal = 0;
        for (BillItem billItem : BillItems) {
            vFinal += billItem.getFinalByCal();
        }
        vFinal = vFinal - getDiscValueByCal() + getAddValueByCal();
        return vFinal;
    }

    /**
     * The VAT is computed from the items, as the header's VAT box shows it.
     */
    public double getFinalWithVatByCal() {
        double vFinal = getFinalByCal() + getVatValueByCal();

        return vFinal;
    }

    /**
     * Every discount on the bill: both discounts of each item plus the header discount.
     */
    public double getDiscTotalByCal() {
        double vDiscTotal = 0;
        for (BillItem billItem : BillItems) {
            vDiscTotal += billItem.getDiscValueByCal() + billItem.getDiscValue2ByCal();
        }
        return vDiscTotal + getDiscValueByCal();
    }

    /**
     * All additions on the bill: each item's addition plus the header addition.
     */
    public double getAddTotalByCal() {
        double vAddTotal = 0;
        for (BillItem billItem : BillItems) {
            vAddTotal += billItem.getAddValueByCal();
        }

        return vAddTotal + getAddValueByCal();
    }

    /**
     * Plain sum of item quantities; bonus quantities are counted separately by getBonusQtyByCal.
     */
    public double getQtyTotalByCal() {
        double vQtyTotal = 0;
        for (BillItem billItem : BillItems) {
            vQtyTotal += billItem.getQty();
        }

        return vQtyTotal;
    }

    public double getBonusQtyByCal() {
        double vBonusQty = 0;
        for (BillItem billItem : BillItems) {
            vBonusQty += billItem.getBonusQty();
        }

        return vBonusQty;
    }

    /**
     * Sets AddRate so that getAddValueByCal returns pAddValue on the current base, which is the
     * items' final total, less the header discount under DiscountFirst. For example, a base of
     * 200-20 = 180 and a pAddValue of 9 give a rate of 5. Only the rate is stored, not AddValue. A
     * base of 0 makes the rate infinite or NaN under double division.
     */
    public void ChangeAddValue(double pAddValue) {
        double vTotal = getTotalWithDiscAndAddItemByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal();
                break;
        }

        double vAddRate = pAddValue / vTotal * 100d;
        setAddRate(vAddRate);
    }

    /**
     * Inverse of getDiscValueByCal. Under AddedFirst the base includes the current header
     * addition, so items 200 with AddRate 5 and pDiscValue 21 give 21/210*100 = 10. Under
     * DiscountFirst the new rate also changes the addition amount, because the addition is taken
     * after the discount.
     */
    public void ChangeDiscValue(double pDiscValue) {
        double vTotal = getTotalWithDiscAndAddItemByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        double vDiscRate = pDiscValue / vTotal * 100d;
        setDiscRate(vDiscRate);
    }






    /**
     * ObjectBox converter that stores DraftStages as its getNumber value. Reading null, or a
     * number that matches no constant, yields NotDraft; writing null stores null.
     */
    public static class SendStatusConverter implements PropertyConverter<DraftStages, Integer> {
        @Override
        public DraftStages convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return DraftStages.NotDraft;
            }
            // Linear search over the constants; the first one whose number matches is returned.
            for (DraftStages tableStatus : DraftStages.values()) {
                if (tableStatus.getNumber() == databaseValue) {
                    return tableStatus;
                }
            }
            return DraftStages.NotDraft;
        }

        @Override
        public Integer convertToDatabaseValue(DraftStages entityProperty) {
            return entityProperty == null ? null : entityProperty.getNumber();
        }
    }

    /**
     * Reads the global option on every call and uses its value as an index into
     * OptBillItemFinalCalcMethod.values(), so the enum's declaration order defines what each
     * option number means. The index defaults to 1 when the option cannot be read or parsed.
     */
    public static OptBillItemFinalCalcMethod getOptBillItemFinalCalcMethod() {
        int vOptBillItemFinalCalcMethodValue = 1;
        try {
            vOptBillItemFinalCalcMethodValue = Integer.parseInt(GlobalVriable.getOptBillItemFinalCalcMethod().getValue());
        } catch (Exception e) {
            // keep the default method when the option is missing or not a number
        }
        OptBillItemFinalCalcMethod optBillItemFinalCalcMethod = OptBillItemFinalCalcMethod.values()[vOptBillItemFinalCalcMethodValue];
        return optBillItemFinalCalcMethod;
    }


}
