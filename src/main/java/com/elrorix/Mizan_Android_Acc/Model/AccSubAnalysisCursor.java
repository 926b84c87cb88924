/*
 * Writes AccSubAnalysis objects into an ObjectBox store through a native cursor handle. put reads
 * the entity's getters and sends the four strings in one collect call. It then sends RowOrder and
 * the current Mobile_ID in a second, completing call, and stores the returned id back on the
 * entity. Property ids come from AccSubAnalysis_, and Factory lets ObjectBox create one of these
 * cursors for a given transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "AccSubAnalysis". Note that this is a low-level class: usually you should stick to the
 * {@link io.objectbox.Box} class instead.
 */
public final class AccSubAnalysisCursor extends Cursor<AccSubAnalysis> {
    /**
     * Shared with AccSubAnalysis_, so getId and the metadata read the key the same way, from
     * Mobile_ID.
     */
    private final static AccSubAnalysis_.AccSubAnalysisIdGetter ID_GETTER = AccSubAnalysis_.__ID_GETTER;

    private final static int __ID_ID = AccSubAnalysis_.ID.id;
    private final static int __ID_Acc_ID = AccSubAnalysis_.Acc_ID.id;
    private final static int __ID_NameA = AccSubAnalysis_.NameA.id;
    private final static int __ID_NameE = AccSubAnalysis_.NameE.id;
    private final static int __ID_RowOrder = AccSubAnalysis_.RowOrder.id;


    public AccSubAnalysisCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccSubAnalysis_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AccSubAnalysis entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AccSubAnalysis entity) {
        String ID = entity.getID();
        // A property id of 0 marks the slot as unused, so a null ID is left out of the record
        // rather than written as a value. The same rule holds for the next three strings.
        int __id1 = ID != null ? __ID_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id2 = Acc_ID != null ? __ID_Acc_ID : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;

        // The PUT_FLAG_FIRST call passes 0 as the key and only stages values. The record is
        // finished by the PUT_FLAG_COMPLETE call below, so these two calls must stay in this
        // order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ID, __id2, Acc_ID, __id3, NameA, __id4, NameE);

        // A Mobile_ID of 0 makes ObjectBox assign a new id, while a non-zero value targets that
        // existing object. RowOrder is the only numeric value; the other slots carry property id
        // 0.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __ID_RowOrder, entity.getRowOrder(),
                0, 0, 0, 0,
                0, 0);
        // Without this write-back, putting the same object again would insert a second record
        // instead of updating the first.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }
    static final class Factory implements CursorFactory<AccSubAnalysis> {
        @Override
        public Cursor<AccSubAnalysis> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AccSubAnalysisCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
