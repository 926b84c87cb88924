/*
 * Writes AccBranchBudget rows into an ObjectBox store through a native cursor handle. It takes
 * property ids from the AccBranchBudget_ metadata class. put sends the entity's fields in two
 * positional collect calls, and the second call returns the key that is written back onto the
 * entity. Factory lets the store build this cursor for each transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

public final class AccBranchBudgetCursor extends Cursor<AccBranchBudget> {
    private static final AccBranchBudget_.AccBranchBudgetIdGetter ID_GETTER = AccBranchBudget_.__ID_GETTER;


    /**
     * Property ids are read once from AccBranchBudget_; each must match the id declared there, or
     * a value lands in the wrong stored property.
     */
    private static final int __ID_ID = AccBranchBudget_.ID.id;
    private static final int __ID_Acc_ID = AccBranchBudget_.Acc_ID.id;
    private static final int __ID_SubAcc_ID = AccBranchBudget_.SubAcc_ID.id;
    private static final int __ID_Branch_ID = AccBranchBudget_.Branch_ID.id;
    private static final int __ID_DebitBudget = AccBranchBudget_.DebitBudget.id;
    private static final int __ID_CreditBudget = AccBranchBudget_.CreditBudget.id;
    private static final int __ID_RowOrder = AccBranchBudget_.RowOrder.id;


    public AccBranchBudgetCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccBranchBudget_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AccBranchBudget entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null string gets property id 0, so its slot is skipped and the stored property stays empty
     * instead of being written.
     */
    @Override
    public final long put(AccBranchBudget entity) {
        String ID = entity.getID();
        int __id1 = ID != null ? __ID_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id2 = Acc_ID != null ? __ID_Acc_ID : 0;
        String SubAcc_ID = entity.getSubAcc_ID();
        int __id3 = SubAcc_ID != null ? __ID_SubAcc_ID : 0;


        // PUT_FLAG_FIRST opens a multi-call put with key 0. The strings fill the three string
        // slots, the byte-array slot is unused, RowOrder goes into the first long slot and
        // Branch_ID into the double slot.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id1, ID, __id2, Acc_ID, __id3, SubAcc_ID, 0, null,
                __ID_RowOrder, entity.getRowOrder(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_Branch_ID, entity.getBranch_ID());

        // PUT_FLAG_COMPLETE ends the put. With Mobile_ID 0, ObjectBox assigns a new key; otherwise
        // the row with that key is replaced. DebitBudget and CreditBudget take the first two of
        // three double slots.
        long __assignedId = collect002033(this.cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_DebitBudget, entity.getDebitBudget(),
                __ID_CreditBudget, entity.getCreditBudget(),
                0, 0);

        // Writing the key back makes a later put of the same object update that row rather than
        // insert a duplicate.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Handed to the store through AccBranchBudget_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<AccBranchBudget> {
        @Override
        public Cursor<AccBranchBudget> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AccBranchBudgetCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
