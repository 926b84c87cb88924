/*
 * ObjectBox cursor that stores Mat objects. put walks every field, tags each value with its
 * property id from Mat_ and streams them to the native store in a sequence of collect calls. The
 * first call opens the put, the middle ones add fields and the last one completes it and returns
 * the key. Factory lets the store create this cursor inside a transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MatCursor extends Cursor<Mat> {
    private static final Mat_.MatIdGetter ID_GETTER = Mat_.__ID_GETTER;


    /**
     * Property ids are cached once from Mat_; a value sent with id 0 is ignored by the store.
     */
    private final static int __ID_ID = Mat_.ID.id;
    private final static int __ID_Code = Mat_.Code.id;
    private final static int __ID_NameA = Mat_.NameA.id;
    private final static int __ID_NameE = Mat_.NameE.id;
    private final static int __ID_DefaultUnit = Mat_.DefaultUnit.id;
    private final static int __ID_U1NameA = Mat_.U1NameA.id;
    private final static int __ID_U1NameE = Mat_.U1NameE.id;
    private final static int __ID_U1Price1 = Mat_.U1Price1.id;
    private final static int __ID_U1Price2 = Mat_.U1Price2.id;
    private final static int __ID_U1Price3 = Mat_.U1Price3.id;
    private final static int __ID_U1Price4 = Mat_.U1Price4.id;
    private final static int __ID_U1Price5 = Mat_.U1Price5.id;
    private final static int __ID_U1Price6 = Mat_.U1Price6.id;
    private final static int __ID_U2NameA = Mat_.U2NameA.id;
    private final static int __ID_U2NameE = Mat_.U2NameE.id;
    private final static int __ID_UF2 = Mat_.UF2.id;
    private final static int __ID_U2Price1 = Mat_.U2Price1.id;
    private final static int __ID_U2Price2 = Mat_.U2Price2.id;
    private final static int __ID_U2Price3 = Mat_.U2Price3.id;
    private final static int __ID_U2Price4 = Mat_.U2Price4.id;
    private final static int __ID_U2Price5 = Mat_.U2Price5.id;
    private final static int __ID_U2Price6 = Mat_.U2Price6.id;
    private final static int __ID_U3NameA = Mat_.U3NameA.id;
    private final static int __ID_U3NameE = Mat_.U3NameE.id;
    private final static int __ID_UF3 = Mat_.UF3.id;
    private final static int __ID_U3Price1 = Mat_.U3Price1.id;
    private final static int __ID_U3Price2 = Mat_.U3Price2.id;
    private final static int __ID_U3Price3 = Mat_.U3Price3.id;
    private final static int __ID_U3Price4 = Mat_.U3Price4.id;
    private final static int __ID_U3Price5 = Mat_.U3Price5.id;
    private final static int __ID_U3Price6 = Mat_.U3Price6.id;
    private final static int __ID_U4NameA = Mat_.U4NameA.id;
    private final static int __ID_U4NameE = Mat_.U4NameE.id;
    private final static int __ID_UF4 = Mat_.UF4.id;
    private final static int __ID_PriceType1 = Mat_.PriceType1.id;
    private final static int __ID_PriceType2 = Mat_.PriceType2.id;
    private final static int __ID_PriceType3 = Mat_.PriceType3.id;
    private final static int __ID_PriceType4 = Mat_.PriceType4.id;
    private final static int __ID_PriceType5 = Mat_.PriceType5.id;
    private final static int __ID_PriceType6 = Mat_.PriceType6.id;
    private final static int __ID_Barcode = Mat_.Barcode.id;
    private final static int __ID_Barcode2 = Mat_.Barcode2.id;
    private final static int __ID_Barcode3 = Mat_.Barcode3.id;
    private final static int __ID_image = Mat_.image.id;
    private final static int __ID_VAT = Mat_.VAT.id;
    private final static int __ID_Cur_ID = Mat_.Cur_ID.id;

    public MatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Mat_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Mat entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The number of values exceeds one collect call, so they are sent in batches. The first call
     * passes flag 1 and the last passes flag 2, with 0 in between. Only the last call receives
     * Mobile_ID and returns the assigned key.
     */
    @Override
    public final long put(Mat entity) {
        String ID = entity.getID();
        // Each null string or byte array gets id 0 so its slot is skipped rather than stored.
        int __id1 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;
        byte[] image = entity.getImage();
        int __id47 = image != null ? __ID_image : 0;

        // The first batch carries the four main strings and the image bytes. The two trailing null
        // pairs are unused slots in this call shape.
        collect430000(cursor, 0, 1,
                __id1, ID, __id2, Code, __id3, NameA, __id4, NameE, __id47, image,
                0, null, 0, null);
        String U1NameA = entity.getU1NameA();
        int __id6 = U1NameA != null ? __ID_U1NameA : 0;
        String U1NameE = entity.getU1NameE();
        int __id7 = U1NameE != null ? __ID_U1NameE : 0;
        String U2NameA = entity.getU2NameA();
        int __id14 = U2NameA != null ? __ID_U2NameA : 0;
        String U2NameE = entity.getU2NameE();
        int __id15 = U2NameE != null ? __ID_U2NameE : 0;

        // Middle batches pass flag 0 and key 0, since the key is only supplied in the final call.
        collect400000(cursor, 0, 0,
                __id6, U1NameA, __id7, U1NameE, __id14, U2NameA, __id15, U2NameE);
        String U3NameA = entity.getU3NameA();
        int __id23 = U3NameA != null ? __ID_U3NameA : 0;
        String U3NameE = entity.getU3NameE();
        int __id24 = U3NameE != null ? __ID_U3NameE : 0;
        String U4NameA = entity.getU4NameA();
        int __id32 = U4NameA != null ? __ID_U4NameA : 0;
        String U4NameE = entity.getU4NameE();
        int __id33 = U4NameE != null ? __ID_U4NameE : 0;

        collect400000(cursor, 0, 0,
                __id23, U3NameA, __id24, U3NameE, __id32, U4NameA, __id33, U4NameE);
        String Barcode = entity.getBarcode();
        int __id41 = Barcode != null ? __ID_Barcode : 0;
        String Barcode2 = entity.getBarcode2();
        int __id42 = Barcode2 != null ? __ID_Barcode2 : 0;
        String Barcode3 = entity.getBarcode3();
        int __id43 = Barcode3 != null ? __ID_Barcode3 : 0;
        String Cur_ID = entity.getCur_ID();
        int __id46 = Cur_ID != null ? __ID_Cur_ID : 0;

        collect400000(cursor, 0, 0,
                __id41, Barcode, __id42, Barcode2, __id43, Barcode3, __id46, Cur_ID);
        // Numeric fields go through seven calls of the same shape: two leading pairs, three unused
        // float pairs, then three trailing pairs. The trailing slots carry the 21 price and factor
        // values, three per call. The leading pairs carry DefaultUnit and PriceType1 to
        // PriceType6, seven values in all.
        collect002033(cursor, 0, 0,
                __ID_DefaultUnit, entity.getDefaultUnit(), __ID_PriceType1, entity.getPriceType1(), 0, 0f, 0, 0f, 0, 0f,
                __ID_U1Price1, entity.getU1Price1(), __ID_U1Price2, entity.getU1Price2(), __ID_U1Price3, entity.getU1Price3());
        collect002033(cursor, 0, 0,
                __ID_PriceType2, entity.getPriceType2(), __ID_PriceType3, entity.getPriceType3(), 0, 0f, 0, 0f, 0, 0f,
                __ID_U1Price4, entity.getU1Price4(), __ID_U1Price5, entity.getU1Price5(), __ID_U1Price6, entity.getU1Price6());
        collect002033(cursor, 0, 0,
                __ID_PriceType4, entity.getPriceType4(), __ID_PriceType5, entity.getPriceType5(), 0, 0f, 0, 0f, 0, 0f,
                __ID_UF2, entity.getUF2(), __ID_U2Price1, entity.getU2Price1(), __ID_U2Price2, entity.getU2Price2());
        // Only one leading value remains, so the second leading pair is an empty slot.
        collect002033(cursor, 0, 0,
                __ID_PriceType6, entity.getPriceType6(), 0, 0, 0, 0f, 0, 0f, 0, 0f,
                __ID_U2Price3, entity.getU2Price3(), __ID_U2Price4, entity.getU2Price4(), __ID_U2Price5, entity.getU2Price5());
        // The leading values are used up, so from here only the trailing three slots hold data.
        collect002033(cursor, 0, 0,
                0, 0, 0, 0, 0, 0f, 0, 0f, 0, 0f,
                __ID_U2Price6, entity.getU2Price6(), __ID_UF3, entity.getUF3(), __ID_U3Price1, entity.getU3Price1());
        collect002033(cursor, 0, 0,
                0, 0, 0, 0, 0, 0f, 0, 0f, 0, 0f,
                __ID_U3Price2, entity.getU3Price2(), __ID_U3Price3, entity.getU3Price3(), __ID_U3Price4, entity.getU3Price4());
        collect002033(cursor, 0, 0,
                0, 0, 0, 0, 0, 0f, 0, 0f, 0, 0f,
                __ID_U3Price5, entity.getU3Price5(), __ID_U3Price6, entity.getU3Price6(), __ID_UF4, entity.getUF4());

        // Closing call with flag 2 and the current Mobile_ID. VAT is its only real value and every
        // other slot is empty. It returns a new key when Mobile_ID was 0, or the same key
        // otherwise.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), 2,
                0, null, 0, null, 0, null, 0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0f,
                __ID_VAT, entity.getVAT());
        // Stored back on the entity so the next put updates this row instead of adding one.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<Mat> {
        @Override
        public Cursor<Mat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MatCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
