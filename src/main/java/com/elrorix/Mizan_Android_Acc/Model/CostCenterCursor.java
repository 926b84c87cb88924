/*
 * Writes CostCenter objects into the ObjectBox store, using the property ids published by
 * CostCenter_, and returns the key the store assigns. Factory creates one of these cursors for a
 * given transaction and cursor handle.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CostCenter".
 */
public final class CostCenterCursor extends Cursor<CostCenter> {
    private final static CostCenter_.CostCenterIdGetter ID_GETTER = CostCenter_.__ID_GETTER;

    private final static int __ID_ID = CostCenter_.ID.id;

    private final static int __ID_Code = CostCenter_.Code.id;
    private final static int __ID_NameA = CostCenter_.NameA.id;
    private final static int __ID_NameE = CostCenter_.NameE.id;

    public CostCenterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CostCenter_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CostCenter entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CostCenter entity) {



        String ID = entity.getID();
        // A null string is sent with property id 0 so the store skips that slot rather than
        // writing it; the same holds for the three strings below.
        int __id1 = ID != null ? __ID_ID : 0;

        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;

        // All four strings fit into one collect call, so it carries both PUT_FLAG_FIRST and
        // PUT_FLAG_COMPLETE; a Mobile_ID of 0 asks the store for a new key.
        long __assignedId = collect400000(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, ID, __id2, Code, __id3, NameA, __id4, NameE);
        // Writing the key back means a later put of the same object updates it instead of
        // inserting a copy, and it also changes the object's equals and hashCode.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CostCenter> {
        @Override
        public Cursor<CostCenter> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CostCenterCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
