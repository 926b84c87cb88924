/*
 * ObjectBox cursor that writes MatColor objects. put reads the four strings, tags each with its
 * property id and hands them to the native store together with Mobile_ID in one call. Factory is
 * how MatColor_ supplies these cursors to transactions.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MatColorCursor extends Cursor<MatColor> {
    private static final MatColor_.MatColorIdGetter ID_GETTER = MatColor_.__ID_GETTER;


    /**
     * Property ids are cached once from MatColor_, so put does not look them up on each call.
     */
    private final static int __ID_ID = MatColor_.ID.id;
    private final static int __ID_Code = MatColor_.Code.id;
    private final static int __ID_NameA = MatColor_.NameA.id;
    private final static int __ID_NameE = MatColor_.NameE.id;

    public MatColorCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MatColor_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MatColor entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MatColor entity) {
        String ID = entity.getID();
        // A null string is sent with id 0, which makes the store skip that slot instead of storing
        // a value.
        int __id1 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;

        // All four strings fit in one batch, so this single call both starts and completes the
        // put. The returned id is a new key when Mobile_ID was 0, or the same key otherwise.
        long id = collect400000(cursor, entity.getMobile_ID(), 3,
                __id1, ID, __id2, Code, __id3, NameA, __id4, NameE);
        // Written back so a later put of the same object updates this key instead of inserting a
        // new row.
        entity.setMobile_ID(id);
        return id;
    }

    @Internal
    static final class Factory implements CursorFactory<MatColor> {
        @Override
        public Cursor<MatColor> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MatColorCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
