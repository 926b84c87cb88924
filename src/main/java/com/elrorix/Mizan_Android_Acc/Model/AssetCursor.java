/*
 * Writes Asset objects into an ObjectBox store field by field. The property ids are cached once
 * from the Asset_ metadata into static fields. put then hands every field to the native cursor
 * through a chain of collect calls that group strings, dates, ints and doubles by slot type. The
 * first call is flagged to open the record, and the last is flagged to close it and return the
 * stored id. getId and the returned id both go through Mobile_ID, and the nested Factory is how
 * Asset_ supplies this cursor for a transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for accessing data in the ObjectBox database.
 */
public final class AssetCursor extends Cursor<Asset> {
    /**
     * Reads Mobile_ID from an Asset; it is the same getter instance Asset_ hands out, so getId
     * here and the entity metadata agree on which field is the key.
     */
    private final static Asset_.AssetIdGetter ID_GETTER = Asset_.__ID_GETTER;

    /**
     * Each constant copies the property id (the third Property constructor argument in Asset_),
     * not the ordinal. For example, Asset_.Code is built with ordinal 2 and id 3, so __ID_Code is
     * 3. collect uses these ids to decide which column a value belongs to, so they must match the
     * declarations in Asset_.
     */
    private final static int __ID_ID = Asset_.ID.id;
    private final static int __ID_Code = Asset_.Code.id;
    private final static int __ID_NameA = Asset_.NameA.id;
    private final static int __ID_NameE = Asset_.NameE.id;
    private final static int __ID_AssetType_ID = Asset_.AssetType_ID.id;
    private final static int __ID_Acc_ID = Asset_.Acc_ID.id;
    private final static int __ID_DepAcc_ID = Asset_.DepAcc_ID.id;
    private final static int __ID_AccuDepAcc_ID = Asset_.AccuDepAcc_ID.id;
    private final static int __ID_MaintenanceAcc_ID = Asset_.MaintenanceAcc_ID.id;
    private final static int __ID_CapitalProfitAcc_ID = Asset_.CapitalProfitAcc_ID.id;
    private final static int __ID_CapitalLossAcc_ID = Asset_.CapitalLossAcc_ID.id;
    private final static int __ID_CalcType = Asset_.CalcType.id;
    private final static int __ID_ExpectedLife = Asset_.ExpectedLife.id;
    private final static int __ID_PurchaseDate = Asset_.PurchaseDate.id;
    private final static int __ID_ScrapValue = Asset_.ScrapValue.id;
    private final static int __ID_OnDutyDate = Asset_.OnDutyDate.id;
    private final static int __ID_PrevOpenValue = Asset_.PrevOpenValue.id;
    private final static int __ID_OpenValue = Asset_.OpenValue.id;
    private final static int __ID_PrevPurchaseValue = Asset_.PrevPurchaseValue.id;
    private final static int __ID_PurchaseValue = Asset_.PurchaseValue.id;
    private final static int __ID_PrevDevelopValue = Asset_.PrevDevelopValue.id;
    private final static int __ID_DevelopValue = Asset_.DevelopValue.id;
    private final static int __ID_PrevMaintenanceValue = Asset_.PrevMaintenanceValue.id;
    private final static int __ID_MaintenanceValue = Asset_.MaintenanceValue.id;
    private final static int __ID_PrevRevaluationValue = Asset_.PrevRevaluationValue.id;
    private final static int __ID_RevaluationValue = Asset_.RevaluationValue.id;
    private final static int __ID_PrevSaleValue = Asset_.PrevSaleValue.id;
    private final static int __ID_SaleValue = Asset_.SaleValue.id;
    private final static int __ID_PrevDeductValue = Asset_.PrevDeductValue.id;
    private final static int __ID_DeductValue = Asset_.DeductValue.id;
    private final static int __ID_PrevOwningExpenseValue = Asset_.PrevOwningExpenseValue.id;
    private final static int __ID_OwningExpenseValue = Asset_.OwningExpenseValue.id;
    private final static int __ID_AccuDepValue = Asset_.AccuDepValue.id;
    private final static int __ID_DepValue = Asset_.DepValue.id;
    private final static int __ID_PrevAccuDepCloseValue = Asset_.PrevAccuDepCloseValue.id;
    private final static int __ID_AccuDepCloseValue = Asset_.AccuDepCloseValue.id;
    private final static int __ID_PrevCapitalProfitValue = Asset_.PrevCapitalProfitValue.id;
    private final static int __ID_CapitalProfitValue = Asset_.CapitalProfitValue.id;
    private final static int __ID_PrevCapitalLossValue = Asset_.PrevCapitalLossValue.id;
    private final static int __ID_CapitalLossValue = Asset_.CapitalLossValue.id;
    private final static int __ID_PrevAccuCloseValue = Asset_.PrevAccuCloseValue.id;
    private final static int __ID_AccuCloseValue = Asset_.AccuCloseValue.id;
    private final static int __ID_Branch_ID = Asset_.Branch_ID.id;
    private final static int __ID_Remarks = Asset_.Remarks.id;

