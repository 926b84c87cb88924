/*
 * Writes Bill entities into an ObjectBox store through a native cursor bound to one transaction.
 * put reads every persisted property from the entity and passes them in fixed-size batches to the
 * native collect calls, each named after the slots it offers. The first batch carries
 * PUT_FLAG_FIRST, the middle ones carry 0 and the last carries PUT_FLAG_COMPLETE, which returns
 * the stored id. That id is written back into the entity's Mobile_ID. The nested Factory lets the
 * store build this cursor when it opens one for Bill.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.util.Date;

/**
 * <p>
 * Database access for Bill entity.
 */
public final class BillCursor extends Cursor<Bill> {

    /**
     * One converter per cursor, reused on every put, to turn the DraftStages enum into the number
     * stored for the draftStages property.
     */
    private final Bill.SendStatusConverter draftStagesConverter = new Bill.SendStatusConverter();

    public BillCursor(io.objectbox.Transaction tx, long rawCursor, BoxStore boxStore) {
        // Passes Bill_.__INSTANCE, the generated entity metadata, so the base cursor knows the
        // Bill layout.
        super(tx, rawCursor, Bill_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Bill entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Property ids are read once from the Bill_ metadata into statics, so put does no lookups per
     * write.
     */
    private static final Bill_.BillIdGetter ID_GETTER = Bill_.__ID_GETTER;

    private static final int __ID_ID = Bill_.ID.id;
    private static final int __ID_BillType_ID = Bill_.BillType_ID.id;
    private static final int __ID_BDate = Bill_.BDate.id;
    private static final int __ID_BDeliverDate = Bill_.BDeliverDate.id;
    private static final int __ID_Code = Bill_.Code.id;
    private static final int __ID_AgentAcc_ID = Bill_.AgentAcc_ID.id;
    private static final int __ID_Mr = Bill_.Mr.id;
    private static final int __ID_CashAcc_ID = Bill_.CashAcc_ID.id;
    private static final int __ID_BillAcc_ID = Bill_.BillAcc_ID.id;
    private static final int __ID_Store_ID = Bill_.Store_ID.id;
    private static final int __ID_Code2 = Bill_.Code2.id;
    private static final int __ID_Cur_ID = Bill_.Cur_ID.id;
    private static final int __ID_CurRate = Bill_.CurRate.id;
    private static final int __ID_BillPayType = Bill_.BillPayType.id;
    private static final int __ID_DiscRate = Bill_.DiscRate.id;
    private static final int __ID_DiscValue = Bill_.DiscValue.id;
    private static final int __ID_DiscUsed = Bill_.DiscUsed.id;
    private static final int __ID_CostCenter_ID = Bill_.CostCenter_ID.id;
    private static final int __ID_Salesman_ID = Bill_.Salesman_ID.id;
    private static final int __ID_Remarks = Bill_.Remarks.id;
    private static final int __ID_PayValue = Bill_.PayValue.id;
    private static final int __ID_Profits = Bill_.Profits.id;
    private static final int __ID_SPosted = Bill_.SPosted.id;
    private static final int __ID_APosted = Bill_.APosted.id;
    private static final int __ID_VATValue = Bill_.VATValue.id;
    private static final int __ID_Total = Bill_.Total.id;
    private static final int __ID_ItemsDisc = Bill_.ItemsDisc.id;
    private static final int __ID_ExSum = Bill_.ExSum.id;
    private static final int __ID_DebitCostCenter_ID = Bill_.DebitCostCenter_ID.id;
    private static final int __ID_CreditCostCenter_ID = Bill_.CreditCostCenter_ID.id;
    private static final int __ID_Parent_ID = Bill_.Parent_ID.id;
    private static final int __ID_ParentType = Bill_.ParentType.id;
    private static final int __ID_DailyOrder = Bill_.DailyOrder.id;
    private static final int __ID_SeLevel = Bill_.SeLevel.id;
    private static final int __ID_AddRate = Bill_.AddRate.id;
    private static final int __ID_AddValue = Bill_.AddValue.id;
    private static final int __ID_AddUsed = Bill_.AddUsed.id;
    private static final int __ID_ItemsAdd = Bill_.ItemsAdd.id;
    private static final int __ID_TimeStamp = Bill_.TimeStamp.id;
    private static final int __ID_NewBill = Bill_.NewBill.id;
    private static final int __ID_ErrorSave = Bill_.ErrorSave.id;
    private static final int __ID_draftStages = Bill_.draftStages.id;
    private static final int __ID_TotalTTC = Bill_.TotalTTC.id;
    private static final int __ID_OrderFlowEx_ID = Bill_.OrderFlowEx_ID.id;
    private static final int __ID_Step_ID = Bill_.Step_ID.id;
    private static final int __ID_NetTotal = Bill_.NetTotal.id;
    private static final int __ID_ParentTypeName = Bill_.ParentTypeName.id;
    private static final int __ID_Parent_IDName = Bill_.Parent_IDName.id;

    @Override
    public final long put(Bill entity) {
        String ID = entity.getID();
        // Each nullable value gets either its property id or 0; passing 0 leaves the slot out, so
        // a null getter result writes nothing for that property.
        int __id1 = ID != null ? __ID_ID : 0;
        String BillType_ID = entity.getBillType_ID();
        int __id2 = BillType_ID != null ? __ID_BillType_ID : 0;
        String AgentAcc_ID = entity.getAgentAcc_ID();
        int __id3 = AgentAcc_ID != null ? __ID_AgentAcc_ID : 0;
        String Mr = entity.getMr();
        int __id4 = Mr != null ? __ID_Mr : 0;

        // Opens the put; only this call has PUT_FLAG_FIRST, and the later calls append to the same
        // pending record until the completing call.
        io.objectbox.Cursor.collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, ID, __id2, BillType_ID, __id3, AgentAcc_ID, __id4, Mr);

        String CashAcc_ID = entity.getCashAcc_ID();
        int __id5 = CashAcc_ID != null ? __ID_CashAcc_ID : 0;
        String BillAcc_ID = entity.getBillAcc_ID();
        int __id6 = BillAcc_ID != null ? __ID_BillAcc_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id7 = Store_ID != null ? __ID_Store_ID : 0;
        String Code2 = entity.getCode2();
        int __id8 = Code2 != null ? __ID_Code2 : 0;

        collect400000(this.cursor, 0, 0, __id5, CashAcc_ID, __id6, BillAcc_ID, __id7, Store_ID, __id8, Code2);

        String Cur_ID = entity.getCur_ID();
        int __id9 = Cur_ID != null ? __ID_Cur_ID : 0;
        String CostCenter_ID = entity.getCostCenter_ID();
        int __id10 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;
        String Salesman_ID = entity.getSalesman_ID();
        int __id11 = Salesman_ID != null ? __ID_Salesman_ID : 0;
        String Remarks = entity.getRemarks();
        int __id12 = Remarks != null ? __ID_Remarks : 0;

        collect400000(this.cursor, 0, 0, __id9, Cur_ID, __id10, CostCenter_ID, __id11, Salesman_ID, __id12, Remarks);

        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id13 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id14 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;
        String Parent_ID = entity.getParent_ID();
        int __id15 = Parent_ID != null ? __ID_Parent_ID : 0;
        String ErrorSave = entity.getErrorSave();
        int __id16 = ErrorSave != null ? __ID_ErrorSave : 0;

        collect400000(this.cursor, 0, 0, __id13, DebitCostCenter_ID, __id14, CreditCostCenter_ID, __id15, Parent_ID, __id16, ErrorSave);

        String OrderFlowEx_ID = entity.getOrderFlowEx_ID();
        int __id17 = OrderFlowEx_ID != null ? __ID_OrderFlowEx_ID : 0;
        String Step_ID = entity.getStep_ID();
        int __id18 = Step_ID != null ? __ID_Step_ID : 0;
        String ParentTypeName = entity.getParentTypeName();
        int __id19 = ParentTypeName != null ? __ID_ParentTypeName : 0;
        String Parent_IDName = entity.getParent_IDName();
        int __id20 = Parent_IDName != null ? __ID_Parent_IDName : 0;

        collect400000(this.cursor, 0, 0, __id17, OrderFlowEx_ID, __id18, Step_ID, __id19, ParentTypeName, __id20, Parent_IDName);

        Long TimeStamp = entity.getTimeStamp();
        int __id21 = TimeStamp != null ? __ID_TimeStamp : 0;
        Date BDate = entity.getBDate();
        int __id22 = BDate != null ? __ID_BDate : 0;

        // TimeStamp and BDate fill the two long slots, with the date stored as milliseconds since
        // the epoch, so a Date one second after the epoch becomes 1000. The three float slots are
        // empty and the three double slots take CurRate, DiscRate and DiscValue.
        collect002033(this.cursor, 0, 0, __id21, __id21 != 0 ? TimeStamp : 0, __id22,
                __id22 != 0 ? BDate.getTime() : 0, 0, 0,
                0, 0, 0, 0,
                 __ID_CurRate, entity.getCurRate(), __ID_DiscRate, entity.getDiscRate(), __ID_DiscValue, entity.getDiscValue());

        Date BDeliverDate = entity.getBDeliverDate();
        int __id23 = BDeliverDate != null ? __ID_BDeliverDate : 0;
        // Code is an Integer, so it is unboxed into a long slot; when it is null both its id and
        // its value are 0.
        Integer Code = entity.getCode();
        int __id24 = Code != null ? __ID_Code : 0;

        collect002033(this.cursor,
                0, 0, __id23, __id23 != 0 ? BDeliverDate.getTime() : 0,
                __id24, __id24 != 0 ? Code : 0,
                0, 0, 0, 0,
                0, 0,
                __ID_PayValue, entity.getPayValue(), __ID_Profits, entity.getProfits(), __ID_VATValue, entity.getVATValue());

        Double ItemsDisc = entity.getItemsDisc();
        int __id25 = ItemsDisc != null ? __ID_ItemsDisc : 0;

        // BillPayType and DiscUsed go in without null checks, unlike ItemsDisc, a Double that can
        // be null and is skipped through __id25 when it is.
        collect002033(this.cursor, 0, 0, __ID_BillPayType, entity.getBillPayType(),
                __ID_DiscUsed, entity.getDiscUsed(), 0, 0,
                0, 0, 0, 0,
                __ID_Total, entity.getTotal(), __id25,
                __id25 != 0 ? ItemsDisc : 0, __ID_ExSum, entity.getExSum());

        // Fills the remaining numeric properties with the same layout: two long slots, three empty
        // float slots and three double slots.
        collect002033(this.cursor, 0,0, __ID_DailyOrder, entity.getDailyOrder(), __ID_AddUsed, entity.getAddUsed(), 0, 0, 0, 0, 0, 0, __ID_AddRate, entity.getAddRate(), __ID_AddValue, entity.getAddValue(), __ID_ItemsAdd, entity.getItemsAdd());

        DraftStages draftStages = entity.getDraftStages();
        int __id26 = draftStages != null ? __ID_draftStages : 0;
        // The string and byte-array slots are empty; the long slots take the converted
        // draftStages, ParentType and SeLevel, and the int slots hold booleans as 1 or 0, so
        // SPosted true is written as 1. TotalTTC uses the only double slot.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id26, __id26 != 0 ? draftStagesConverter.convertToDatabaseValue(draftStages) : 0, __ID_ParentType, entity.getParentType(), __ID_SeLevel, entity.getSeLevel(), __ID_SPosted, entity.isSPosted() ? 1 : 0, __ID_APosted, entity.isAPosted() ? 1 : 0, __ID_NewBill, entity.isNewBill() ? 1 : 0, 0, 0, __ID_TotalTTC, entity.getTotalTTC());

        // The completing call passes the entity's current Mobile_ID as the key together with
        // PUT_FLAG_COMPLETE and carries only NetTotal. Its return value is the id under which the
        // record was stored.
        long __assignedId = collect313311(this.cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE, 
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
                __ID_NetTotal, entity.getNetTotal());
        // Writing the id back keeps the in-memory entity and the stored record linked, so a later
        // put of the same object targets the same key.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * The store calls createCursor with a transaction and a raw native cursor handle; each call
     * yields a new BillCursor bound to that transaction.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<Bill> {
        @Override
        public Cursor<Bill> createCursor(io.objectbox.Transaction tx, long rawCursor, BoxStore boxStore) {
            return new BillCursor(tx, rawCursor, boxStore);
        }
    }
}
