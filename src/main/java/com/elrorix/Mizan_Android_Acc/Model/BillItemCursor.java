/*
 * Writes BillItem objects into an ObjectBox store by flattening every property into a series of
 * native collect calls on one cursor. The put method gathers 16 string values in four-at-a-time
 * batches, then passes dates and numbers in further batches. It returns the key the store assigns
 * and writes that key back into the entity. The calls must run in a fixed order: the first batch
 * opens the record, the middle ones add to it, and the last one finishes it. The nested Factory
 * lets ObjectBox build this cursor for each transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for {@link BillItem}. Used for CRUD operations and queries on entity
 * BillItem.
 */
public final class BillItemCursor extends Cursor<BillItem> {
    private final static BillItem_.BillItemIdGetter ID_GETTER = BillItem_.__ID_GETTER;

    /**
     * Each property id is read once from the BillItem_ metadata. put passes these ids as slot ids,
     * and passing 0 in place of an id makes the collector skip that slot, which is how null values
     * are left unwritten.
     */
    private final static int __ID_ID = BillItem_.ID.id;
    private final static int __ID_Bill_ID = BillItem_.Bill_ID.id;
    private final static int __ID_Mat_ID = BillItem_.Mat_ID.id;
    private final static int __ID_Qty = BillItem_.Qty.id;
    private final static int __ID_UnitPrice = BillItem_.UnitPrice.id;
    private final static int __ID_Unit = BillItem_.Unit.id;
    private final static int __ID_BonusQty = BillItem_.BonusQty.id;
    private final static int __ID_DiscRate = BillItem_.DiscRate.id;
    private final static int __ID_Store_ID = BillItem_.Store_ID.id;
    private final static int __ID_FreeQty = BillItem_.FreeQty.id;
    private final static int __ID_VATRate = BillItem_.VATRate.id;
    private final static int __ID_VATValue = BillItem_.VATValue.id;
    private final static int __ID_CostCenter_ID = BillItem_.CostCenter_ID.id;
    private final static int __ID_Batch = BillItem_.Batch.id;
    private final static int __ID_ProductionDate = BillItem_.ProductionDate.id;
    private final static int __ID_ExpireDate = BillItem_.ExpireDate.id;
    private final static int __ID_Length = BillItem_.Length.id;
    private final static int __ID_Width = BillItem_.Width.id;
    private final static int __ID_Height = BillItem_.Height.id;
    private final static int __ID_Area = BillItem_.Area.id;
    private final static int __ID_TheSize = BillItem_.TheSize.id;
    private final static int __ID_MatCat_ID = BillItem_.MatCat_ID.id;
    private final static int __ID_MatColor_ID = BillItem_.MatColor_ID.id;
    private final static int __ID_MatMeasure_ID = BillItem_.MatMeasure_ID.id;
    private final static int __ID_FactoryCode = BillItem_.FactoryCode.id;
    private final static int __ID_Profit = BillItem_.Profit.id;
    private final static int __ID_Cost = BillItem_.Cost.id;
    private final static int __ID_Remarks = BillItem_.Remarks.id;
    private final static int __ID_RowOrder = BillItem_.RowOrder.id;
    private final static int __ID_DebitCostCenter_ID = BillItem_.DebitCostCenter_ID.id;
    private final static int __ID_CreditCostCenter_ID = BillItem_.CreditCostCenter_ID.id;
    private final static int __ID_AddRate = BillItem_.AddRate.id;
    private final static int __ID_ExpenseShare = BillItem_.ExpenseShare.id;
    private final static int __ID_DiscRate2 = BillItem_.DiscRate2.id;
    private final static int __ID_UnitPriceTTC = BillItem_.UnitPriceTTC.id;
    private final static int __ID_Total = BillItem_.Total.id;
    private final static int __ID_TotalTTC = BillItem_.TotalTTC.id;
    private final static int __ID_Final = BillItem_.Final.id;
    private final static int __ID_Barcode = BillItem_.Barcode.id;
    private final static int __ID_SerialNumbers = BillItem_.SerialNumbers.id;
    private final static int __ID_DiscValue = BillItem_.DiscValue.id;
    private final static int __ID_DiscValue2 = BillItem_.DiscValue2.id;
    private final static int __ID_AddValue = BillItem_.AddValue.id;

