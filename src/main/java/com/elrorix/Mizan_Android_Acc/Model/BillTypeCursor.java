/*
 * Writes BillType objects into an ObjectBox store by passing their properties to the native cursor
 * in a chain of fixed-shape batches. Property IDs are read once from the BillType_ metadata into
 * static fields. put pairs each value with its ID, and uses 0 for the ID when the value is null.
 * The batches must run in order: the first call carries PUT_FLAG_FIRST, the middle calls carry no
 * flag, and only the last carries PUT_FLAG_COMPLETE plus the Mobile_ID key and returns the stored
 * key. The nested Factory lets the store build a cursor for a transaction and native cursor
 * handle.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link BillType}. Implemented by ObjectBox.
 */
public final class BillTypeCursor extends Cursor<BillType> {
    /**
     * Shared getter from the BillType_ metadata that extracts an object's key for getId; it is
     * held statically so the lookup happens once at class load, not on every call.
     */
    private static final BillType_.BillTypeIdGetter ID_GETTER = BillType_.__ID_GETTER;


    /**
     * Property IDs are read once from BillType_ when the class loads. put passes them to the
     * native layer to say which property each value belongs to, so each constant must come from
     * the matching BillType_ entry. Each value travels with its own ID, so these are not tied to
     * the order of the batches in put.
     */
    private final static int __ID_ID = BillType_.ID.id;
    private final static int __ID_Code = BillType_.Code.id;
    private final static int __ID_NameA = BillType_.NameA.id;
    private final static int __ID_NameE = BillType_.NameE.id;
    private final static int __ID_OptHandleVAT = BillType_.OptHandleVAT.id;
    private final static int __ID_OptHandleTTC = BillType_.OptHandleTTC.id;
    private final static int __ID_OptHandleVATBillItemsValueOnly = BillType_.OptHandleVATBillItemsValueOnly.id;
    private final static int __ID_OptHandelBonusVAT = BillType_.OptHandelBonusVAT.id;
    private final static int __ID_AgentAcc_ID = BillType_.AgentAcc_ID.id;
    private final static int __ID_CashAcc_ID = BillType_.CashAcc_ID.id;
    private final static int __ID_Store_ID = BillType_.Store_ID.id;
    private final static int __ID_Cur_ID = BillType_.Cur_ID.id;
    private final static int __ID_DebitCostCenter_ID = BillType_.DebitCostCenter_ID.id;
    private final static int __ID_CreditCostCenter_ID = BillType_.CreditCostCenter_ID.id;
    private final static int __ID_Salesman_ID = BillType_.Salesman_ID.id;
    private final static int __ID_BillAcc_ID = BillType_.BillAcc_ID.id;
    private final static int __ID_DiscAcc_ID = BillType_.DiscAcc_ID.id;
    private final static int __ID_AddAcc_ID = BillType_.AddAcc_ID.id;
    private final static int __ID_VATAcc_ID = BillType_.VATAcc_ID.id;
    private final static int __ID_CostAcc_ID = BillType_.CostAcc_ID.id;
    private final static int __ID_StockAcc_ID = BillType_.StockAcc_ID.id;
    private final static int __ID_DefaultPrice = BillType_.DefaultPrice.id;
    private final static int __ID_BillPayType = BillType_.BillPayType.id;
    private final static int __ID_FldBarcode = BillType_.FldBarcode.id;
    private final static int __ID_FldMat = BillType_.FldMat.id;
    private final static int __ID_FldQty = BillType_.FldQty.id;
    private final static int __ID_FldUnitPrice = BillType_.FldUnitPrice.id;
    private final static int __ID_FldUnit = BillType_.FldUnit.id;
    private final static int __ID_FldBonus = BillType_.FldBonus.id;
    private final static int __ID_FldTotal = BillType_.FldTotal.id;
    private final static int __ID_FldDiscPercent = BillType_.FldDiscPercent.id;
    private final static int __ID_FldGrandTotal = BillType_.FldGrandTotal.id;
    private final static int __ID_FldFreeQty = BillType_.FldFreeQty.id;
    private final static int __ID_FldFreeUnit = BillType_.FldFreeUnit.id;
    private final static int __ID_FldVATRate = BillType_.FldVATRate.id;
    private final static int __ID_FldVATValue = BillType_.FldVATValue.id;
    private final static int __ID_FldColor = BillType_.FldColor.id;
    private final static int __ID_FldMeasure_ID = BillType_.FldMeasure_ID.id;
    private final static int __ID_FldBatch = BillType_.FldBatch.id;
    private final static int __ID_FldProductionDate = BillType_.FldProductionDate.id;
    private final static int __ID_FldExpireDate = BillType_.FldExpireDate.id;
    private final static int __ID_FldLength = BillType_.FldLength.id;
    private final static int __ID_FldWidth = BillType_.FldWidth.id;
    private final static int __ID_FldHeight = BillType_.FldHeight.id;
    private final static int __ID_FldArea = BillType_.FldArea.id;
    private final static int __ID_FldSize = BillType_.FldSize.id;
    private final static int __ID_FldFactoryCode = BillType_.FldFactoryCode.id;
    private final static int __ID_FldCost = BillType_.FldCost.id;
    private final static int __ID_FldStore = BillType_.FldStore.id;
    private final static int __ID_FldMatCat = BillType_.FldMatCat.id;
    private final static int __ID_FldRemarks = BillType_.FldRemarks.id;
    private final static int __ID_FldProfit = BillType_.FldProfit.id;
    private final static int __ID_FldDiscValue = BillType_.FldDiscValue.id;
    private final static int __ID_FldDebitCostCenter = BillType_.FldDebitCostCenter.id;
    private final static int __ID_FldCreditCostCenter = BillType_.FldCreditCostCenter.id;
    private final static int __ID_FldAddPercent = BillType_.FldAddPercent.id;
    private final static int __ID_FldAddValue = BillType_.FldAddValue.id;
    private final static int __ID_FldSerialNumbers = BillType_.FldSerialNumbers.id;
    private final static int __ID_FldDiscRate2 = BillType_.FldDiscRate2.id;
    private final static int __ID_FldDiscValue2 = BillType_.FldDiscValue2.id;
    private final static int __ID_FldExpenseShare = BillType_.FldExpenseShare.id;
    private final static int __ID_FldUnitPriceTTC = BillType_.FldUnitPriceTTC.id;
    private final static int __ID_FldTotalTTC = BillType_.FldTotalTTC.id;
    /**
     * OptInsertDiscount is read as a nullable Byte and may be skipped. The four lowercase opt
     * entries that follow are read through primitive boolean getters, so they are sent on every
     * put.
     */
    private final static int __ID_OptInsertDiscount = BillType_.OptInsertDiscount.id;
    private final static int __ID_optInsertCategory = BillType_.optInsertCategory.id;
    private final static int __ID_optInsertFactoryCode = BillType_.optInsertFactoryCode.id;
    private final static int __ID_optInsertSize = BillType_.optInsertSize.id;
    private final static int __ID_optInsertArea = BillType_.optInsertArea.id;
    private final static int __ID_OptInsertAdd = BillType_.OptInsertAdd.id;
    private final static int __ID_OptSetDefaultQtyToOne = BillType_.OptSetDefaultQtyToOne.id;

