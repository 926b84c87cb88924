/*
 * Writes Entry objects into an ObjectBox store by spreading each entity's properties over a chain
 * of native collect calls on one cursor handle. put reads every getter and pairs each value with
 * its property id, or with 0 when the value is null. The first call opens the record with
 * PUT_FLAG_FIRST and the last closes it with PUT_FLAG_COMPLETE, so the calls must stay in this
 * order on the same cursor. The id that comes back is written onto the entity. The nested Factory
 * lets ObjectBox build this cursor for a given transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for {@link Entry}. Implemented by ObjectBox.
 */
public final class EntryCursor extends Cursor<Entry> {
    /**
     * Turns the DraftStages enum into the int kept in the draftStages property. One instance is
     * held per cursor and reused on every put.
     */
    private final Entry.SendStatusConverter draftStagesConverter = new Entry.SendStatusConverter();

    private static final Entry_.EntryIdGetter ID_GETTER = Entry_.__ID_GETTER;


    /**
     * Property ids are read once from the Entry_ metadata. Passing id 0 to a collect call instead
     * marks that slot as carrying no value.
     */
    private static final int __ID_ID = Entry_.ID.id;
    private static final int __ID_Code = Entry_.Code.id;
    private static final int __ID_EDate = Entry_.EDate.id;
    private static final int __ID_EntryType_ID = Entry_.EntryType_ID.id;
    private static final int __ID_Branch_ID = Entry_.Branch_ID.id;
    private static final int __ID_Cur_ID = Entry_.Cur_ID.id;
    private static final int __ID_CurRate = Entry_.CurRate.id;
    private static final int __ID_Descr = Entry_.Descr.id;
    private static final int __ID_Debit = Entry_.Debit.id;
    private static final int __ID_Credit = Entry_.Credit.id;
    private static final int __ID_Closed = Entry_.Closed.id;
    private static final int __ID_Posted = Entry_.Posted.id;
    private static final int __ID_Auto = Entry_.Auto.id;
    private static final int __ID_Opening = Entry_.Opening.id;
    private static final int __ID_Remarks = Entry_.Remarks.id;
    private static final int __ID_Parent_ID = Entry_.Parent_ID.id;
    private static final int __ID_ParentType = Entry_.ParentType.id;
    private static final int __ID_ParentTypeName = Entry_.ParentTypeName.id;
    private static final int __ID_Parent_IDName = Entry_.Parent_IDName.id;
    private static final int __ID_SeLevel = Entry_.SeLevel.id;
    private static final int __ID_SubCode = Entry_.SubCode.id;
    private static final int __ID_TimeStamp = Entry_.TimeStamp.id;
    private static final int __ID_NewEntry = Entry_.NewEntry.id;
    private static final int __ID_ErrorSave = Entry_.ErrorSave.id;
    private static final int __ID_draftStages = Entry_.draftStages.id;

