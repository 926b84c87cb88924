/*
 * Writes an EntryItem into the ObjectBox store by streaming its fields to a native cursor in a
 * fixed series of collect calls, and reads its key from Mobile_ID. The property ids come from
 * EntryItem_, whose factory creates this cursor and whose id getter backs getId. put opens the
 * record with PUT_FLAG_FIRST and adds the fields in batches grouped by value type. It closes the
 * record with PUT_FLAG_COMPLETE, which yields the key that is then written back into the entity.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor implementation for "EntryItem" entity.
 */
public final class EntryItemCursor extends Cursor<EntryItem> {

    /**
     * Reads Mobile_ID, the long key of the box; the String property ID is an ordinary field, not
     * the key.
     */
    private static final EntryItem_.EntryItemIdGetter ID_GETTER = EntryItem_.__ID_GETTER;

    // Constants for all properties
    private static final int __ID_ID = EntryItem_.ID.id;
    private static final int __ID_Entry_ID = EntryItem_.Entry_ID.id;
    private static final int __ID_CDebit = EntryItem_.CDebit.id;
    private static final int __ID_CCredit = EntryItem_.CCredit.id;
    private static final int __ID_Descr = EntryItem_.Descr.id;
    private static final int __ID_Acc_ID = EntryItem_.Acc_ID.id;
    private static final int __ID_Cur_ID = EntryItem_.Cur_ID.id;
    private static final int __ID_CurRate = EntryItem_.CurRate.id;
    private static final int __ID_Debit = EntryItem_.Debit.id;
    private static final int __ID_Credit = EntryItem_.Credit.id;
    private static final int __ID_Remarks = EntryItem_.Remarks.id;
    private static final int __ID_RowOrder = EntryItem_.RowOrder.id;
    private static final int __ID_ContraAcc_ID = EntryItem_.ContraAcc_ID.id;
    private static final int __ID_Branch_ID = EntryItem_.Branch_ID.id;
    private static final int __ID_CostCenter_ID = EntryItem_.CostCenter_ID.id;
    private static final int __ID_AccSubAnalysis_ID = EntryItem_.AccSubAnalysis_ID.id;
    private static final int __ID_AccAnalysis_ID = EntryItem_.AccAnalysis_ID.id;
    private static final int __ID_DocType = EntryItem_.DocType.id;
    private static final int __ID_DocNo = EntryItem_.DocNo.id;
    private static final int __ID_DocDate = EntryItem_.DocDate.id;
    private static final int __ID_SubDate = EntryItem_.SubDate.id;
    private static final int __ID_Asset_ID = EntryItem_.Asset_ID.id;
    private static final int __ID_ExtraItem = EntryItem_.ExtraItem.id;
    private static final int __ID_DebitCostCenter_ID = EntryItem_.DebitCostCenter_ID.id;
    private static final int __ID_CreditCostCenter_ID = EntryItem_.CreditCostCenter_ID.id;
    private static final int __ID_AssetActionType = EntryItem_.AssetActionType.id;
    private static final int __ID_Salesman_ID = EntryItem_.Salesman_ID.id;

    /**
     * The transaction and native cursor handle go straight to the base class, together with the
     * entity metadata in EntryItem_.__INSTANCE; Factory below is what builds instances.
     */
    public EntryItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntryItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EntryItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(EntryItem entity) {
        // A null field gets property id 0 instead of its real id, which tells the collect call to
        // skip that slot, so nothing is written for that property.
        String ID = entity.getID();
        int __id1 = ID != null ? __ID_ID : 0;
        String Entry_ID = entity.getEntry_ID();
        int __id2 = Entry_ID != null ? __ID_Entry_ID : 0;
        String Descr = entity.getDescr();
        int __id3 = Descr != null ? __ID_Descr : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id4 = Acc_ID != null ? __ID_Acc_ID : 0;

        // collect400000 takes up to four String slots. PUT_FLAG_FIRST starts the record, and key 0
        // is passed because the real key is only supplied in the final call; every call in between
        // passes flag 0.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ID,
                __id2, Entry_ID,
                __id3, Descr,
                __id4, Acc_ID);

        String Cur_ID = entity.getCur_ID();
        int __id5 = Cur_ID != null ? __ID_Cur_ID : 0;
        String Remarks = entity.getRemarks();
        int __id6 = Remarks != null ? __ID_Remarks : 0;
        String ContraAcc_ID = entity.getContraAcc_ID();
        int __id7 = ContraAcc_ID != null ? __ID_ContraAcc_ID : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id8 = Branch_ID != null ? __ID_Branch_ID : 0;

