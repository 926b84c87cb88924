/*
 * Stores MatAlternativeBarcode objects in an ObjectBox store through a native cursor handle. The
 * Factory builds these cursors for a transaction. put reads each field, pairs it with the property
 * id published by MatAlternativeBarcode_, and hands all values to one native collect call. It then
 * writes the id that call returns back onto the object.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MatAlternativeBarcodeCursor extends Cursor<MatAlternativeBarcode> {

    /**
     * Shared with MatAlternativeBarcode_, so getId and the entity info read Mobile_ID the same
     * way.
     */
    private static final MatAlternativeBarcode_.MatAlternativeBarcodeIdGetter ID_GETTER =
            MatAlternativeBarcode_.__ID_GETTER;

    /**
     * Property ids are read once here so that put does not look them up on each call.
     */
    private static final int __ID_Unit = MatAlternativeBarcode_.Unit.id;
    private static final int __ID_ID = MatAlternativeBarcode_.ID.id;
    private static final int __ID_Mat_ID = MatAlternativeBarcode_.Mat_ID.id;
    private static final int __ID_Barcode = MatAlternativeBarcode_.Barcode.id;
    private static final int __ID_RowOrder = MatAlternativeBarcode_.RowOrder.id;

    public MatAlternativeBarcodeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MatAlternativeBarcode_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MatAlternativeBarcode entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(MatAlternativeBarcode entity) {
        String ID = entity.ID;
        // A property id of 0 leaves the matching slot unused, so a null string is skipped rather
        // than stored.
        int __id1 = ID != null ? __ID_ID : 0;
        String Mat_ID = entity.Mat_ID;
        int __id2 = Mat_ID != null ? __ID_Mat_ID : 0;
        String Barcode = entity.Barcode;
        int __id3 = Barcode != null ? __ID_Barcode : 0;

        // Mobile_ID is the key, where 0 asks the store for a new id. Unit and RowOrder fill two
        // long slots, and every unused slot gets id 0.
        long __assignedId = collect313311(cursor, entity.Mobile_ID, 3,__id1, ID,__id2, Mat_ID,__id3, Barcode,0, null, __ID_Unit, entity.Unit,__ID_RowOrder,entity.RowOrder,0,0L,0,0,0,0,0,0,0,0.0F,0,0.0);
        // Keeping the assigned id on the object makes a later put of the same object update it,
        // not insert a copy.
        entity.Mobile_ID = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MatAlternativeBarcode> {
        @Override
        public Cursor<MatAlternativeBarcode> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MatAlternativeBarcodeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