    public EntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Entry_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Entry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Entry entity) {
        String ID = entity.getID();
        // A null value gets id 0, so the property is left out of the record rather than stored.
        // For example, a null ID gives __id1 = 0 and the ID slot is skipped.
        int __id1 = ID != null ? __ID_ID : 0;
        String EntryType_ID = entity.getEntryType_ID();
        int __id6 = EntryType_ID != null ? __ID_EntryType_ID : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id7 = Branch_ID != null ? __ID_Branch_ID : 0;
        String Cur_ID = entity.getCur_ID();
        int __id8 = Cur_ID != null ? __ID_Cur_ID : 0;

        // This call has four string slots and starts the record with PUT_FLAG_FIRST. Its key
        // argument is 0 because the key is only supplied on the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,

                __id1, ID, __id6, EntryType_ID, __id7, Branch_ID, __id8, Cur_ID);
        String Descr = entity.getDescr();
        int __id9 = Descr != null ? __ID_Descr : 0;
        String Remarks = entity.getRemarks();
        int __id15 = Remarks != null ? __ID_Remarks : 0;
        String Parent_ID = entity.getParent_ID();
        int __id16 = Parent_ID != null ? __ID_Parent_ID : 0;
        String ParentTypeName = entity.getParentTypeName();
        int __id18 = ParentTypeName != null ? __ID_ParentTypeName : 0;

        collect400000(cursor, 0, 0,

                __id9, Descr, __id15, Remarks, __id16, Parent_ID, __id18, ParentTypeName);
        String Parent_IDName = entity.getParent_IDName();
        int __id19 = Parent_IDName != null ? __ID_Parent_IDName : 0;
        String SubCode = entity.getSubCode();
        int __id20 = SubCode != null ? __ID_SubCode : 0;
        String ErrorSave = entity.getErrorSave();
        int __id21 = ErrorSave != null ? __ID_ErrorSave : 0;
        Long TimeStamp = entity.getTimeStamp();
        int __id12 = TimeStamp != null ? __ID_TimeStamp : 0;
        Date EDate = entity.getEDate();
        int __id3 = EDate != null ? __ID_EDate : 0;
        Integer Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        DraftStages draftStages = entity.getDraftStages();
        int __id22 = draftStages != null ? __ID_draftStages : 0;
        Byte ParentType = entity.getParentType();
        int __id17 = ParentType != null ? __ID_ParentType : 0;
        Byte SeLevel = entity.getSeLevel();
        int __id20x = SeLevel != null ? __ID_SeLevel : 0;
        Double CurRate = entity.getCurRate();
        int __id9xx = CurRate != null ? __ID_CurRate : 0;

        // The slots are three strings, an empty byte array, three longs (TimeStamp, EDate as epoch
        // millis, Code), three ints (draftStages, ParentType, SeLevel), an unused float and one
        // double (CurRate). The __idN != 0 checks stop null wrappers from being unboxed or
        // dereferenced. For example, a null EDate means getTime is never called.
        collect313311(cursor, 0, 0,

                __id19, Parent_IDName, __id20, SubCode, __id21, ErrorSave, 0, null, __id12, __id12 != 0 ? TimeStamp : 0, __id3, __id3 != 0 ? EDate.getTime() : 0, __id2, __id2 != 0 ? Code : 0, __id22, __id22 != 0 ? draftStagesConverter.convertToDatabaseValue(draftStages) : 0, __id17, __id17 != 0 ? ParentType : 0, __id20x, __id20x != 0 ? SeLevel : 0, 0, 0, __id9xx, __id9xx != 0 ? CurRate : 0);

        Double Debit = entity.getDebit();
        int __id10 = Debit != null ? __ID_Debit : 0;

        // The five boolean flags are primitives, so they are always written with their real ids,
        // as 1 or 0. Debit is the only value here that can be absent.
        collect313311(cursor, 0, 0,

                0, null, 0, null, 0, null, 0, null, __ID_Closed, entity.isClosed() ? 1 : 0, __ID_Posted, entity.isPosted() ? 1 : 0, __ID_Auto, entity.isAuto() ? 1 : 0, __ID_Opening, entity.isOpening() ? 1 : 0,  __ID_NewEntry, entity.isNewEntry() ? 1 : 0,

                0, 0, 0, 0, __id10, __id10 != 0 ? Debit : 0);
        Double Credit = entity.getCredit();
        int __id11 = Credit != null ? __ID_Credit : 0;

        // The closing call carries Credit and the entity's Mobile_ID as the key. With
        // PUT_FLAG_COMPLETE the record is committed, and ObjectBox assigns a new id when the key
        // is 0.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,

                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, __id11, __id11 != 0 ? Credit : 0);
        // Storing the assigned id back means a later put of the same object updates this record
        // instead of inserting another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }
    /**
     * ObjectBox calls createCursor to wrap a native cursor handle that belongs to a transaction in
     * an EntryCursor.
     */
    static final class Factory implements CursorFactory<Entry> {
        @Override
        public Cursor<Entry> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new EntryCursor(tx, cursor, boxStoreForEntities);
        }
    }

}
