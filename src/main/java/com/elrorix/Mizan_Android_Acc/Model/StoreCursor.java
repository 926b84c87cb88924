/*
 * Writes Store objects into an ObjectBox store: Factory builds this cursor, getId reads Mobile_ID
 * through the id getter in Store_, and put sends nine strings to native code. The strings go over
 * three calls, four at a time, and the last call carries the key.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StoreCursor extends io.objectbox.Cursor<Store> {
    /** Internal usage only. */
    static final class Factory implements CursorFactory<Store> {
        @Override
        public Cursor<Store> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new StoreCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Ids are read once from Store_ when the class loads and must match the properties declared
     * there.
     */
    private static final Store_.StoreIdGetter ID_GETTER = Store_.__ID_GETTER;
    private static final int __ID_ID = Store_.ID.id;
    private static final int __ID_Code = Store_.Code.id;
    private static final int __ID_NameA = Store_.NameA.id;
    private static final int __ID_NameE = Store_.NameE.id;
    private static final int __ID_Branch_ID = Store_.Branch_ID.id;
    private static final int __ID_Store_ID = Store_.Store_ID.id;
    private static final int __ID_Acc_ID = Store_.Acc_ID.id;
    private static final int __ID_Remarks = Store_.Remarks.id;
    private static final int __ID_Images_ID = Store_.Images_ID.id;

    public StoreCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Store_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Store entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Store entity) {
        String ID = entity.getID();
        // A null string is sent with property id 0, so that slot is skipped.
        int __id1 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;

        // PUT_FLAG_FIRST opens the write, the middle call passes flag 0, and the last passes
        // PUT_FLAG_COMPLETE, so the three calls must run in this order.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, ID, __id2, Code, __id3, NameA, __id4, NameE);

        String Branch_ID = entity.getBranch_ID();
        int __id5 = Branch_ID != null ? __ID_Branch_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id6 = Store_ID != null ? __ID_Store_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id7 = Acc_ID != null ? __ID_Acc_ID : 0;
        String Remarks = entity.getRemarks();
        int __id8 = Remarks != null ? __ID_Remarks : 0;

        collect400000(cursor, 0, 0,
                __id5, Branch_ID, __id6, Store_ID, __id7, Acc_ID, __id8, Remarks);

        String Images_ID = entity.getImages_ID();
        int __id9 = Images_ID != null ? __ID_Images_ID : 0;

        // Images_ID takes the first string slot of the closing call, and the other string, byte
        // array and number slots all get id 0. The key is Mobile_ID, and a key of 0 makes the
        // store assign a new id.
        long id = collect313311(cursor, entity.getMobile_ID(), Cursor.PUT_FLAG_COMPLETE,
                __id9, Images_ID, 0, null, 0, null, 0, null,
                0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Storing the returned id back makes a later put of the same object update it in place.
        entity.setMobile_ID(id);
        return id;
    }
}
