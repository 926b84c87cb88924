/*
 * Holds an entry header with its account, branch, currency, rate, security level and a list of
 * CEntryItem lines, and derives the debit and credit totals in entry currency from those lines.
 * The constructors create a random UUID and the current date. FillObjectToItemWithID and ChangeAcc
 * then resolve the stored IDs into linked objects through the controllers and pull the currency
 * and rate from the chosen account. Java serialization is used for deep copies and for conversion
 * to and from byte arrays. compareTo orders entries in a list: header rows, new entries, drafts
 * and saved entries, then by date and code. The nested converter maps DraftStages to an integer
 * for the store.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.BranchController;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.Controller.SeLevelsController;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;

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
 * Copy, WriteCEntry and ReadEntry serialize the whole object graph, so every referenced object
 * (items, Branch, Acc, Cur, EntryType, SeLevels) must be Serializable, or these methods return
 * null.
 */
public class CEntry implements Serializable, Comparable<CEntry> {
    /**
     * CEntryCursor.put writes the store-assigned id back into this field; a value of 0 makes the
     * next put insert a new record.
     */
    private long Mobile_ID;
    /**
     * Sums the debit of every item and divides by CurRate. For example, items 100 and 50 at rate 2
     * give 75. A zero sum skips the division, and a null item list returns 0.
     */
    public Double getDebitByCal() {
        double vRet = 0;
        if (getCEntryItems() != null) {
            for (CEntryItem vItem : getCEntryItems())
                vRet += vItem.getDebit();

            if (vRet != 0)
                vRet = vRet / getCurRate();
        }
        return vRet;
    }

    /**
     * Works like getDebitByCal but on credits. For example, items 30 and 90 at rate 3 give 40.
     */
    public Double getCreditByCal() {
        double vRet = 0;
        if (getCEntryItems() != null) {
            for (CEntryItem vItem : getCEntryItems())
                vRet += vItem.getCredit();
            if (vRet != 0)
                vRet = vRet / getCurRate();
        }
        return vRet;

    }

    @Expose
    private String ID;
    @Expose
    private int Code;
    @Expose
    private String EntryType_ID;


    @Expose
    private EntryType entryType;
    @Expose
    private String Branch_ID;
    @Expose
    private Branch branch;
    @Expose
    private String Acc_ID;
    @Expose
    private Acc acc;
    @Expose
    private String Cur_ID;
    @Expose
    private Cur cur;

    @Expose
    private Date EDate;
    /**
     * The default rate of 1 makes the division in the total methods a no-op until a currency rate
     * is set.
     */
    @Expose
    private Double CurRate = 1d;

    @Expose
    private String Descr;

    @Expose
    private Byte SeLevel = 1;

    @Expose
    private SeLevels seLevels;

    @Expose
    private String Remarks;
    @Expose
    private int IsClosed;
    @Expose
    private int IsPosted;

    /**
     * Starts as an empty list, so the totals are 0 unless setCEntryItems replaces it with null or
     * with filled lines.
     */
    @Expose
    private List<CEntryItem> CEntryItems = new ArrayList<>();

    private int Checked = -1;

    private boolean WithHead = false;

    private boolean CEntryItemChecked = false;

    private boolean NewEntry = false;

    @Expose
    private Long TimeStamp;

    /**
     * Defaults to an empty string, so CEntryCursor always writes this property.
     */
    private String ErrorSave = "";

    /**
     * Used in compareTo to order new entries, with the higher Draft_ID first.
     */
    private long Draft_ID = 0;


    /**
     * 0 marks an ordinary entry; 1, 2 and 3 mark header rows that compareTo places among the
     * entries.
     */
    private int HeaderGroup = 0;
    public boolean isNewEntry() {
        return NewEntry;
    }

