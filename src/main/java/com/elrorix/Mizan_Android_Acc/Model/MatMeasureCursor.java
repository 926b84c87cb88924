/*
 * Writes MatMeasure objects into an ObjectBox store. The Factory builds one cursor per
 * transaction, and getId reads the Mobile_ID key through the ID getter held by MatMeasure_. put
 * packs the four string properties, each paired with its model property id, into a single native
 * collect call. The id the store returns is written back onto the entity.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link MatMeasure}. Also provides an ID getter per entity.
 */
public final class MatMeasureCursor extends Cursor<MatMeasure> {
    private final static MatMeasure_.MatMeasureIdGetter ID_GETTER = MatMeasure_.__ID_GETTER;

    /**
     * Property ids are read once from MatMeasure_ when the class loads, so they always match the
     * ids declared there.
     */
    private final static int __ID_ID = MatMeasure_.ID.id;
    private final static int __ID_Code = MatMeasure_.Code.id;
    private final static int __ID_NameA = MatMeasure_.NameA.id;
    private final static int __ID_NameE = MatMeasure_.NameE.id;

    public MatMeasureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MatMeasure_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MatMeasure entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A PUT operation that can internally insert/update in one TX.
     * Does not support relations.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(MatMeasure entity) {
        String ID = entity.getID();
        // A null string gets id 0, which makes the collect call skip that slot, so the property is
        // left unset instead of being stored as null.
        int __id1 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;

        // The current Mobile_ID is the key: 0 makes the store assign a new id (insert), and a
        // non-zero id overwrites that object. FIRST|COMPLETE marks this one call as carrying the
        // whole object.
        long __assignedId = collect400000(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, ID,
                __id2, Code,
                __id3, NameA,
                __id4, NameE);
        // Storing the assigned id back means a second put of the same object updates it instead of
        // inserting a duplicate.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<MatMeasure> {
        public Cursor<MatMeasure> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MatMeasureCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
