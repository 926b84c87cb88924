/*
 * Writes MatRemark objects into an ObjectBox store. The Factory builds one cursor per transaction,
 * getId reads Mobile_ID through MatRemark_'s getter, and put sends the three strings and RowOrder
 * in one native collect call. The returned id is stored back on the entity, so the first put
 * inserts the object and later puts update it.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link MatRemark}. Also provides an ID getter per entity.
 */
public final class MatRemarkCursor extends Cursor<MatRemark> {
    private final static MatRemark_.MatRemarkIdGetter ID_GETTER = MatRemark_.__ID_GETTER;

    /**
     * These ids are taken from MatRemark_ at class load. Each value in put travels with one of
     * them so the store knows which property it fills.
     */
    private final static int __ID_ID = MatRemark_.ID.id;
    private final static int __ID_Mat_id = MatRemark_.Mat_id.id;
    private final static int __ID_Remark = MatRemark_.Remark.id;
    private final static int __ID_RowOrder = MatRemark_.RowOrder.id;

    public MatRemarkCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MatRemark_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MatRemark entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A PUT operation that can internally insert/update in one TX.
     * Does not support relations.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(MatRemark entity) {
        String ID = entity.getID();
        // A null string maps to id 0, which makes its slot ignored, so that property is not
        // stored. RowOrder is a primitive, so it is always sent.
        int __id1 = ID != null ? __ID_ID : 0;
        String Mat_id = entity.getMat_id();
        int __id2 = Mat_id != null ? __ID_Mat_id : 0;
        String Remark = entity.getRemark();
        int __id3 = Remark != null ? __ID_Remark : 0;

        // The argument groups follow the method's fixed slot layout: three strings, then a
        // byte-array slot, then numeric slots. RowOrder uses the first numeric slot after the byte
        // array. Every remaining slot has id 0 and is skipped. A Mobile_ID of 0 asks the store for
        // a new id.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, ID,
                __id2, Mat_id,
                __id3, Remark,
                0, null, __ID_RowOrder, entity.getRowOrder(),
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0);
        // Writing the id back keeps the entity tied to its stored row, so a repeated put does not
        // create a duplicate.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<MatRemark> {
        public Cursor<MatRemark> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MatRemarkCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