    /**
     * The store reaches this constructor through Factory, with a transaction and the handle of a
     * native cursor.
     */
    @SuppressWarnings("unused")
    public BillTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // BillType_.__INSTANCE gives the base Cursor the entity metadata that maps this class to
        // its stored type.
        super(tx, cursor, BillType_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the shared ID_GETTER, so the rule for which value counts as the key is kept in
     * the metadata class.
     */
    @Override
    public final long getId(BillType entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("DanglingJavadoc")
    @Override
    public final long put(final BillType entity) {
        // Strings go first, four per collect400000 call. Each value is paired with its property
        // ID, or with 0 when it is null, and ObjectBox ignores a slot whose ID is 0. So a null
        // string is left out of the record rather than written as text.
        String ID = entity.getID();
        int __id1 = ID != null ? __ID_ID : 0;
        String NameA = entity.getNameA();
        int __id2 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id3 = NameE != null ? __ID_NameE : 0;
        String AgentAcc_ID = entity.getAgentAcc_ID();
        int __id4 = AgentAcc_ID != null ? __ID_AgentAcc_ID : 0;

        // Opens the chained put with PUT_FLAG_FIRST and key 0, since the key is only passed on the
        // completing call. Example: if NameE is null, __id3 is 0 and the third pair is ignored,
        // while ID, NameA and AgentAcc_ID are still sent.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ID, __id2, NameA, __id3, NameE, __id4, AgentAcc_ID);

        String CashAcc_ID = entity.getCashAcc_ID();
        int __id5 = CashAcc_ID != null ? __ID_CashAcc_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id6 = Store_ID != null ? __ID_Store_ID : 0;
        String Cur_ID = entity.getCur_ID();
        int __id7 = Cur_ID != null ? __ID_Cur_ID : 0;
        String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
        int __id8 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;

        // Middle batches pass flag 0, neither start nor completion, so the native side keeps
        // adding to the record opened by the first call.
        collect400000(cursor, 0, 0,
                __id5, CashAcc_ID, __id6, Store_ID, __id7, Cur_ID, __id8, DebitCostCenter_ID);

        String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
        int __id9 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;
        String Salesman_ID = entity.getSalesman_ID();
        int __id10 = Salesman_ID != null ? __ID_Salesman_ID : 0;
        String BillAcc_ID = entity.getBillAcc_ID();
        int __id11 = BillAcc_ID != null ? __ID_BillAcc_ID : 0;
        String DiscAcc_ID = entity.getDiscAcc_ID();
        int __id12 = DiscAcc_ID != null ? __ID_DiscAcc_ID : 0;

        // Batch order does not decide which property gets which value, because each value carries
        // its own property ID; only the first-call and last-call flags depend on position.
        collect400000(cursor, 0, 0,
                __id9, CreditCostCenter_ID, __id10, Salesman_ID, __id11, BillAcc_ID, __id12, DiscAcc_ID);

        String AddAcc_ID = entity.getAddAcc_ID();
        int __id13 = AddAcc_ID != null ? __ID_AddAcc_ID : 0;
        String VATAcc_ID = entity.getVATAcc_ID();
        int __id14 = VATAcc_ID != null ? __ID_VATAcc_ID : 0;
        String CostAcc_ID = entity.getCostAcc_ID();
        int __id15 = CostAcc_ID != null ? __ID_CostAcc_ID : 0;
        String StockAcc_ID = entity.getStockAcc_ID();
        int __id16 = StockAcc_ID != null ? __ID_StockAcc_ID : 0;

        // collect400000 takes at most four ID/string pairs, so sixteen string properties need
        // these four calls, and another string property would need a further pair in some batch.
        collect400000(cursor, 0, 0,
                __id13, AddAcc_ID, __id14, VATAcc_ID, __id15, CostAcc_ID, __id16, StockAcc_ID);

        // Numbers follow in collect313311 calls. Their four leading ID/value slots are passed as 0
        // and null because no strings or byte arrays go in these calls, and the trailing 0, 0, 0,
        // 0 leaves two more slots unused.
        Integer Code = entity.getCode();
        int __id17 = Code != null ? __ID_Code : 0;
        Integer DefaultPrice = entity.getDefaultPrice();
        int __id18 = DefaultPrice != null ? __ID_DefaultPrice : 0;
        Integer BillPayType = entity.getBillPayType();
        int __id19 = BillPayType != null ? __ID_BillPayType : 0;
        Integer FldBarcode = entity.getFldBarcode();
        int __id20 = FldBarcode != null ? __ID_FldBarcode : 0;

        // Code is widened with longValue. The two VAT options go straight from their getters under
        // fixed IDs, so they are written on every put whatever their value. A null Integer is sent
        // as 0 together with ID 0, so that 0 is ignored. Example: DefaultPrice null gives __id18
        // of 0, and nothing is stored for it.
        collect313311(cursor, 0, 0 , 0, null, 0, null, 0, null, 0, null,
                __id17, Code != null ? Code.longValue() : 0, __ID_OptHandleVAT, entity.getOptHandleVAT(), __ID_OptHandleVATBillItemsValueOnly, entity.getOptHandleVATBillItemsValueOnly(),
                __id18, DefaultPrice != null ? DefaultPrice.intValue() : 0,
                __id19, BillPayType != null ? BillPayType.intValue() : 0,
                __id20, FldBarcode != null ? FldBarcode.intValue() : 0,
                0, 0, 0, 0);

        // From here, each batch takes up to six nullable Integer properties. Each is unboxed with
        // intValue only after its null check, which avoids a NullPointerException on an unset
        // field.
        Integer FldMat = entity.getFldMat();
        int __id21 = FldMat != null ? __ID_FldMat : 0;
        Integer FldQty = entity.getFldQty();
        int __id22 = FldQty != null ? __ID_FldQty : 0;
        Integer FldUnitPrice = entity.getFldUnitPrice();
        int __id23 = FldUnitPrice != null ? __ID_FldUnitPrice : 0;
        Integer FldUnit = entity.getFldUnit();
        int __id24 = FldUnit != null ? __ID_FldUnit : 0;

        // FldBonus and FldTotal join the four above, so this batch fills all six numeric pairs of
        // one call.
        Integer FldBonus = entity.getFldBonus();
        int __id25 = FldBonus != null ? __ID_FldBonus : 0;
        Integer FldTotal = entity.getFldTotal();
        int __id26 = FldTotal != null ? __ID_FldTotal : 0;


        // Every collect313311 call needs the full argument list, so a batch with fewer values must
        // still pass 0, 0 for each unused pair. Dropping a pair would shift every later argument
        // into the wrong slot.
        collect313311(cursor, 0, 0 , 0, null, 0, null, 0, null, 0, null,
                __id21, FldMat != null ? FldMat.intValue() : 0,
                __id22, FldQty != null ? FldQty.intValue() : 0,
                __id23, FldUnitPrice != null ? FldUnitPrice.intValue() : 0,
                __id24, FldUnit != null ? FldUnit.intValue() : 0,
                __id25, FldBonus != null ? FldBonus.intValue() : 0,
                __id26, FldTotal != null ? FldTotal.intValue() : 0,
                0, 0, 0, 0);

        // The discount, free-quantity and VAT fields are stored as plain ints; no scaling or
        // rounding is applied on the way to the store.
        Integer FldDiscPercent = entity.getFldDiscPercent();
        int __id27 = FldDiscPercent != null ? __ID_FldDiscPercent : 0;
        Integer FldGrandTotal = entity.getFldGrandTotal();
        int __id28 = FldGrandTotal != null ? __ID_FldGrandTotal : 0;
        Integer FldFreeQty = entity.getFldFreeQty();
        int __id29 = FldFreeQty != null ? __ID_FldFreeQty : 0;
        Integer FldFreeUnit = entity.getFldFreeUnit();
        int __id30 = FldFreeUnit != null ? __ID_FldFreeUnit : 0;
        Integer FldVATRate = entity.getFldVATRate();
        int __id31 = FldVATRate != null ? __ID_FldVATRate : 0;
        Integer FldVATValue = entity.getFldVATValue();
        int __id32 = FldVATValue != null ? __ID_FldVATValue : 0;

        // Same shape as the batch above: key 0, flag 0, four empty leading slots, then six
        // ID/value pairs.
        collect313311(cursor, 0, 0 , 0, null, 0, null, 0, null, 0, null,
                __id27, FldDiscPercent != null ? FldDiscPercent.intValue() : 0,
                __id28, FldGrandTotal != null ? FldGrandTotal.intValue() : 0,
                __id29, FldFreeQty != null ? FldFreeQty.intValue() : 0,
                __id30, FldFreeUnit != null ? FldFreeUnit.intValue() : 0,
                __id31, FldVATRate != null ? FldVATRate.intValue() : 0,
                __id32, FldVATValue != null ? FldVATValue.intValue() : 0,
                0, 0, 0, 0);

        // FldProductionDate and FldExpireDate are Integers like the other Fld values, and they
        // pass through without any date conversion.
        Integer FldColor = entity.getFldColor();
        int __id33 = FldColor != null ? __ID_FldColor : 0;
        Integer FldMeasure_ID = entity.getFldMeasure_ID();
        int __id34 = FldMeasure_ID != null ? __ID_FldMeasure_ID : 0;
        Integer FldBatch = entity.getFldBatch();
        int __id35 = FldBatch != null ? __ID_FldBatch : 0;
        Integer FldProductionDate = entity.getFldProductionDate();
        int __id36 = FldProductionDate != null ? __ID_FldProductionDate : 0;
        Integer FldExpireDate = entity.getFldExpireDate();
        int __id37 = FldExpireDate != null ? __ID_FldExpireDate : 0;
        Integer FldLength = entity.getFldLength();
        int __id38 = FldLength != null ? __ID_FldLength : 0;

        collect313311(cursor, 0, 0 ,0, null, 0, null, 0, null, 0, null,
                __id33, FldColor != null ? FldColor.intValue() : 0,
                __id34, FldMeasure_ID != null ? FldMeasure_ID.intValue() : 0,
                __id35, FldBatch != null ? FldBatch.intValue() : 0,
                __id36, FldProductionDate != null ? FldProductionDate.intValue() : 0,
                __id37, FldExpireDate != null ? FldExpireDate.intValue() : 0,
                __id38, FldLength != null ? FldLength.intValue() : 0,
                0, 0, 0, 0);

        // The dimension fields FldWidth, FldHeight, FldArea and FldSize are each nullable and
        // skipped on their own, so one may be stored while another is left out.
        Integer FldWidth = entity.getFldWidth();
        int __id39 = FldWidth != null ? __ID_FldWidth : 0;
        Integer FldHeight = entity.getFldHeight();
        int __id40 = FldHeight != null ? __ID_FldHeight : 0;
        Integer FldArea = entity.getFldArea();
        int __id41 = FldArea != null ? __ID_FldArea : 0;
        Integer FldSize = entity.getFldSize();
        int __id42 = FldSize != null ? __ID_FldSize : 0;
        Integer FldFactoryCode = entity.getFldFactoryCode();
        int __id43 = FldFactoryCode != null ? __ID_FldFactoryCode : 0;
        Integer FldCost = entity.getFldCost();
        int __id44 = FldCost != null ? __ID_FldCost : 0;

        collect313311(cursor, 0, 0 ,0, null, 0, null, 0, null, 0, null,
                __id39, FldWidth != null ? FldWidth.intValue() : 0,
                __id40, FldHeight != null ? FldHeight.intValue() : 0,
                __id41, FldArea != null ? FldArea.intValue() : 0,
                __id42, FldSize != null ? FldSize.intValue() : 0,
                __id43, FldFactoryCode != null ? FldFactoryCode.intValue() : 0,
                __id44, FldCost != null ? FldCost.intValue() : 0,
                0 ,0 ,0 ,0);

        // FldRemarks is an Integer, not text, so it goes in a numeric slot alongside its
        // neighbours rather than in a string batch.
        Integer FldStore = entity.getFldStore();
        int __id45 = FldStore != null ? __ID_FldStore : 0;
        Integer FldMatCat = entity.getFldMatCat();
        int __id46 = FldMatCat != null ? __ID_FldMatCat : 0;
        Integer FldRemarks = entity.getFldRemarks();
        int __id47 = FldRemarks != null ? __ID_FldRemarks : 0;
        Integer FldProfit = entity.getFldProfit();
        int __id48 = FldProfit != null ? __ID_FldProfit : 0;
        Integer FldDiscValue = entity.getFldDiscValue();
        int __id49 = FldDiscValue != null ? __ID_FldDiscValue : 0;
        Integer FldDebitCostCenter = entity.getFldDebitCostCenter();
        int __id50 = FldDebitCostCenter != null ? __ID_FldDebitCostCenter : 0;

        collect313311(cursor, 0, 0 ,0, null, 0, null, 0, null, 0, null,
                __id45, FldStore != null ? FldStore.intValue() : 0,
                __id46, FldMatCat != null ? FldMatCat.intValue() : 0,
                __id47, FldRemarks != null ? FldRemarks.intValue() : 0,
                __id48, FldProfit != null ? FldProfit.intValue() : 0,
                __id49, FldDiscValue != null ? FldDiscValue.intValue() : 0,
                __id50, FldDebitCostCenter != null ? FldDebitCostCenter.intValue() : 0,
                0, 0, 0, 0);

        // This batch finishes the cost-center, add, serial and second-discount fields with the
        // same null-to-ID-0 rule.
        Integer FldCreditCostCenter = entity.getFldCreditCostCenter();
        int __id51 = FldCreditCostCenter != null ? __ID_FldCreditCostCenter : 0;
        Integer FldAddPercent = entity.getFldAddPercent();
        int __id52 = FldAddPercent != null ? __ID_FldAddPercent : 0;
        Integer FldAddValue = entity.getFldAddValue();
        int __id53 = FldAddValue != null ? __ID_FldAddValue : 0;
        Integer FldSerialNumbers = entity.getFldSerialNumbers();
        int __id54 = FldSerialNumbers != null ? __ID_FldSerialNumbers : 0;
        Integer FldDiscRate2 = entity.getFldDiscRate2();
        int __id55 = FldDiscRate2 != null ? __ID_FldDiscRate2 : 0;
        Integer FldDiscValue2 = entity.getFldDiscValue2();
        int __id56 = FldDiscValue2 != null ? __ID_FldDiscValue2 : 0;

        collect313311(cursor, 0, 0 ,0, null, 0, null, 0, null, 0, null,
                __id51, FldCreditCostCenter != null ? FldCreditCostCenter.intValue() : 0,
                __id52, FldAddPercent != null ? FldAddPercent.intValue() : 0,
                __id53, FldAddValue != null ? FldAddValue.intValue() : 0,
                __id54, FldSerialNumbers != null ? FldSerialNumbers.intValue() : 0,
                __id55, FldDiscRate2 != null ? FldDiscRate2.intValue() : 0,
                __id56, FldDiscValue2 != null ? FldDiscValue2.intValue() : 0,
                0, 0, 0, 0);

        // FldExpenseShare, FldUnitPriceTTC and FldTotalTTC are the last nullable Fld integers, and
        // they share the next batch with the two Byte options below.
        Integer FldExpenseShare = entity.getFldExpenseShare();
        int __id57 = FldExpenseShare != null ? __ID_FldExpenseShare : 0;
        Integer FldUnitPriceTTC = entity.getFldUnitPriceTTC();
        int __id58 = FldUnitPriceTTC != null ? __ID_FldUnitPriceTTC : 0;
        Integer FldTotalTTC = entity.getFldTotalTTC();
        int __id59 = FldTotalTTC != null ? __ID_FldTotalTTC : 0;

        // Byte values are widened with intValue, which keeps the sign. For example, a stored byte
        // of -1 is sent as -1, not 255.
        Byte OptInsertDiscount = entity.getOptInsertDiscount();
        int __id60 = OptInsertDiscount != null ? __ID_OptInsertDiscount : 0;
        Byte OptInsertAdd = entity.getOptInsertAdd();
        int __id61 = OptInsertAdd != null ? __ID_OptInsertAdd : 0;

        // isOptHandleTTC returns a primitive, so this property is always written as 1 or 0 under
        // its fixed ID, unlike its nullable neighbours, which may be skipped.
        collect313311(cursor, 0, 0 ,0, null, 0, null, 0, null, 0, null,
                __id57, FldExpenseShare != null ? FldExpenseShare.intValue() : 0,
                __id58, FldUnitPriceTTC != null ? FldUnitPriceTTC.intValue() : 0 ,
                __id59, FldTotalTTC != null ? FldTotalTTC.intValue() : 0,
                __id60, OptInsertDiscount != null ? OptInsertDiscount.intValue() : 0,
                __id61, OptInsertAdd != null ? OptInsertAdd.intValue() : 0,
                __ID_OptHandleTTC, entity.isOptHandleTTC() ? 1 : 0,
                0, 0, 0, 0);

        // OptSetDefaultQtyToOne is a nullable Boolean with three outcomes: null gives ID 0 and
        // nothing is written, false writes 0, and true writes 1. The && short-circuit avoids
        // unboxing a null.
        Boolean OptSetDefaultQtyToOne = entity.getOptSetDefaultQtyToOne();
        int __id62 = OptSetDefaultQtyToOne != null ? __ID_OptSetDefaultQtyToOne : 0;

        // The closing call carries PUT_FLAG_COMPLETE and the entity's Mobile_ID as key. In
        // ObjectBox a key of 0 asks the store to assign a new one, and any other key replaces the
        // object stored under it. The return value is the key that was actually used.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __ID_OptHandelBonusVAT, entity.isOptHandelBonusVAT() ? 1 : 0,
                __ID_optInsertCategory, entity.isOptInsertCategory() ? 1 : 0,
                __ID_optInsertFactoryCode, entity.isOptInsertFactoryCode() ? 1 : 0,
                __ID_optInsertSize, entity.isOptInsertSize() ? 1 : 0,
                __ID_optInsertArea, entity.isOptInsertArea() ? 1 : 0,
                __id62, OptSetDefaultQtyToOne != null && OptSetDefaultQtyToOne ? 1 : 0,
                0, 0, 0, 0);
        // Writes the key back so that a later put of the same object updates it instead of
        // inserting a copy. Without this, a new entity's Mobile_ID would stay at 0.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Hands the store a way to create BillTypeCursor instances on demand. It holds no state of its
     * own.
     */
    static final class Factory implements CursorFactory<BillType> {
        @Override
        public Cursor<BillType> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            // Each call builds a new cursor bound to the given transaction, native handle and
            // store.
            return new BillTypeCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
