/*
 * Models an accounting entry header that owns a list of EntryItem lines, with debit and credit
 * totals derived from those lines and scaled by the currency rate. Fields marked @Expose carry the
 * data exchanged through Gson, and the unmarked ones hold local screen and draft state. The
 * no-argument constructor gives every entry a fresh random ID and the current date, and the
 * Context constructor also picks a default branch. Copy, ReadEntry and WriteEntry round-trip the
 * whole object graph through Java serialization. compareTo places header rows and new, draft and
 * saved entries into sections, and the Fill methods load related Branch, Cur and SeLevels objects
 * through the controllers.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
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

public class Entry implements Serializable,Comparable<Entry> {
    private long Mobile_ID;
    @Expose
    private Integer Code;
    @Expose
    private String ID;
    @Expose
    private Date EDate;
    @Expose
    private String EntryType_ID;
    @Expose
    private EntryType entryType;
    @Expose
    private String Branch_ID;
    @Expose
    private Branch branch;
    @Expose
    private String Cur_ID;
    @Expose
    private Cur cur;
    /**
     * Starts at 1 so getDebit and getCredit return the raw line sums until a currency rate is set,
     * for example by FillNewCur.
     */
    @Expose
    private Double CurRate=1d;
    @Expose
    private String Descr;
    /**
     * Debit has no initializer of its own, but the chained assignment in Credit's initializer sets
     * Debit to 0 first and then Credit to the same 0, so both start at zero rather than null.
     */
    @Expose
    private Double Debit,Credit=Debit=0d;
    @Expose@SerializedName("IsClosed")
    private boolean  Closed;
    @Expose@SerializedName("IsPosted")
    private boolean Posted;
    @Expose@SerializedName("IsAuto")
    private boolean Auto;
    @Expose@SerializedName("IsOpening")
    private boolean Opening;
    @Expose
    private String Remarks;
    @Expose
    private String Parent_ID;
    @Expose
    private Byte ParentType;
    @Expose
    private String ParentTypeName;
    @Expose
    private String Parent_IDName;
    /**
     * Level number that FillObjectToItemWithID resolves into the seLevels object when that object
     * is still null.
     */
    @Expose
    private Byte SeLevel=1;
    @Expose
    private SeLevels  seLevels;
    @Expose
    private String SubCode;
    @Expose
    private Long TimeStamp;
    @Expose
    private List<EntryItem> EntryItems =new ArrayList<EntryItem>();
    /**
     * Local-only state starts here. Checked starts at -1, and HeaderGroup 0 marks an ordinary
     * entry, while 1, 2 and 3 mark the section header rows that compareTo places.
     */
    private int Checked = -1;
    private boolean WithoutHead = false;
    private boolean EntryItemChecked = false;
    private boolean NewEntry = false;
    private String ErrorSave = "";
    private long Draft_ID = 0 ;
    private int HeaderGroup= 0 ;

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

    /**
     * Read through getDraftStages, which puts NotDraft back if a setter call or deserialization
     * has left this null.
     */
    private DraftStages draftStages = DraftStages.NotDraft;

    public SeLevels getSeLevels() {
        return seLevels;
    }

    public void setSeLevels(SeLevels seLevels) {
        this.seLevels = seLevels;
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {

        Mobile_ID = mobile_ID;
    }

    public boolean isEntryItemChecked() {
        return EntryItemChecked;
    }

    public void setEntryItemChecked(boolean entryItemChecked) {
        EntryItemChecked = entryItemChecked;
    }

    public boolean isWithoutHead() {
        return WithoutHead;
    }
    public void setWithoutHead(boolean withoutHead) {
        WithoutHead = withoutHead;
    }
    public int getChecked() {
        return Checked;
    }

    public void setChecked(int checked) {
        Checked = checked;
    }

    /**
     * Each call makes a new random UUID, so two separately built entries never share an ID. A deep
     * copy made by Copy does keep the same ID.
     */
    public Entry() {
        EntryItems = new ArrayList<EntryItem>();
        ID=java.util.UUID.randomUUID().toString();
        EDate =new Date();
    }
    /**
     * If exactly one branch exists, it is used. Otherwise the configured default branch is used
     * when it is non-empty. With several branches and no default, Branch_ID stays null.
     */
    public Entry( Context pContext) {
        this();
        List<Branch> branches =BranchController.find(pContext);
        if (branches.size()==1) {
            setBranch_ID(branches.get(0).getID());
        }else {
            String vBranch_ID=GlobalVriable.getOptDefaultValue_Branch().getValue();
            if (vBranch_ID != null && !vBranch_ID.equals("") ) {
                setBranch_ID(vBranch_ID);
            }
        }
    }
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
    /**
     * Sums the line debits through getEntryItems, which first turns a null list into an empty one,
     * and divides the sum by CurRate. Example: lines of 150 and 50 with CurRate 2 give 100. A zero
     * sum leaves the stored Debit unchanged, so a value from setDebit or from an earlier call is
     * returned instead.
     */
    public Double getDebit() {
        double lDebit = 0;
        for (EntryItem itemEntryItems:getEntryItems()) {
            lDebit += itemEntryItems.getDebit();
        }
        if (lDebit!=0) {
            // The result is cached in the field, and equals and hashCode read that field, so they
            // reflect only the last computed or set value.
            Debit=lDebit/this.getCurRate();
        }

        return Debit;
    }
    public void setDebit(Double debit) {
        Debit = debit;
    }
    /**
     * Follows the same rule as getDebit but reads the EntryItems field directly. Example: lines of
     * 30 and 90 with CurRate 1.5 give 80. A zero sum returns the stored Credit.
     */
    public Double getCredit() {
        double lCredit = 0;
        for (EntryItem itemEntryItems:EntryItems) {
            lCredit += itemEntryItems.getCredit();
        }
        if (lCredit!= 0) {
            Credit=lCredit/this.getCurRate();
        }
        return Credit;
    }
    public void setCredit(Double credit) {
        Credit = credit;
    }
    public boolean isClosed() {
        return Closed;
    }
    public void setClosed(boolean closed) {
        Closed = closed;
    }
    public boolean isPosted() {
        return Posted;
    }
    public void setPosted(boolean posted) {
        Posted = posted;
    }
    public boolean isAuto() {
        return Auto;
    }
    public void setAuto(boolean auto) {
        Auto = auto;
    }
    public boolean isOpening() {
        return Opening;
    }
    public void setOpening(boolean opening) {
        Opening = opening;
    }
    public String getRemarks() {
        return Remarks;
    }
    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
    public String getParent_ID() {
        return Parent_ID;
    }
    public void setParent_ID(String parent_ID) {
        Parent_ID = parent_ID;
    }
    public Byte getParentType() {
        return ParentType;
    }
    public void setParentType(Byte parentType) {
        ParentType = parentType;
    }
    public Byte getSeLevel() {
        return SeLevel;
    }
    public void setSeLevel(Byte seLevel) {
        SeLevel = seLevel;
    }
    public String getSubCode() {
        return SubCode;
    }
    public void setSubCode(String subCode) {
        SubCode = subCode;
    }
    public Long getTimeStamp() {
        return TimeStamp;
    }
    public void setTimeStamp(Long timeStamp) {
        TimeStamp = timeStamp;
    }
    public List<EntryItem> getEntryItems() {
        // Lazily replaces a null list, for example one stored by setEntryItems(null), so that
        // callers always receive a list they can add to.
        if (EntryItems==null) {
            EntryItems = new ArrayList<EntryItem>();
        }
        return EntryItems;
    }
    public void setEntryItems(List<EntryItem> entryItems) {
        EntryItems = entryItems;
    }
    public String getErrorSave() {
        return ErrorSave;
    }
    public void setErrorSave(String errorSave) {
        ErrorSave = errorSave;
    }

    public DraftStages getDraftStages() {
        if (draftStages == null) {
            this.draftStages = DraftStages.NotDraft;
        }
        return draftStages;
    }

    public void setDraftStages(DraftStages draftStages) {
        this.draftStages = draftStages;
    }

    /* Deep copy
     */
    private static Object deepCopy(Object object) {
        // Writes the object into an in-memory byte stream and reads it back, which yields a copy
        // that shares no references with the source. Every reachable object must be Serializable.
        // Any exception is printed and turned into a null result.
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(object);
            byte[] byteArray = outputStream.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            return objInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when serialization fails, so callers must check the result. The copy keeps the
     * same ID and Mobile_ID.
     */
    public Entry Copy() {
        return (Entry) deepCopy(this);
    }

    /**
     * Compares the synced fields plus ErrorSave and draftStages. It skips Mobile_ID, the parent
     * name fields, seLevels, Checked, WithoutHead, EntryItemChecked, NewEntry, Draft_ID and
     * HeaderGroup. Debit and Credit are compared as stored, not recomputed from the lines.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entry)) return false;

        Entry entry = (Entry) o;

        if (Closed != entry.Closed) return false;
        if (Posted != entry.Posted) return false;
        if (Auto != entry.Auto) return false;
        if (Opening != entry.Opening) return false;
        if (ID != null ? !ID.equals(entry.ID) : entry.ID != null)
            return false;
        if (Code != null ? !Code.equals(entry.Code) : entry.Code != null)
            return false;
        if (EDate != null ? !EDate.equals(entry.EDate) : entry.EDate != null)
            return false;
        if (EntryType_ID != null ? !EntryType_ID.equals(entry.EntryType_ID) : entry.EntryType_ID != null)
            return false;
        if (entryType != null ? !entryType.equals(entry.entryType) : entry.entryType != null)
            return false;
        if (Branch_ID != null ? !Branch_ID.equals(entry.Branch_ID) : entry.Branch_ID != null)
            return false;
        if (branch != null ? !branch.equals(entry.branch) : entry.branch != null)
            return false;
        if (Cur_ID != null ? !Cur_ID.equals(entry.Cur_ID) : entry.Cur_ID != null)
            return false;
        if (cur != null ? !cur.equals(entry.cur) : entry.cur != null)
            return false;
        if (CurRate != null ? !CurRate.equals(entry.CurRate) : entry.CurRate != null)
            return false;
        if (Descr != null ? !Descr.equals(entry.Descr) : entry.Descr != null)
            return false;
        if (Debit != null ? !Debit.equals(entry.Debit) : entry.Debit != null)
            return false;
        if (Credit != null ? !Credit.equals(entry.Credit) : entry.Credit != null)
            return false;
        if (Remarks != null ? !Remarks.equals(entry.Remarks) : entry.Remarks != null)
            return false;
        if (Parent_ID != null ? !Parent_ID.equals(entry.Parent_ID) : entry.Parent_ID != null)
            return false;
        if (ParentType != null ? !ParentType.equals(entry.ParentType) : entry.ParentType != null)
            return false;
        if (SeLevel != null ? !SeLevel.equals(entry.SeLevel) : entry.SeLevel != null) return false;
        if (SubCode != null ? !SubCode.equals(entry.SubCode) : entry.SubCode != null)
            return false;
        if (TimeStamp != null ? !TimeStamp.equals(entry.TimeStamp) : entry.TimeStamp != null)
            return false;
        if (EntryItems != null ? !EntryItems.equals(entry.EntryItems) : entry.EntryItems != null)
            return false;
        if (ErrorSave != null ? !ErrorSave.equals(entry.ErrorSave) : entry.ErrorSave != null)
            return false;
        // Compares the raw draftStages fields, so a null stage and NotDraft count as different
        // here even though getDraftStages treats them the same.
        return draftStages == entry.draftStages;

    }

    /**
     * Folds each field into the result with the usual multiply-by-31 step. The long Mobile_ID is
     * reduced to an int by XOR-ing its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (EDate != null ? EDate.hashCode() : 0);
        result = 31 * result + (EntryType_ID != null ? EntryType_ID.hashCode() : 0);
        result = 31 * result + (entryType != null ? entryType.hashCode() : 0);
        result = 31 * result + (Branch_ID != null ? Branch_ID.hashCode() : 0);
        result = 31 * result + (branch != null ? branch.hashCode() : 0);
        result = 31 * result + (Cur_ID != null ? Cur_ID.hashCode() : 0);
        result = 31 * result + (cur != null ? cur.hashCode() : 0);
        result = 31 * result + (CurRate != null ? CurRate.hashCode() : 0);
        result = 31 * result + (Descr != null ? Descr.hashCode() : 0);
        result = 31 * result + (Debit != null ? Debit.hashCode() : 0);
        result = 31 * result + (Credit != null ? Credit.hashCode() : 0);
        result = 31 * result + (Closed ? 1 : 0);
        result = 31 * result + (Posted ? 1 : 0);
        result = 31 * result + (Auto ? 1 : 0);
        result = 31 * result + (Opening ? 1 : 0);
        result = 31 * result + (Remarks != null ? Remarks.hashCode() : 0);
        result = 31 * result + (Parent_ID != null ? Parent_ID.hashCode() : 0);
        result = 31 * result + (ParentType != null ? ParentType.hashCode() : 0);
        result = 31 * result + (SeLevel != null ? SeLevel.hashCode() : 0);
        result = 31 * result + (SubCode != null ? SubCode.hashCode() : 0);
        result = 31 * result + (TimeStamp != null ? TimeStamp.hashCode() : 0);
        result = 31 * result + (EntryItems != null ? EntryItems.hashCode() : 0);
        result = 31 * result + Checked;
        result = 31 * result + (WithoutHead ? 1 : 0);
        result = 31 * result + (EntryItemChecked ? 1 : 0);
        result = 31 * result + (ErrorSave != null ? ErrorSave.hashCode() : 0);
        result = 31 * result + (draftStages != null ? draftStages.hashCode() : 0);
        return result;
    }

    /**
     * ObjectBox converter that stores DraftStages as its number. A null database value or a number
     * matching no stage reads back as NotDraft, and a null stage is written as null.
     */
    public static class SendStatusConverter implements PropertyConverter<DraftStages, Integer> {
        @Override
        public DraftStages convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return DraftStages.NotDraft;
            }
            for (DraftStages status : DraftStages.values()) {
                if (status.getNumber() == databaseValue) {
                    return status;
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
     * Rebuilds an entry from bytes made by WriteEntry. Any failure, including bytes that hold
     * another class and fail the cast, returns null.
     */
    public static Entry ReadEntry(byte[] pEntry) {
        ObjectInputStream objInputStream;
        Entry Entry ;
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(pEntry);
            objInputStream = new ObjectInputStream(inputStream);
            Entry = (Entry) objInputStream.readObject();
            return Entry ;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Serializes the whole entry, including its items and related objects, and returns null on any
     * failure.
     */
    public static byte[] WriteEntry(Entry pEntry)  {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(pEntry);
            return outputStream.toByteArray();
        } catch (Exception e) {
            return null;
        }

    }

    public long getDraft_ID() {
        return Draft_ID;
    }

    public void setDraft_ID(long draft_ID) {
        Draft_ID = draft_ID;
    }


    //* ترتيب القيود
    /* ادا كان القيد جديد ولم يحفظ في السيرفر*/
    /* ادا كان المسودة*/
    /* ادا كان محفوظ في السيرفر*/

    public int getHeaderGroup() {
        // Used only as a sort key in compareTo. Any nonzero value marks the entry as a section
        // header rather than a real entry.
        return HeaderGroup;
    }

    public void setHeaderGroup(int headerGroup) {
        HeaderGroup = headerGroup;
    }

    /**
     * The resulting order is: header 1, new unsaved entries, header 2, drafts, header 3, then
     * saved entries. Two headers sort by group number in ascending order. New entries sort by
     * Draft_ID in descending order. Drafts and saved entries each sort newest date first, then by
     * Code.
     */
    @Override
    public int compareTo(Entry o) {
        if (this.HeaderGroup !=0 && o.HeaderGroup !=0) {
            // Plain subtraction suits the small group numbers used here, so for example 3 against
            // 1 gives 2 and header 1 comes first.
            return this.HeaderGroup - o.HeaderGroup;
        } else if (this.HeaderGroup!= 0) {
            // Header 1 precedes every ordinary entry.
            if (this.HeaderGroup==1) {
                return -1;
            } else if (this.HeaderGroup==2) {
                // Header 2 follows new entries and precedes drafts and saved entries.
                if (!o.isNewEntry()) {
                    return -1;
                } else {
                    return 1;
                }
            } else if (this.HeaderGroup==3) {

                // Header 3 follows new entries and drafts and precedes saved entries only.
                if (o.isNewEntry() || !o.getDraftStages().equals(DraftStages.NotDraft) ) {
                    return 1;
                } else {
                    return -1;
                }
            }
        } else if (o.HeaderGroup!= 0) {
             // Mirror of the branch above with the roles swapped, so the signs are reversed.
             if (o.HeaderGroup==1) {
                 return 1;
             } else if (o.HeaderGroup==2) {
                 if (!this.isNewEntry()) {
                     return 1;
                 } else {
                     return -1;
                 }
             } else if (o.HeaderGroup==3) {
                 if (this.isNewEntry() || !this.getDraftStages().equals(DraftStages.NotDraft) ) {
                     return -1;
                 } else {
                     return 1;
                 }
             }
         } else {

            // Neither side is a header here, so new entries come before everything else.
            if (this.isNewEntry() != o.isNewEntry()) {
                if (this.isNewEntry())
                    return -1;
                else
                    return 1;
            } else if (this.isNewEntry()) {

                    // Both entries are new, so the sign is flipped to put the higher Draft_ID
                    // first. Example: Draft_IDs 7 and 3 give -(1), so the entry with 7 comes
                    // first.
                    return -(Long.valueOf(this.getDraft_ID()).compareTo(o.getDraft_ID()));

            } else if (this.getDraftStages().equals(DraftStages.NotDraft) || o.getDraftStages().equals(DraftStages.NotDraft)) {
                // At least one side is saved. When both are saved, the date-and-Code rule applies.
                // Otherwise the draft side comes first.
                if (this.getDraftStages().equals(DraftStages.NotDraft) && o.getDraftStages().equals(DraftStages.NotDraft)) {
                    // Saved entries sort newest date first. On equal dates the higher Code comes
                    // first. A null Code sorts after any Code, and two null Codes are equal.
                    int resultDate= this.getEDate().compareTo(o.getEDate());
                    if (resultDate == 0) {
                        if (this.getCode() != null) {
                            return o.getCode() == null ? -1 : -this.getCode().compareTo(o.getCode() );
                        } else {
                            return o.getCode() == null ? 0 : 1;
                        }
                    } else {
                        return -resultDate;
                    }
                } else if (!this.getDraftStages().equals(DraftStages.NotDraft)) {
                    // This entry is a draft and the other is saved, so the draft comes first.
                    return -1;
                } else {
                    return  1;
                }
            } else {
                // Both entries are drafts, ordered by the same date-then-Code rule as saved
                // entries.
                int resultDate= this.getEDate().compareTo(o.getEDate());
                if (resultDate == 0) {
                    if (this.getCode() != null) {
                        return o.getCode() == null ? -1 : -this.getCode().compareTo(o.getCode() );
                    } else {
                        return o.getCode() == null ? 0 : 1;
                    }
                } else {
                    return -resultDate;
                }
            }
         }
       // Reached only when one side has a HeaderGroup other than 0 to 3 and the other side has 0,
       // so the two compare as equal.
       return 0;
    }


    /**
     * Copies the master currency's object, ID and rate onto the entry. If no master currency is
     * found, all three are left as they were, and CurRate stays 1 on a fresh entry.
     */
    public void FillNewCur(Context context){
        Cur vCur = CurController.findMaster(context);
        if (vCur != null) {
            this.setCur(vCur);
            this.setCur_ID(vCur.getID());
            this.setCurRate(vCur.getRate());
        }
    }
    /**
     * Resolves the stored IDs into their objects only where the object is still null, so objects
     * already attached are kept and not fetched again. seLevels is looked up by the SeLevel
     * number.
     */
    public void FillObjectToItemWithID(Context context){
        if (this.getBranch_ID() != null && this.getBranch() == null){
            this.setBranch(BranchController.findByID(context, this.getBranch_ID()));
        }
        if (this.getCur_ID() != null && this.getCur() == null){
            this.setCur(CurController.findByID(context, this.getCur_ID()));
        }
        if (this.getSeLevels() == null && this.getSeLevel() != null){
            this.setSeLevels(SeLevelsController.find(context,this.getSeLevel()));
        }
    }

}
