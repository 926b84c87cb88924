/*
 * Writes Cur objects into ObjectBox by spreading their fields over three native collect calls, the
 * first marked PUT_FLAG_FIRST and the last marked PUT_FLAG_COMPLETE, and returns the key the store
 * assigns. Property ids come from Cur_, and Factory creates a cursor for a given transaction and
 * handle.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "Cur".
 */
public final class CurCursor extends Cursor<Cur> {
    private final static Cur_.CurIdGetter ID_GETTER = Cur_.__ID_GETTER;

    private final static int __ID_ID = Cur_.ID.id;

    private final static int __ID_Code = Cur_.Code.id;
    private final static int __ID_NameA = Cur_.NameA.id;
    private final static int __ID_NameE = Cur_.NameE.id;
    private final static int __ID_Rate = Cur_.Rate.id;
    private final static int __ID_IsMaster = Cur_.IsMaster.id;
    private final static int __ID_PartNameA = Cur_.PartNameA.id;
    private final static int __ID_PartNameE = Cur_.PartNameE.id;
    private final static int __ID_PartPrecision = Cur_.PartPrecision.id;
    private final static int __ID_Images_ID = Cur_.Images_ID.id;
    private final static int __ID_MinRate = Cur_.MinRate.id;
    private final static int __ID_MaxRate = Cur_.MaxRate.id;

    public CurCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Cur_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Cur entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Cur entity) {



        String ID = entity.getID();
        // A null value is paired with id 0 so its slot is skipped; every object field below
        // follows this pattern.
        int __id1 = ID != null ? __ID_ID : 0;



        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;
        // Opens the put with the four main strings; the key argument is 0 here, because the real
        // Mobile_ID is given only to the completing call, whose return value is the key.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, ID, __id2, Code, __id3, NameA, __id4, NameE);
        Double Rate = entity.getRate();
        int __id5 = Rate != null ? __ID_Rate : 0;
        String PartNameA = entity.getPartNameA();
        int __id7 = PartNameA != null ? __ID_PartNameA : 0;
        String PartNameE = entity.getPartNameE();
        int __id8 = PartNameE != null ? __ID_PartNameE : 0;
        String Images_ID = entity.getImages_ID();
        int __id10 = Images_ID != null ? __ID_Images_ID : 0;
        // Middle call without flags: three more strings, IsMaster and PartPrecision with their ids
        // always set, and Rate as the single double, sent as 0 with id 0 when null; the remaining
        // slots stay 0 or null.
        collect313311(cursor, 0, 0, __id7, PartNameA, __id8, PartNameE, __id10, Images_ID, 0, null, __ID_IsMaster, entity.getIsMaster(),
                __ID_PartPrecision, entity.getPartPrecision(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id5, __id5 != 0 ? Rate.doubleValue() : 0);


        Double MinRate = entity.getMinRate();
        int __id11 = MinRate != null ? __ID_MinRate : 0;
        Double MaxRate = entity.getMaxRate();
        int __id12 = MaxRate != null ? __ID_MaxRate : 0;
        // Completes the put with MinRate and MaxRate and the entity's Mobile_ID; a Mobile_ID of 0
        // makes the store assign a new key.
        long __assignedId = collect002033(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id11, __id11 != 0 ? MinRate.doubleValue() : 0, __id12, __id12 != 0 ? MaxRate.doubleValue() : 0, 0, 0);
        // Stored back so a later put of the same object updates it, which also changes the Cur's
        // equals and hashCode.
        entity.setMobile_ID(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<Cur> {
        @Override
        public Cursor<Cur> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CurCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
