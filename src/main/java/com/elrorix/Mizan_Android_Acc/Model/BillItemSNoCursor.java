/*
 * Writes BillItemSNo objects into an ObjectBox store. put sends all four non-key properties to the
 * native collector in one call that both opens and completes the record, then copies the assigned
 * key back into the entity. The nested Factory builds a cursor for each transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link BillItemSNo}. Used for CRUD operations and queries on entity
 * BillItemSNo.
 */
public final class BillItemSNoCursor extends Cursor<BillItemSNo> {
    private final static BillItemSNo_.BillItemSNoIdGetter ID_GETTER = BillItemSNo_.__ID_GETTER;

    private final static int __ID_ID = BillItemSNo_.ID.id;
    private final static int __ID_Sno = BillItemSNo_.Sno.id;
    private final static int __ID_BillItem_ID = BillItemSNo_.BillItem_ID.id;
    private final static int __ID_RowOrder = BillItemSNo_.RowOrder.id;

    @Override
    public final long getId(BillItemSNo entity) {
        return ID_GETTER.getId(entity);
    }

    public BillItemSNoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, BillItemSNo_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long put(BillItemSNo entity) {
        String ID = entity.getID();
        int __id1 = ID != null ? __ID_ID : 0;
        String Sno = entity.getSno();
        int __id2 =  Sno != null ? __ID_Sno : 0;
        String BillItem_ID = entity.getBillItem_ID();
        int __id3 = BillItem_ID != null ? __ID_BillItem_ID : 0;
        // One call is enough because only three strings and one number are stored, so
        // PUT_FLAG_FIRST and PUT_FLAG_COMPLETE are combined. Null strings pass slot id 0 and are
        // skipped. The byte-array slot is unused (0, null). RowOrder goes into a numeric slot with
        // its id always set, so it is stored even when it is 0.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST|PUT_FLAG_COMPLETE, __id1, ID, __id2, Sno, __id3, BillItem_ID, 0, null, __ID_RowOrder, entity.getRowOrder(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the key back means a second put of the same object overwrites its record instead
        // of creating another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }
    static final class Factory implements CursorFactory<BillItemSNo> {
        @Override
        public Cursor<BillItemSNo> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new BillItemSNoCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
