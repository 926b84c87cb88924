/*
 * Describes the Asset entity to ObjectBox: its names, its entity id, one Property per stored
 * field, which field is the key, how to read that key and which factory builds cursors. A single
 * shared __INSTANCE is passed into every Property, and each EntityInfo getter returns one of the
 * static fields as is. AssetCursor reads the property ids from here to label every value it
 * writes, so the declarations here and the constants there must stay in step.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class Asset_ implements EntityInfo<Asset> {

    /**
     * Stored entity name, returned by getDbName; here it has the same text as __ENTITY_NAME, which
     * getEntityName returns.
     */
    public static final String __DB_NAME = "Asset";

    /**
     * Entity id returned by getEntityId.
     */
    public static final int __ENTITY_ID = 33;

    public static final String __ENTITY_NAME = "Asset";

    public static final Class<Asset> __ENTITY_CLASS = Asset.class;

    /**
     * Returned by getCursorFactory; it is the only place AssetCursor.Factory is instantiated here.
     */
    public static final CursorFactory<Asset> __CURSOR_FACTORY = new AssetCursor.Factory();

    static final AssetIdGetter __ID_GETTER = new AssetIdGetter();

    /**
     * This field must come before the Property fields below. Static fields initialize in
     * declaration order, and each Property receives __INSTANCE, which would still be null if it
     * were declared after them.
     */
    public final static Asset_ __INSTANCE = new Asset_();

    /**
     * The arguments are entity info, ordinal, property id, type and name; ordinals start at 0 and
     * ids at 1, so each id here is its ordinal plus one. Mobile_ID alone also passes true to mark
     * it as the id property, along with its database name.
     */
    public static final Property<Asset> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Asset> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Asset> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<Asset> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<Asset> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    public static final Property<Asset> AssetType_ID = new Property<>(__INSTANCE, 5, 6, String.class, "AssetType_ID");

    public static final Property<Asset> Acc_ID = new Property<>(__INSTANCE, 6, 7, String.class, "Acc_ID");

    public static final Property<Asset> DepAcc_ID = new Property<>(__INSTANCE, 7, 8, String.class, "DepAcc_ID");

    public static final Property<Asset> AccuDepAcc_ID = new Property<>(__INSTANCE, 8, 9, String.class, "AccuDepAcc_ID");

    public static final Property<Asset> MaintenanceAcc_ID = new Property<>(__INSTANCE, 9, 10, String.class, "MaintenanceAcc_ID");

    public static final Property<Asset> CapitalProfitAcc_ID = new Property<>(__INSTANCE, 10, 11, String.class, "CapitalProfitAcc_ID");

    public static final Property<Asset> CapitalLossAcc_ID = new Property<>(__INSTANCE, 11, 12, String.class, "CapitalLossAcc_ID");

    /**
     * CalcType is an int property, but AssetCursor writes it through a long slot.
     */
    public static final Property<Asset> CalcType = new Property<>(__INSTANCE, 12, 13, int.class, "CalcType");

    public static final Property<Asset> ExpectedLife = new Property<>(__INSTANCE, 13, 14, double.class, "ExpectedLife");

    /**
     * Date properties are stored by AssetCursor as the millisecond value from Date.getTime().
     */
    public static final Property<Asset> PurchaseDate = new Property<>(__INSTANCE, 14, 15, Date.class, "PurchaseDate");

    public static final Property<Asset> ScrapValue = new Property<>(__INSTANCE, 15, 16, double.class, "ScrapValue");

    public static final Property<Asset> OnDutyDate = new Property<>(__INSTANCE, 16, 17, Date.class, "OnDutyDate");

    public static final Property<Asset> PrevOpenValue = new Property<>(__INSTANCE, 17, 18, double.class, "PrevOpenValue");

    public static final Property<Asset> OpenValue = new Property<>(__INSTANCE, 18, 19, double.class, "OpenValue");

    public static final Property<Asset> PrevPurchaseValue = new Property<>(__INSTANCE, 19, 20, double.class, "PrevPurchaseValue");

    public static final Property<Asset> PurchaseValue = new Property<>(__INSTANCE, 20, 21, double.class, "PurchaseValue");

    public static final Property<Asset> PrevDevelopValue = new Property<>(__INSTANCE, 21, 22, double.class, "PrevDevelopValue");

    public static final Property<Asset> DevelopValue = new Property<>(__INSTANCE, 22, 23, double.class, "DevelopValue");

    public static final Property<Asset> PrevMaintenanceValue = new Property<>(__INSTANCE, 23, 24, double.class, "PrevMaintenanceValue");

    public static final Property<Asset> MaintenanceValue = new Property<>(__INSTANCE, 24, 25, double.class, "MaintenanceValue");

    public static final Property<Asset> PrevRevaluationValue = new Property<>(__INSTANCE, 25, 26, double.class, "PrevRevaluationValue");

    public static final Property<Asset> RevaluationValue = new Property<>(__INSTANCE, 26, 27, double.class, "RevaluationValue");

    public static final Property<Asset> PrevSaleValue = new Property<>(__INSTANCE, 27, 28, double.class, "PrevSaleValue");

    public static final Property<Asset> SaleValue = new Property<>(__INSTANCE, 28, 29, double.class, "SaleValue");

    public static final Property<Asset> PrevDeductValue = new Property<>(__INSTANCE, 29, 30, double.class, "PrevDeductValue");

    public static final Property<Asset> DeductValue = new Property<>(__INSTANCE, 30, 31, double.class, "DeductValue");

    public static final Property<Asset> PrevOwningExpenseValue = new Property<>(__INSTANCE, 31, 32, double.class, "PrevOwningExpenseValue");

    public static final Property<Asset> OwningExpenseValue = new Property<>(__INSTANCE, 32, 33, double.class, "OwningExpenseValue");

    public static final Property<Asset> AccuDepValue = new Property<>(__INSTANCE, 33, 34, double.class, "AccuDepValue");

    public static final Property<Asset> DepValue = new Property<>(__INSTANCE, 34, 35, double.class, "DepValue");

    public static final Property<Asset> PrevAccuDepCloseValue = new Property<>(__INSTANCE, 35, 36, double.class, "PrevAccuDepCloseValue");

    public static final Property<Asset> AccuDepCloseValue = new Property<>(__INSTANCE, 36, 37, double.class, "AccuDepCloseValue");

    public static final Property<Asset> PrevCapitalProfitValue = new Property<>(__INSTANCE, 37, 38, double.class, "PrevCapitalProfitValue");

    public static final Property<Asset> CapitalProfitValue = new Property<>(__INSTANCE, 38, 39, double.class, "CapitalProfitValue");

    public static final Property<Asset> PrevCapitalLossValue = new Property<>(__INSTANCE, 39, 40, double.class, "PrevCapitalLossValue");

    public static final Property<Asset> CapitalLossValue = new Property<>(__INSTANCE, 40, 41, double.class, "CapitalLossValue");

    public static final Property<Asset> PrevAccuCloseValue = new Property<>(__INSTANCE, 41, 42, double.class, "PrevAccuCloseValue");

    public static final Property<Asset> AccuCloseValue = new Property<>(__INSTANCE, 42, 43, double.class, "AccuCloseValue");

    /**
     * Branch_ID and Remarks have the last two ordinals, 43 and 44, yet AssetCursor writes them in
     * its string batches before any double.
     */
    public static final Property<Asset> Branch_ID = new Property<>(__INSTANCE, 43, 44, String.class, "Branch_ID");

    public static final Property<Asset> Remarks = new Property<>(__INSTANCE, 44, 45, String.class, "Remarks");

    /**
     * Holds all 45 properties in ordinal order, so index i holds the property with ordinal i.
     * getAllProperties returns this same array without copying it.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Asset>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE,
            AssetType_ID,
            Acc_ID,
            DepAcc_ID,
            AccuDepAcc_ID,
            MaintenanceAcc_ID,
            CapitalProfitAcc_ID,
            CapitalLossAcc_ID,
            CalcType,
            ExpectedLife,
            PurchaseDate,
            ScrapValue,
            OnDutyDate,
            PrevOpenValue,
            OpenValue,
            PrevPurchaseValue,
            PurchaseValue,
            PrevDevelopValue,
            DevelopValue,
            PrevMaintenanceValue,
            MaintenanceValue,
            PrevRevaluationValue,
            RevaluationValue,
            PrevSaleValue,
            SaleValue,
            PrevDeductValue,
            DeductValue,
            PrevOwningExpenseValue,
            OwningExpenseValue,
            AccuDepValue,
            DepValue,
            PrevAccuDepCloseValue,
            AccuDepCloseValue,
            PrevCapitalProfitValue,
            CapitalProfitValue,
            PrevCapitalLossValue,
            CapitalLossValue,
            PrevAccuCloseValue,
            AccuCloseValue,
            Branch_ID,
            Remarks
    };

    /**
     * The key property; it must be the same field that AssetIdGetter reads.
     */
    public static final Property<Asset> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Asset> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Asset>[] getAllProperties() {
        // Hands out the shared static array itself, so any change made through it affects every
        // caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Asset> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Asset> getIdGetter() {
        // The same getter instance that AssetCursor uses for getId.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Asset> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key for AssetCursor.getId and for the store; like __ID_PROPERTY, it refers to
     * Mobile_ID.
     */
    static final class AssetIdGetter implements IdGetter<Asset> {
        @Override
        public long getId(Asset object) {
            return object.getMobile_ID();
        }
    }
}