    public void setNewEntry(boolean newEntry) {
        NewEntry = newEntry;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * The field is a primitive int, so the boxed value returned here is never null.
     */
    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public Date getEDate() {
        return EDate;
    }

    public void setEDate(Date EDate) {
        this.EDate = EDate;
    }

    /**
     * Sets the branch from the global default option only when that value is non-null and
     * non-empty; otherwise Branch_ID stays null.
     */
    public CEntry() {
        ID = UUID.randomUUID().toString();
        EDate = new Date();

        String vBranch_ID = GlobalVriable.getOptDefaultValue_Branch().getValue();
        if (vBranch_ID != null && !vBranch_ID.equals(""))
            this.setBranch_ID(vBranch_ID);
    }

    /**
     * The entry type's defaults are copied first, so that FillObjectToItemWithID can load the
     * account object. ChangeAcc runs after that load so it receives the loaded Acc and can fill
     * the currency from it. With a null entry type, nothing resolves and ChangeAcc sets the
     * account to null.
     */
    public CEntry(Context pContext, EntryType pEntryType) {
        this.entryType = pEntryType;

        ID = UUID.randomUUID().toString();
        EDate = new Date();
        if (entryType != null) {
            this.setEntryType_ID(entryType.getID());
            this.setAcc_ID(entryType.getDefaultAcc_ID());
            this.setBranch_ID(entryType.getDefaultBranch_ID());
            this.setSeLevel(entryType.getDefaultSeLevel());
        }
        FillObjectToItemWithID(pContext);
        ChangeAcc(pContext, this.getAcc());
    }

    public String getEntryType_ID() {
        return EntryType_ID;
    }

    public void setEntryType_ID(String entryType_ID) {
        EntryType_ID = entryType_ID;
    }

    public EntryType getEntryType() {
        return entryType;
    }

    public void setEntryType(EntryType entryType) {
        this.entryType = entryType;
    }

    public String getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(String branch_ID) {
        Branch_ID = branch_ID;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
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

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String descr) {
        Descr = descr;
    }

    public int getIsClosed() {
        return IsClosed;
    }

    public void setIsClosed(int isClosed) {
        IsClosed = isClosed;
    }

    public int getIsPosted() {
        return IsPosted;
    }

    public void setIsPosted(int isPosted) {
        IsPosted = isPosted;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public Byte getSeLevel() {
        return SeLevel;
    }

    public void setSeLevel(Byte seLevel) {
        SeLevel = seLevel;
    }

    public void setCode(int code) {
        Code = code;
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

    public SeLevels getSeLevels() {
        return seLevels;
    }

    public void setSeLevels(SeLevels seLevels) {
        this.seLevels = seLevels;
    }

    public List<CEntryItem> getCEntryItems() {
        return CEntryItems;
    }

    public void setCEntryItems(List<CEntryItem> CEntryItems) {
        this.CEntryItems = CEntryItems;
    }

    public int getChecked() {
        return Checked;
    }

    public void setChecked(int checked) {
        Checked = checked;
    }

    public boolean isWithHead() {
        return WithHead;
    }

    public void setWithHead(boolean withHead) {
        WithHead = withHead;
    }

    public boolean isCEntryItemChecked() {
        return CEntryItemChecked;
    }

    public void setCEntryItemChecked(boolean CEntryItemChecked) {
        this.CEntryItemChecked = CEntryItemChecked;
    }

    public Long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getErrorSave() {
        return ErrorSave;
    }

    public void setErrorSave(String errorSave) {
        ErrorSave = errorSave;
    }

    private DraftStages draftStages = DraftStages.NotDraft;


    /**
     * A null stage is replaced by NotDraft and stored back, so compareTo and CEntryCursor.put
     * never see null here.
     */
    public DraftStages getDraftStages() {
        if (draftStages == null)
            draftStages = DraftStages.NotDraft;
        return draftStages;
    }

    public void setDraftStages(DraftStages draftStages) {
        this.draftStages = draftStages;
    }

    /**
     * Writes the object to an in-memory stream and reads it back, which yields an independent copy
     * of the whole graph. Any failure prints the stack trace and returns null.
     */
    private static Object deepCopy(Object object) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(object);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            return objInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The copy keeps the same ID, Mobile_ID and Draft_ID as the original. It is null if
     * serialization fails.
     */
    public CEntry Copy() {
        CEntry vEntry = (CEntry) deepCopy(this);

        return vEntry;
    }


    /**
     * Returns null without logging when the bytes cannot be read or do not hold a CEntry.
     */
    public static CEntry ReadEntry(byte[] pEntry) {
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(pEntry);
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            CEntry vEntry = (CEntry) objInputStream.readObject();
            return vEntry;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * Produces the byte form that ReadEntry accepts, or null if writing fails.
     */
    public static byte[] WriteCEntry(CEntry pEntry) {
        try {

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(pEntry);
            return outputStream.toByteArray();

        } catch (Exception e) {
            return null;
        }
    }


    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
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



    /**
     * Non-header entries sort as follows: new entries first, by descending Draft_ID; then
     * draft-stage entries before NotDraft ones; then newer EDate first; then higher Code first.
     * Two header rows sort by group number. Against an entry, group 1 always goes first. Group 2
     * goes after new entries and before all others. Group 3 goes after new entries and drafts and
     * before NotDraft entries. For example, a new entry, header 3, a draft and a saved entry would
     * sort as: new entry, draft, header 3, saved entry.
     */
    @Override
    public int compareTo(CEntry pT) {
        CEntry vE1 = this;
        CEntry vE2 = pT;
        int vRet = 0;
        if (vE1.HeaderGroup != 0 || vE2.HeaderGroup != 0) {
            if (vE1.HeaderGroup != 0 && vE2.HeaderGroup != 0)
                return vE1.HeaderGroup - vE2.HeaderGroup;
            else if (vE1.HeaderGroup != 0) {
                // Group 1 goes before every non-header entry.
                if (vE1.HeaderGroup == 1) return -1;
                if (vE1.HeaderGroup == 2) {
                    if (vE2.isNewEntry())
                        return 1;
                    return -1;
                }
                // Group 3 yields to new entries and to any entry whose stage is not NotDraft.
                if (vE1.HeaderGroup == 3) {
                    if (vE2.isNewEntry() || !vE2.getDraftStages().equals(DraftStages.NotDraft))
                        return 1;
                    return -1;
                }

            } else if (vE2.HeaderGroup != 0) {
                if (vE2.HeaderGroup == 1) return 1;
                if (vE2.HeaderGroup == 2) {
                    if (vE1.isNewEntry())
                        return -1;
                    return 1;
                }
                if (vE2.HeaderGroup == 3) {
                    if (vE1.isNewEntry() || !vE1.getDraftStages().equals(DraftStages.NotDraft))
                        return -1;
                    return 1;
                }

            }
        } else {
            if (vE1.isNewEntry() != vE2.isNewEntry()) {
                if (vE1.isNewEntry())
                    vRet = -1;
                else
                    vRet = 1;
                return vRet;
            } else if (vE1.isNewEntry()) {
                // The sign is inverted for descending order. For example, Draft_IDs 7 and 3 give
                // -1, so 7 comes first.
                vRet = -new Long(vE1.getDraft_ID()).compareTo(new Long(vE2.getDraft_ID()));
                return vRet;
            } else {
                // True only when exactly one of the two is NotDraft; the one in a draft stage is
                // placed first.
                if ((vE1.getDraftStages().equals(DraftStages.NotDraft) || vE2.getDraftStages().equals(DraftStages.NotDraft)) &&
                        (!vE1.getDraftStages().equals(DraftStages.NotDraft) || !vE2.getDraftStages().equals(DraftStages.NotDraft))) {
                    if (vE1.getDraftStages().equals(DraftStages.NotDraft))
                        return 1;
                    else return -1;
                }



                // The date comparison is negated so that the newer date comes first.
                vRet = vE1.getEDate().compareTo(vE2.getEDate());
                if (vRet != 0)
                    return -vRet;

                // getCode never returns null, so this always runs, and ties on date fall back to a
                // descending Code.
                if (vE1.getCode() != null)
                    vRet = -vE1.getCode().compareTo(vE2.getCode());
                return vRet;
            }
        }
        // Reached only when one side has a header group outside 1 to 3 and the other has 0; the
        // two then compare as equal.
        return vRet;
    }

    /**
     * Uses the currency returned by CurController.findMaster together with its rate; if that
     * lookup gives null, the currency fields stay unchanged.
     */
    public void FillNewCur(Context pContext) {
        Cur vCur = CurController.findMaster(pContext);
        if (vCur != null) {
            this.setCur(vCur);
            this.setCur_ID(vCur.getID());
            this.setCurRate(vCur.getRate());
        }
    }

    /**
     * Loads only the objects that are still null while their ID is set, so an object already set
     * is kept even if its ID has since changed.
     */
    public void FillObjectToItemWithID(Context pContext) {
        if (this.getBranch_ID() != null && this.getBranch() == null)
            this.setBranch(BranchController.findByID(pContext, this.getBranch_ID()));

        if (this.getAcc_ID() != null && this.getAcc() == null)
            this.setAcc(AccController.findByID(pContext, this.getAcc_ID()));


        if (this.getCur_ID() != null && this.getCur() == null)
            this.setCur(CurController.findByID(pContext, this.getCur_ID()));


        // The SeLevels lookup is keyed by the SeLevel byte, which defaults to 1.
        if (this.getSeLevels() == null && this.getSeLevel() != null)
            this.setSeLevels(SeLevelsController.find(pContext, this.getSeLevel()));

    }

    /**
     * With a null account, only the Acc object is cleared; Acc_ID and the currency fields keep
     * their old values.
     */
    public void ChangeAcc(Context pContext, Acc pAcc) {
        this.setAcc(pAcc);
        if (pAcc != null)
            this.setAcc_ID(pAcc.getID());
        FillCurFromAcc(pContext, this, pAcc);
    }

    /**
     * Acts only when the account has a currency ID. The rate comes from the account when its
     * own-rate option is on, otherwise from the currency. If the currency lookup returns null,
     * Cur_ID is still set and the rate is left unchanged.
     */
    public static void FillCurFromAcc(Context pContext, CEntry pCEntry, Acc pAcc) {
        if (pAcc != null && pAcc.getCur_ID() != null) {
            Cur vCur = CurController.findByID(pContext, pAcc.getCur_ID());
            pCEntry.setCur(vCur);
            pCEntry.setCur_ID(pAcc.getCur_ID());

            if (pAcc.isOptUseAccountCurRate())
                pCEntry.setCurRate(pAcc.getCurRate());
            else if (vCur != null)
                pCEntry.setCurRate(vCur.getRate());
        }
    }



    /**
     * Maps DraftStages to its number for storage; a null or unknown stored number reads back as
     * NotDraft.
     */
    public static class SendStatusConverter implements PropertyConverter<DraftStages, Integer> {
        @Override
        public DraftStages convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null)
                return DraftStages.NotDraft;


            // Linear scan of the enum values, matching on getNumber.
            for (DraftStages tableStatus : DraftStages.values()) {
                if (tableStatus.getNumber() == databaseValue.intValue()) {
                    return tableStatus;
                }
            }
            return DraftStages.NotDraft;
        }

        @Override
        public Integer convertToDatabaseValue(DraftStages entityProperty) {
            // Null is stored as null rather than mapped to NotDraft.
            return entityProperty == null ? null : entityProperty.getNumber();
        }
    }
}
