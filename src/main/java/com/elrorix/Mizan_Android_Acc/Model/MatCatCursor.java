/*
 * Writes MatCat objects into an ObjectBox store through the library's Cursor API. A nested Factory
 * builds a cursor for a given transaction and native handle, getId reads the key through the ID
 * getter held in MatCat_, and put passes the four string properties by their property IDs and
 * writes the assigned key back into the object, so a later put of that object targets the same
 * record.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MatCatCursor extends Cursor<MatCat> {
    /**
     * Property IDs are read once from MatCat_ into constants that every put reuses.
     */
    private final static MatCat_.MatCatIdGetter ID_GETTER = MatCat_.__ID_GETTER;    private final static int __ID_ID = MatCat_.ID.id;
    private final static int __ID_Code = MatCat_.Code.id;
    private final static int __ID_NameA = MatCat_.NameA.id;
    private final static int __ID_NameE = MatCat_.NameE.id;

    public MatCatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MatCat_.__INSTANCE, boxStore);
    }    @Override
    public final long getId(MatCat entity) {
        return ID_GETTER.getId(entity);
    }    static final class Factory implements CursorFactory<MatCat> {        @Override
        public Cursor<MatCat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MatCatCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }    @Override
    public final long put(MatCat entity) {
        String ID = entity.getID();
        int __id1 = ID != null ? __ID_ID: 0;

        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code: 0;

        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA: 0;

        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE: 0;

        // Each string slot pairs a property ID with its value; a null value sends ID 0, so that
        // property is not written. A Mobile_ID of 0 asks the store for a new key, and the returned
        // key is stored on the entity before being returned.
        long __assignedId = collect400000(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, ID, __id2, Code, __id3, NameA, __id4, NameE);
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }
}