    @Override
    public final long getId(BillItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Passes BillItem_.__INSTANCE so the base Cursor has this entity's metadata; the transaction
     * and the native cursor handle come from the caller, normally Factory.
     */
    public BillItemCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, BillItem_.__INSTANCE, boxStoreForEntities);
    }

    @SuppressWarnings("unchecked") @Override
    public final long put(BillItem entity) {
        String ID = entity.getID();
        // A null string gets slot id 0 and is therefore not stored. For example, a null ID yields
        // __id1 = 0, and the collector ignores the pair (0, null).
        int __id1 = ID != null ? __ID_ID : 0;
        String Bill_ID = entity.getBill_ID();
        int __id2 = Bill_ID != null ? __ID_Bill_ID : 0;
        String Mat_ID = entity.getMat_ID();
        int __id3 = Mat_ID != null ? __ID_Mat_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id9 = Store_ID != null ? __ID_Store_ID : 0;
        // PUT_FLAG_FIRST starts a new pending record; the key argument is 0 because the key only
        // matters in the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, ID, __id2, Bill_ID, __id3, Mat_ID, __id9, Store_ID);
        String CostCenter_ID = entity.getCostCenter_ID();
        int __id13 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;
        String Batch = entity.getBatch();
        int __id14 = Batch != null ? __ID_Batch : 0;
        String MatCat_ID = entity.getMatCat_ID();
        int __id22 = MatCat_ID != null ? __ID_MatCat_ID : 0;
        String MatColor_ID = entity.getMatColor_ID();
        int __id23 = MatColor_ID != null ? __ID_MatColor_ID : 0;
        // Flags of 0 append these four strings to the record that is already open, without
        // starting or finishing it.
        collect400000(cursor, 0, 0, __id13, CostCenter_ID, __id14, Batch, __id22, MatCat_ID, __id23, MatColor_ID);
        String MatMeasure_ID = entity.getMatMeasure_ID();
        int __id24 = MatMeasure_ID != null ? __ID_MatMeasure_ID : 0;
        String FactoryCode = entity.getFactoryCode();
        int __id25 = FactoryCode != null ? __ID_FactoryCode : 0;
        String Profit = entity.getProfit();
        int __id26 = Profit != null ? __ID_Profit : 0;
        String Remarks = entity.getRemarks();
        int __id28 = Remarks != null ? __ID_Remarks : 0;
        collect400000(cursor, 0, 0, __id24, MatMeasure_ID, __id25, FactoryCode, __id26, Profit, __id28, Remarks);
        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id30 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id31 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;
        String Barcode = entity.getBarcode();
        int __id39 = Barcode != null ? __ID_Barcode : 0;
        String SerialNumbers = entity.getSerialNumbers();
        int __id40 = SerialNumbers != null ? __ID_SerialNumbers : 0;
        collect400000(cursor, 0, 0, __id30, DebitCostCenter_ID, __id31, CreditCostCenter_ID, __id39, Barcode, __id40, SerialNumbers);
        Date ProductionDate = entity.getProductionDate();
        int __id15 = ProductionDate != null ? __ID_ProductionDate : 0;
        Date ExpireDate = entity.getExpireDate();
        int __id16 = ExpireDate != null ? __ID_ExpireDate : 0;
        // Dates are stored as epoch milliseconds. The `__id15 != 0` test ensures getTime() is only
        // called on a non-null Date; a null ProductionDate sends (0, 0) and the slot is skipped.
        // The three zero pairs after the long slots leave the float slots unused, and the last
        // three pairs are double slots.
        collect002033(cursor, 0, 0, __id15, __id15 != 0 ? ProductionDate.getTime() : 0, __id16, __id16 != 0 ? ExpireDate.getTime() : 0, 0, 0, 0, 0, 0, 0, __ID_Qty, entity.getQty(), __ID_UnitPrice, entity.getUnitPrice(), __ID_BonusQty, entity.getBonusQty());
        // Unit and RowOrder use the two long slots here, so their values are widened to long
        // before they are stored.
        collect002033(cursor, 0, 0, __ID_Unit, entity.getUnit(), __ID_RowOrder, entity.getRowOrder(), 0, 0, 0, 0, 0, 0, __ID_DiscRate, entity.getDiscRate(), __ID_FreeQty, entity.getFreeQty(), __ID_VATRate, entity.getVATRate());
        Double VATValue = entity.getVATValue();
        int __id12 = VATValue != null ? __ID_VATValue : 0;
        Double Cost = entity.getCost();
        int __id27 = Cost != null ? __ID_Cost : 0;
        // VATValue and Cost are only unboxed when non-null, which avoids a NullPointerException. A
        // null VATValue sends id 0 with value 0, so the property is left absent rather than stored
        // as 0.0.
        collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id12, __id12 != 0 ? VATValue.doubleValue() : 0, __ID_Length, entity.getLength(), __ID_Width, entity.getWidth());
        collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_Height, entity.getHeight(), __ID_Area, entity.getArea(), __ID_TheSize, entity.getTheSize());
        collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id27, __id27 != 0 ? Cost.doubleValue() : 0, __ID_AddRate, entity.getAddRate(), __ID_ExpenseShare, entity.getExpenseShare());
        collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_DiscRate2, entity.getDiscRate2(), __ID_UnitPriceTTC, entity.getUnitPriceTTC(), __ID_Total, entity.getTotal());
        collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_TotalTTC, entity.getTotalTTC(), __ID_Final, entity.getFinal(), __ID_DiscValue, entity.getDiscValue());
        // This last call carries the entity's current Mobile_ID as the key and PUT_FLAG_COMPLETE.
        // Only two of its three double slots are used. The returned value is the key the record
        // was stored under; by ObjectBox convention, a key of 0 asks for a new one to be assigned.
        long __assignedId = collect002033(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_DiscValue2, entity.getDiscValue2(), __ID_AddValue, entity.getAddValue(), 0, 0);
        // The assigned key is stored back on the entity, so a later put of the same object updates
        // that record instead of inserting a new one.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }
    /**
     * ObjectBox uses this factory to create a cursor bound to each transaction.
     */
    static final class Factory implements CursorFactory<BillItem> {
        @Override
        public Cursor<BillItem> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new BillItemCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
