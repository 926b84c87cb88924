/*
 * Describes the BillType entity to ObjectBox: its names, numeric entity id, the Property constants
 * used to build queries and reference stored fields, the cursor factory and the id getter.
 * ObjectBox reads these through the EntityInfo getters below, each of which returns one of the
 * static constants, so the class holds no per-instance state and every instance reports the same
 * values. The static fields rely on Java's top-to-bottom initialization order: __INSTANCE must
 * exist before the Property constants that pass it in, and those constants must exist before
 * __ALL_PROPERTIES and __ID_PROPERTY collect them. Query conditions name fields through these
 * constants, for example BillType_.Code.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BillType". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BillType_ implements EntityInfo<BillType> {

    /**
     * Name of the stored entity; getDbName returns it, and here it is the same text as
     * __ENTITY_NAME.
     */
    public static final String __DB_NAME = "BillType";

    /**
     * Numeric entity id returned by getEntityId; like the property ids below it is a fixed
     * identifier, not a count or an index.
     */
    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "BillType";

    public static final Class<BillType> __ENTITY_CLASS = BillType.class;

    /**
     * Creates the BillTypeCursor instances ObjectBox uses to read and write BillType objects;
     * getCursorFactory hands out this single shared factory.
     */
    public static final CursorFactory<BillType> __CURSOR_FACTORY = new BillTypeCursor.Factory();

    /**
     * Package-private and shared by every caller; getIdGetter returns it so ObjectBox can read an
     * object's Mobile_ID value.
     */
    static final BillTypeIdGetter __ID_GETTER = new BillTypeIdGetter();

    /**
     * Declared before the Property constants because each of them passes __INSTANCE to its
     * constructor; static fields initialize top to bottom, so moving this line below them would
     * give those properties a null entity.
     */
    public static final BillType_ __INSTANCE = new BillType_();

    // Constants for properties
    public static final Property<BillType> Mobile_ID = new Property<BillType>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");
    /**
     * Each Property takes the entity info, an ordinal, a property id, the Java type and the field
     * name. Ordinals run 0 to 70 without gaps and match each property's position in
     * __ALL_PROPERTIES, while property ids are separate identifiers: Mobile_ID uses 1 and ID uses
     * 2, but the ids skip 62, 63 and 73 further down. The Mobile_ID constant above is the only one
     * built with the extra true flag and database name, which marks it as the id property.
     */
    public static final Property<BillType> ID = new Property<BillType>(__INSTANCE, 1, 2, String.class, "ID");
    /**
     * Boxed types such as Integer here can hold null, while the primitive int and boolean
     * properties below always carry a value.
     */
    public static final Property<BillType> Code = new Property<BillType>(__INSTANCE, 2, 3, Integer.class, "Code");
    public static final Property<BillType> NameA = new Property<BillType>(__INSTANCE, 3, 4, String.class, "NameA");
    public static final Property<BillType> NameE = new Property<BillType>(__INSTANCE, 4, 5, String.class, "NameE");
    /**
     * OptHandleVAT is an int rather than a flag, whereas OptHandleTTC next to it is a boolean, so
     * conditions on each must use the matching value type.
     */
    public static final Property<BillType> OptHandleVAT = new Property<BillType>(__INSTANCE, 5, 6, int.class, "OptHandleVAT");
    public static final Property<BillType> OptHandleTTC = new Property<BillType>(__INSTANCE, 6, 7, boolean.class, "OptHandleTTC");
    public static final Property<BillType> OptHandleVATBillItemsValueOnly = new Property<BillType>(__INSTANCE, 7, 8, int.class, "OptHandleVATBillItemsValueOnly");
    public static final Property<BillType> OptHandelBonusVAT = new Property<BillType>(__INSTANCE, 8, 9, boolean.class, "OptHandelBonusVAT");
    public static final Property<BillType> AgentAcc_ID = new Property<BillType>(__INSTANCE, 9, 10, String.class, "AgentAcc_ID");
    public static final Property<BillType> CashAcc_ID = new Property<BillType>(__INSTANCE, 10, 11, String.class, "CashAcc_ID");
    public static final Property<BillType> Store_ID = new Property<BillType>(__INSTANCE, 11, 12, String.class, "Store_ID");
    public static final Property<BillType> Cur_ID = new Property<BillType>(__INSTANCE, 12, 13, String.class, "Cur_ID");
    public static final Property<BillType> DebitCostCenter_ID = new Property<BillType>(__INSTANCE, 13, 14, String.class, "DebitCostCenter_ID");
    public static final Property<BillType> CreditCostCenter_ID = new Property<BillType>(__INSTANCE, 14, 15, String.class, "CreditCostCenter_ID");
    public static final Property<BillType> Salesman_ID = new Property<BillType>(__INSTANCE, 15, 16, String.class, "Salesman_ID");
    public static final Property<BillType> BillAcc_ID = new Property<BillType>(__INSTANCE, 16, 17, String.class, "BillAcc_ID");
    public static final Property<BillType> DiscAcc_ID = new Property<BillType>(__INSTANCE, 17, 18, String.class, "DiscAcc_ID");
    public static final Property<BillType> AddAcc_ID = new Property<BillType>(__INSTANCE, 18, 19, String.class, "AddAcc_ID");
    public static final Property<BillType> VATAcc_ID = new Property<BillType>(__INSTANCE, 19, 20, String.class, "VATAcc_ID");
    public static final Property<BillType> CostAcc_ID = new Property<BillType>(__INSTANCE, 20, 21, String.class, "CostAcc_ID");
    public static final Property<BillType> StockAcc_ID = new Property<BillType>(__INSTANCE, 21, 22, String.class, "StockAcc_ID");
    public static final Property<BillType> DefaultPrice = new Property<BillType>(__INSTANCE, 22, 23, Integer.class, "DefaultPrice");
    public static final Property<BillType> BillPayType = new Property<BillType>(__INSTANCE, 23, 24, Integer.class, "BillPayType");
    public static final Property<BillType> FldBarcode = new Property<BillType>(__INSTANCE, 24, 25, Integer.class, "FldBarcode");
    public static final Property<BillType> FldMat = new Property<BillType>(__INSTANCE, 25, 26, Integer.class, "FldMat");
    public static final Property<BillType> FldQty = new Property<BillType>(__INSTANCE, 26, 27, Integer.class, "FldQty");
    public static final Property<BillType> FldUnitPrice = new Property<BillType>(__INSTANCE, 27, 28, Integer.class, "FldUnitPrice");
    public static final Property<BillType> FldUnit = new Property<BillType>(__INSTANCE, 28, 29, Integer.class, "FldUnit");
    public static final Property<BillType> FldBonus = new Property<BillType>(__INSTANCE, 29, 30, Integer.class, "FldBonus");
    public static final Property<BillType> FldTotal = new Property<BillType>(__INSTANCE, 30, 31, Integer.class, "FldTotal");
    public static final Property<BillType> FldDiscPercent = new Property<BillType>(__INSTANCE, 31, 32, Integer.class, "FldDiscPercent");
    public static final Property<BillType> FldGrandTotal = new Property<BillType>(__INSTANCE, 32, 33, Integer.class, "FldGrandTotal");
    public static final Property<BillType> FldFreeQty = new Property<BillType>(__INSTANCE, 33, 34, Integer.class, "FldFreeQty");
    public static final Property<BillType> FldFreeUnit = new Property<BillType>(__INSTANCE, 34, 35, Integer.class, "FldFreeUnit");
    public static final Property<BillType> FldVATRate = new Property<BillType>(__INSTANCE, 35, 36, Integer.class, "FldVATRate");
    public static final Property<BillType> FldVATValue = new Property<BillType>(__INSTANCE, 36, 37, Integer.class, "FldVATValue");
    public static final Property<BillType> FldColor = new Property<BillType>(__INSTANCE, 37, 38, Integer.class, "FldColor");
    public static final Property<BillType> FldMeasure_ID = new Property<BillType>(__INSTANCE, 38, 39, Integer.class, "FldMeasure_ID");
    public static final Property<BillType> FldBatch = new Property<BillType>(__INSTANCE, 39, 40, Integer.class, "FldBatch");
    public static final Property<BillType> FldProductionDate = new Property<BillType>(__INSTANCE, 40, 41, Integer.class, "FldProductionDate");
    public static final Property<BillType> FldExpireDate = new Property<BillType>(__INSTANCE, 41, 42, Integer.class, "FldExpireDate");
    public static final Property<BillType> FldLength = new Property<BillType>(__INSTANCE, 42, 43, Integer.class, "FldLength");
    public static final Property<BillType> FldWidth = new Property<BillType>(__INSTANCE, 43, 44, Integer.class, "FldWidth");
    public static final Property<BillType> FldHeight = new Property<BillType>(__INSTANCE, 44, 45, Integer.class, "FldHeight");
    public static final Property<BillType> FldArea = new Property<BillType>(__INSTANCE, 45, 46, Integer.class, "FldArea");
    public static final Property<BillType> FldSize = new Property<BillType>(__INSTANCE, 46, 47, Integer.class, "FldSize");
    public static final Property<BillType> FldFactoryCode = new Property<BillType>(__INSTANCE, 47, 48, Integer.class, "FldFactoryCode");
    public static final Property<BillType> FldCost = new Property<BillType>(__INSTANCE, 48, 49, Integer.class, "FldCost");
    public static final Property<BillType> FldStore = new Property<BillType>(__INSTANCE, 49, 50, Integer.class, "FldStore");
    public static final Property<BillType> FldMatCat = new Property<BillType>(__INSTANCE, 50, 51, Integer.class, "FldMatCat");
    public static final Property<BillType> FldRemarks = new Property<BillType>(__INSTANCE, 51, 52, Integer.class, "FldRemarks");
    public static final Property<BillType> FldProfit = new Property<BillType>(__INSTANCE, 52, 53, Integer.class, "FldProfit");
    public static final Property<BillType> FldDiscValue = new Property<BillType>(__INSTANCE, 53, 54, Integer.class, "FldDiscValue");
    public static final Property<BillType> FldDebitCostCenter = new Property<BillType>(__INSTANCE, 54, 55, Integer.class, "FldDebitCostCenter");
    public static final Property<BillType> FldCreditCostCenter = new Property<BillType>(__INSTANCE, 55, 56, Integer.class, "FldCreditCostCenter");
    public static final Property<BillType> FldAddPercent = new Property<BillType>(__INSTANCE, 56, 57, Integer.class, "FldAddPercent");
    public static final Property<BillType> FldAddValue = new Property<BillType>(__INSTANCE, 57, 58, Integer.class, "FldAddValue");
    public static final Property<BillType> FldSerialNumbers = new Property<BillType>(__INSTANCE, 58, 59, Integer.class, "FldSerialNumbers");
    public static final Property<BillType> FldDiscRate2 = new Property<BillType>(__INSTANCE, 59, 60, Integer.class, "FldDiscRate2");
    public static final Property<BillType> FldDiscValue2 = new Property<BillType>(__INSTANCE, 60, 61, Integer.class, "FldDiscValue2");
    /**
     * The ordinal continues at 61 but the property id jumps from 61 to 64; ordinal and id are
     * independent, so this gap does not shift any ordinal or array position.
     */
    public static final Property<BillType> FldExpenseShare = new Property<BillType>(__INSTANCE, 61, 64, Integer.class, "FldExpenseShare");
    public static final Property<BillType> FldUnitPriceTTC = new Property<BillType>(__INSTANCE, 62, 65, Integer.class, "FldUnitPriceTTC");
    public static final Property<BillType> FldTotalTTC = new Property<BillType>(__INSTANCE, 63, 66, Integer.class, "FldTotalTTC");
    /**
     * OptInsertDiscount and OptInsertAdd are nullable Byte values, unlike the primitive boolean
     * optInsert properties between them.
     */
    public static final Property<BillType> OptInsertDiscount = new Property<BillType>(__INSTANCE, 64, 67, Byte.class, "OptInsertDiscount");
    public static final Property<BillType> optInsertCategory = new Property<BillType>(__INSTANCE, 65, 68, boolean.class, "optInsertCategory");
    public static final Property<BillType> optInsertFactoryCode = new Property<BillType>(__INSTANCE, 66, 69, boolean.class, "optInsertFactoryCode");
    public static final Property<BillType> optInsertSize = new Property<BillType>(__INSTANCE, 67, 70, boolean.class, "optInsertSize");
    public static final Property<BillType> optInsertArea = new Property<BillType>(__INSTANCE, 68, 71, boolean.class, "optInsertArea");
    public static final Property<BillType> OptInsertAdd = new Property<BillType>(__INSTANCE, 69, 72, Byte.class, "OptInsertAdd");
    /**
     * Last property: ordinal 70 with id 74, id 73 being unused; it is a nullable Boolean, unlike
     * the primitive boolean options above.
     */
    public static final Property<BillType> OptSetDefaultQtyToOne = new Property<BillType>(__INSTANCE, 70, 74, Boolean.class, "OptSetDefaultQtyToOne");

    /**
     * Unchecked because Java cannot create a generic array directly, so a raw Property array is
     * assigned to Property<BillType>[]. Entries stay in ordinal order from 0 through 70 and are
     * listed after every constant they reference; placed earlier, the array would hold nulls at
     * class initialization.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BillType>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE,
        OptHandleVAT,
        OptHandleTTC,
        OptHandleVATBillItemsValueOnly,
        OptHandelBonusVAT,
        AgentAcc_ID,
        CashAcc_ID,
        Store_ID,
        Cur_ID,
        DebitCostCenter_ID,
        CreditCostCenter_ID,
        Salesman_ID,
        BillAcc_ID,
        DiscAcc_ID,
        AddAcc_ID,
        VATAcc_ID,
        CostAcc_ID,
        StockAcc_ID,
        DefaultPrice,
        BillPayType,
        FldBarcode,
        FldMat,
        FldQty,
        FldUnitPrice,
        FldUnit,
        FldBonus,
        FldTotal,
        FldDiscPercent,
        FldGrandTotal,
        FldFreeQty,
        FldFreeUnit,
        FldVATRate,
        FldVATValue,
        FldColor,
        FldMeasure_ID,
        FldBatch,
        FldProductionDate,
        FldExpireDate,
        FldLength,
        FldWidth,
        FldHeight,
        FldArea,
        FldSize,
        FldFactoryCode,
        FldCost,
        FldStore,
        FldMatCat,
        FldRemarks,
        FldProfit,
        FldDiscValue,
        FldDebitCostCenter,
        FldCreditCostCenter,
        FldAddPercent,
        FldAddValue,
        FldSerialNumbers,
        FldDiscRate2,
        FldDiscValue2,
        FldExpenseShare,
        FldUnitPriceTTC,
        FldTotalTTC,
        OptInsertDiscount,
        optInsertCategory,
        optInsertFactoryCode,
        optInsertSize,
        optInsertArea,
        OptInsertAdd,
        OptSetDefaultQtyToOne
    };

    /**
     * Alias of Mobile_ID, the long id property; getIdProperty returns it, and it has to follow the
     * Mobile_ID declaration for the same initialization-order reason.
     */
    public static final Property<BillType> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        // Returns the shared constant; every getter in this class works the same way, which is why
        // any instance, including __INSTANCE, reports identical values.
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BillType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BillType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BillType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BillType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BillType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's own getter: getId returns the long from getMobile_ID, so
     * the object passed in must be non-null or a NullPointerException is thrown.
     */
    static final class BillTypeIdGetter implements IdGetter<BillType> {
        @Override
        public long getId(BillType object) {
            return object.getMobile_ID();
        }
    }

}
