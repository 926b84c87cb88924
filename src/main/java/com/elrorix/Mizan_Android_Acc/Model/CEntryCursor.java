/*
 * Writes CEntry objects into the ObjectBox store, using the property ids from the CEntry_
 * metadata. put sends the fields in a fixed series of collect calls: first eight strings in two
 * batches, then the numeric and date fields, and finally SeLevel and NewEntry together with the
 * object id. The final call returns the id the store assigned, and put writes it back into the
 * entity. Only the scalar fields listed here are stored; the linked objects and the item list are
 * not. Factory builds a cursor for each transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class CEntryCursor extends Cursor<CEntry> {
    /**
     * Reads the id through the same getter the CEntry_ metadata exposes.
     */
    private static final CEntry_.CEntryIdGetter ID_GETTER = CEntry_.__ID_GETTER;

    private static final int __ID_ID = CEntry_.ID.id;
    private static final int __ID_Code = CEntry_.Code.id;
    private static final int __ID_EDate = CEntry_.EDate.id;
    private static final int __ID_EntryType_ID = CEntry_.EntryType_ID.id;
    private static final int __ID_Acc_ID = CEntry_.Acc_ID.id;
    private static final int __ID_Branch_ID = CEntry_.Branch_ID.id;
    private static final int __ID_Cur_ID = CEntry_.Cur_ID.id;
    private static final int __ID_CurRate = CEntry_.CurRate.id;
    private static final int __ID_Descr = CEntry_.Descr.id;
    private static final int __ID_IsClosed = CEntry_.IsClosed.id;
    private static final int __ID_IsPosted = CEntry_.IsPosted.id;
    private static final int __ID_Remarks = CEntry_.Remarks.id;
    private static final int __ID_SeLevel = CEntry_.SeLevel.id;
    private static final int __ID_TimeStamp = CEntry_.TimeStamp.id;
    private static final int __ID_NewEntry = CEntry_.NewEntry.id;
    private static final int __ID_ErrorSave = CEntry_.ErrorSave.id;

    private static final int __ID_draftStages = CEntry_.draftStages.id;

    /**
     * A draft stage is turned into the integer written by put through this converter.
     */
    private final Entry.SendStatusConverter draftStagesConverter = new Entry.SendStatusConverter();


    public CEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CEntry_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CEntry entity) {
        // Returns Mobile_ID, where 0 means the entity has not been stored yet.
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(CEntry entity) {
        String ID = entity.getID();
        // A property id of 0 tells collect to skip that slot, so null strings are left out of the
        // record.
        int __id1 = ID != null ? __ID_ID : 0;
        String EntryType_ID = entity.getEntryType_ID();
        int __id4 = EntryType_ID != null ? __ID_EntryType_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id5 = Acc_ID != null ? __ID_Acc_ID : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id6 = Branch_ID != null ? __ID_Branch_ID : 0;
        // PUT_FLAG_FIRST opens the put, and every later collect adds to the same record until
        // PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST, __id1, ID, __id4, EntryType_ID, __id5, Acc_ID, __id6, Branch_ID);

        String Cur_ID = entity.getCur_ID();
        int __id7 = Cur_ID != null ? __ID_Cur_ID : 0;
        String Descr = entity.getDescr();
        int __id9 = Descr != null ? __ID_Descr : 0;
        String Remarks = entity.getRemarks();
        int __id12 = Remarks != null ? __ID_Remarks : 0;
        String ErrorSave = entity.getErrorSave();
        int __id16 = ErrorSave != null ? __ID_ErrorSave : 0;
        collect400000(cursor, 0, 0, __id7, Cur_ID, __id9, Descr, __id12, Remarks, __id16, ErrorSave);

        Long TimeStamp = entity.getTimeStamp();
        int __id14 = TimeStamp != null ? __ID_TimeStamp : 0;
        Date EDate = entity.getEDate();
        int __id3 = EDate != null ? __ID_EDate : 0;
        DraftStages draftStages = entity.getDraftStages();
        int __id17 = draftStages != null ? __ID_draftStages : 0;
        Double CurRate = entity.getCurRate();
        int __id8 = CurRate != null ? __ID_CurRate : 0;


        // Writes the long, int and double fields in one call. EDate is stored as epoch
        // milliseconds, and draftStages as its converted number. Nullable values get property id 0
        // and are skipped. Code, IsClosed and IsPosted are always written because they are
        // primitives.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                 __id14, TimeStamp != null ? TimeStamp : 0,
                 __id3, __id3 != 0 ? EDate.getTime() : 0,
                 __ID_Code, entity.getCode(),
                __ID_IsClosed, entity.getIsClosed(), __ID_IsPosted, entity.getIsPosted(), __id17,
                __id17 != 0 ? draftStagesConverter.convertToDatabaseValue(draftStages) : 0, 0, 0,
                  __id8, __id8 != 0 ? CurRate : 0);
        Byte SeLevel = entity.getSeLevel();
        int __id13 = SeLevel != null ? __ID_SeLevel : 0;

        // Passing Mobile_ID 0 makes the store insert a new record and assign an id; a non-zero
        // value updates that record. NewEntry is stored as 1 or 0.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), Cursor.PUT_FLAG_COMPLETE, __id13, __id13 != 0 ?
                                SeLevel : 0,   __ID_NewEntry, entity.isNewEntry() ? 1 : 0, 0, 0, 0, 0);

        // Storing the assigned id back makes the next put of the same object update its record
        // instead of adding another one.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }



    /**
     * Creates a new CEntryCursor bound to the given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<CEntry> {
        @Override
        public Cursor<CEntry> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CEntryCursor(tx, cursor, boxStore);
        }
    }
}
