/*
 * Writes AccSub objects into an ObjectBox store through a native cursor handle. put sends ID,
 * Acc_ID, SubAcc_ID and CostCenter_ID in a first collect call. A second, completing call carries
 * DebitCostCenter_ID, CreditCostCenter_ID, RowOrder, Percentage and the current Mobile_ID. The id
 * that ObjectBox returns is set on the entity and also returned. Property ids come from AccSub_,
 * and Factory creates a cursor for a given transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "AccSub". Note that this is a low-level class: usually you should stick to the
 * {@link io.objectbox.Box} class instead.
 */
public final class AccSubCursor extends Cursor<AccSub> {
    /**
     * Shared with AccSub_, so getId returns the entity's Mobile_ID.
     */
    private final static AccSub_.AccSubIdGetter ID_GETTER = AccSub_.__ID_GETTER;

    /**
     * These are copied once from AccSub_ when the class loads. Changing a property id there
     * changes what put sends.
     */
    private final static int __ID_ID = AccSub_.ID.id;
    private final static int __ID_Acc_ID = AccSub_.Acc_ID.id;
    private final static int __ID_SubAcc_ID = AccSub_.SubAcc_ID.id;
    private final static int __ID_CostCenter_ID = AccSub_.CostCenter_ID.id;
    private final static int __ID_Percentage = AccSub_.Percentage.id;
    private final static int __ID_RowOrder = AccSub_.RowOrder.id;
    private final static int __ID_DebitCostCenter_ID = AccSub_.DebitCostCenter_ID.id;
    private final static int __ID_CreditCostCenter_ID = AccSub_.CreditCostCenter_ID.id;


    public AccSubCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccSub_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AccSub entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AccSub entity) {
        String ID = entity.getID();
        // A property id of 0 tells the collect call to skip the slot. A null string is then
        // omitted rather than stored, and each string below follows the same rule.
        int __id1 = ID != null ? __ID_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id2 = Acc_ID != null ? __ID_Acc_ID : 0;
        String SubAcc_ID = entity.getSubAcc_ID();
        int __id3 = SubAcc_ID != null ? __ID_SubAcc_ID : 0;
        String CostCenter_ID = entity.getCostCenter_ID();
        int __id4 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;

        // Stages four strings with key 0 under PUT_FLAG_FIRST. Nothing is complete until the
        // PUT_FLAG_COMPLETE call below runs on the same cursor.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ID, __id2, Acc_ID, __id3, SubAcc_ID, __id4, CostCenter_ID);

        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        // The suffixes 7 and 8 follow these properties' ordinals in AccSub_, which place them
        // after RowOrder. They do not fit in the first call's four string slots.
        int __id7 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id8 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;

        // Each unused string slot gets id 0 and null, and each unused numeric slot gets id 0 and
        // 0. Percentage goes in the final slot. A Mobile_ID of 0 makes ObjectBox assign a new id,
        // while a non-zero value updates that object.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id7, DebitCostCenter_ID, __id8, CreditCostCenter_ID, 0, null, 0, null,
                __ID_RowOrder, entity.getRowOrder(),
                0, 0,
                0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_Percentage, entity.getPercentage());
        // Keeps the entity in step with the store, so a later put updates this record rather than
        // adding a new one.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }
    static final class Factory implements CursorFactory<AccSub> {
        @Override
        public Cursor<AccSub> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AccSubCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