    /**
     * Binds a transaction's native cursor handle to the Asset entity metadata; Factory below calls
     * this for each cursor the store asks for.
     */
    public AssetCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Asset_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Asset entity) {
        // Delegates to the shared getter, so the result is the entity's Mobile_ID.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Asset entity) {
        // A property id of 0 marks a slot as empty, so a null string is passed with id 0 and
        // collect skips it rather than storing a value; a null Code, for example, gives
        // CodeCursorParam 0.
        String ID = entity.getID();
        int idCursorParam = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int CodeCursorParam = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int NameACursorParam = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int NameECursorParam = NameE != null ? __ID_NameE : 0;
        // Flag 1 opens a new record, so this call must come before all other collect calls; the
        // key argument stays 0L until the closing call.
        collect400000(cursor, 0L, 1, idCursorParam, ID, CodeCursorParam, Code, NameACursorParam, NameA, NameECursorParam, NameE);
        String AssetType_ID = entity.getAssetType_ID();
        int AssetType_IDCursorParam = AssetType_ID != null ? __ID_AssetType_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int Acc_IDCursorParam = Acc_ID != null ? __ID_Acc_ID : 0;
        String DepAcc_ID = entity.getDepAcc_ID();
        int DepAcc_IDCursorParam = DepAcc_ID != null ? __ID_DepAcc_ID : 0;
        String AccuDepAcc_ID = entity.getAccuDepAcc_ID();
        int AccuDepAcc_IDCursorParam = AccuDepAcc_ID != null ? __ID_AccuDepAcc_ID : 0;
        // Later calls pass flag 0 and keep adding up to four strings each to the record opened
        // above.
        collect400000(cursor, 0L, 0, AssetType_IDCursorParam, AssetType_ID, Acc_IDCursorParam, Acc_ID, DepAcc_IDCursorParam, DepAcc_ID, AccuDepAcc_IDCursorParam, AccuDepAcc_ID);
        String MaintenanceAcc_ID = entity.getMaintenanceAcc_ID();
        int MaintenanceAcc_IDCursorParam = MaintenanceAcc_ID != null ? __ID_MaintenanceAcc_ID : 0;
        String CapitalProfitAcc_ID = entity.getCapitalProfitAcc_ID();
        int CapitalProfitAcc_IDCursorParam = CapitalProfitAcc_ID != null ? __ID_CapitalProfitAcc_ID : 0;
        String CapitalLossAcc_ID = entity.getCapitalLossAcc_ID();
        int CapitalLossAcc_IDCursorParam = CapitalLossAcc_ID != null ? __ID_CapitalLossAcc_ID : 0;
        String Branch_ID = entity.getBranch_ID();
        int Branch_IDCursorParam = Branch_ID != null ? __ID_Branch_ID : 0;
        // Branch_ID shares this batch with the account ids even though it comes near the end in
        // Asset_; batches are filled by value type, not by property order.
        collect400000(cursor, 0L, 0, MaintenanceAcc_IDCursorParam, MaintenanceAcc_ID, CapitalProfitAcc_IDCursorParam, CapitalProfitAcc_ID, CapitalLossAcc_IDCursorParam, CapitalLossAcc_ID, Branch_IDCursorParam, Branch_ID);
        String Remarks = entity.getRemarks();
        int RemarksCursorParam = Remarks != null ? __ID_Remarks : 0;
        // Dates go in as milliseconds from Date.getTime(); a null date gets param 0, so the 0L
        // placeholder passed for it is never written.
        Date PurchaseDate = entity.getPurchaseDate();
        int PurchaseDateCursorParam = PurchaseDate != null ? __ID_PurchaseDate : 0;
        Date OnDutyDate = entity.getOnDutyDate();
        int OnDutyDateCursorParam = OnDutyDate != null ? __ID_OnDutyDate : 0;
        // Mixed batch: Remarks takes the first string slot, the two dates take long slots,
        // CalcType is widened into the third long slot and ExpectedLife takes the double slot;
        // every unused slot gets id 0.
        collect313311(cursor, 0L, 0, RemarksCursorParam, Remarks, 0, null, 0, null, 0, null, PurchaseDateCursorParam, PurchaseDateCursorParam != 0 ? PurchaseDate.getTime() : 0L, OnDutyDateCursorParam, OnDutyDateCursorParam != 0 ? OnDutyDate.getTime() : 0L, __ID_CalcType, entity.getCalcType(), 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_ExpectedLife, entity.getExpectedLife());
        // Each of these calls writes three doubles and leaves the long and float slots empty.
        // Doubles are primitives, so they are always written with their ids, and the nine calls
        // plus ExpectedLife cover all 28 double properties.
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_ScrapValue, entity.getScrapValue(), __ID_PrevOpenValue, entity.getPrevOpenValue(), __ID_OpenValue, entity.getOpenValue());
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_PrevPurchaseValue, entity.getPrevPurchaseValue(), __ID_PurchaseValue, entity.getPurchaseValue(), __ID_PrevDevelopValue, entity.getPrevDevelopValue());
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_DevelopValue, entity.getDevelopValue(), __ID_PrevMaintenanceValue, entity.getPrevMaintenanceValue(), __ID_MaintenanceValue, entity.getMaintenanceValue());
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_PrevRevaluationValue, entity.getPrevRevaluationValue(), __ID_RevaluationValue, entity.getRevaluationValue(), __ID_PrevSaleValue, entity.getPrevSaleValue());
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_SaleValue, entity.getSaleValue(), __ID_PrevDeductValue, entity.getPrevDeductValue(), __ID_DeductValue, entity.getDeductValue());
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_PrevOwningExpenseValue, entity.getPrevOwningExpenseValue(), __ID_OwningExpenseValue, entity.getOwningExpenseValue(), __ID_AccuDepValue, entity.getAccuDepValue());
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_DepValue, entity.getDepValue(), __ID_PrevAccuDepCloseValue, entity.getPrevAccuDepCloseValue(), __ID_AccuDepCloseValue, entity.getAccuDepCloseValue());
        collect002033(cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_PrevCapitalProfitValue, entity.getPrevCapitalProfitValue(), __ID_CapitalProfitValue, entity.getCapitalProfitValue(), __ID_PrevCapitalLossValue, entity.getPrevCapitalLossValue());
        // Flag 2 closes the record, and this is the only call given the entity's Mobile_ID as key;
        // the value returned is the id the record was stored under.
        long __assignedId = collect002033(cursor, entity.getMobile_ID(), 2, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_CapitalLossValue, entity.getCapitalLossValue(), __ID_PrevAccuCloseValue, entity.getPrevAccuCloseValue(), __ID_AccuCloseValue, entity.getAccuCloseValue());
        // Writing the id back lets a later put of the same object update that record, and getId
        // then returns it.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Held in Asset_.__CURSOR_FACTORY; the store calls createCursor to wrap a transaction's native
     * cursor handle in an AssetCursor.
     */
    static final class Factory implements CursorFactory<Asset> {
        @Override
        public Cursor<Asset> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AssetCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