        collect400000(cursor, 0, 0,
                __id5, Cur_ID,
                __id6, Remarks,
                __id7, ContraAcc_ID,
                __id8, Branch_ID);

        String CostCenter_ID = entity.getCostCenter_ID();
        int __id9 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;
        String AccSubAnalysis_ID = entity.getAccSubAnalysis_ID();
        int __id10 = AccSubAnalysis_ID != null ? __ID_AccSubAnalysis_ID : 0;
        String AccAnalysis_ID = entity.getAccAnalysis_ID();
        int __id11 = AccAnalysis_ID != null ? __ID_AccAnalysis_ID : 0;
        String DocType = entity.getDocType();
        int __id12 = DocType != null ? __ID_DocType : 0;

        collect400000(cursor, 0, 0,
                __id9, CostCenter_ID,
                __id10, AccSubAnalysis_ID,
                __id11, AccAnalysis_ID,
                __id12, DocType);

        String DocNo = entity.getDocNo();
        int __id13 = DocNo != null ? __ID_DocNo : 0;
        String Asset_ID = entity.getAsset_ID();
        int __id14 = Asset_ID != null ? __ID_Asset_ID : 0;
        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id15 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id16 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;

        collect400000(cursor, 0, 0,
                __id13, DocNo,
                __id14, Asset_ID,
                __id15, DebitCostCenter_ID,
                __id16, CreditCostCenter_ID);

        String Salesman_ID = entity.getSalesman_ID();
        int __id17 = Salesman_ID != null ? __ID_Salesman_ID : 0;
        // Dates are stored as epoch milliseconds via getTime, and only when non-null.
        Date DocDate = entity.getDocDate();
        int __id18 = DocDate != null ? __ID_DocDate : 0;
        Date SubDate = entity.getSubDate();
        int __id19 = SubDate != null ? __ID_SubDate : 0;
        Byte AssetActionType = entity.getAssetActionType();
        int __id20 = AssetActionType != null ? __ID_AssetActionType : 0;
        // The id check in each ternary keeps a null wrapper from being unboxed: with CDebit null,
        // __id21 is 0 and the literal 0 branch is the only one evaluated.
        Double CDebit = entity.getCDebit();
        int __id21 = CDebit != null ? __ID_CDebit : 0;

        // The digits of collect313311 give the slot counts per type in argument order: 3 String, 1
        // byte array, 3 long, 3 int, 1 float and 1 double, as the arguments show. RowOrder is a
        // primitive short widened to long and is always written. AssetActionType goes into an int
        // slot, and ExtraItem becomes 1 or 0.
        collect313311(cursor, 0, 0,
                __id17, Salesman_ID,
                0, null,
                0, null,
                0, null,
                __id18, __id18 != 0 ? DocDate.getTime() : 0,
                __id19, __id19 != 0 ? SubDate.getTime() : 0,
                __ID_RowOrder, entity.getRowOrder(),
                __id20, __id20 != 0 ? AssetActionType : 0,
                __ID_ExtraItem, entity.isExtraItem() ? 1 : 0,
                0, 0,
                0, 0,
                __id21, __id21 != 0 ? CDebit : 0);

        Double CCredit = entity.getCCredit();
        int __id22 = CCredit != null ? __ID_CCredit : 0;
        Double CurRate = entity.getCurRate();
        int __id23 = CurRate != null ? __ID_CurRate : 0;
        Double Debit = entity.getDebit();
        int __id24 = Debit != null ? __ID_Debit : 0;

        // collect002033 has 2 long, 0 int, 3 float and 3 double slots; only the three doubles are
        // used here.
        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id22, __id22 != 0 ? CCredit : 0,
                __id23, __id23 != 0 ? CurRate : 0,
                __id24, __id24 != 0 ? Debit : 0);

        Double Credit = entity.getCredit();
        int __id25 = Credit != null ? __ID_Credit : 0;

        // The last call carries the entity's current Mobile_ID as the key, together with
        // PUT_FLAG_COMPLETE. With key 0 the store assigns a new key; otherwise the record with
        // that key is replaced. Its single double slot holds Credit, and every other slot is left
        // empty.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id25, __id25 != 0 ? Credit : 0);

        // Writing the key back makes a later put of the same object update this record instead of
        // inserting another one.
        entity.setMobile_ID(__assignedId);

        return __assignedId;
    }

    /**
     * Lets the store build an EntryItemCursor for a transaction; EntryItem_ holds a single shared
     * instance as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<EntryItem> {
        @Override
        public Cursor<EntryItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EntryItemCursor(tx, cursor, boxStore);
        }
    }
}
