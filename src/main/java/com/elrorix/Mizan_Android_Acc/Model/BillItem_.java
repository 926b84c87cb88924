/*
 * Describes the BillItem entity to the ObjectBox database: its name, its entity id, its Java
 * class, and one Property per stored field. Each Property carries an ordinal, a model property id
 * and a Java type. ObjectBox reads all of this through the EntityInfo getters, creates cursors
 * through the cursor factory to read and write rows, and takes each object's id from Mobile_ID
 * through the id getter. Every member is a static constant, so one shared description serves every
 * caller, and query code can use the Property fields directly to build conditions.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class BillItem_ implements EntityInfo<BillItem> {

    public static final String __DB_NAME = "BillItem";

    /**
     * Entity id reported by getEntityId. ObjectBox matches entities by this id, so it must stay
     * equal to the id in the stored database model.
     */
    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "BillItem";

    public static final Class<BillItem> __ENTITY_CLASS = BillItem.class;

    /**
     * Creates the cursor type ObjectBox uses to read and write BillItem rows; getCursorFactory
     * hands out this single instance.
     */
    public static final CursorFactory<BillItem> __CURSOR_FACTORY = new BillItemCursor.Factory();
    /**
     * Stateless, so this one instance serves every getIdGetter call.
     */
    static final BillItemIdGetter __ID_GETTER = new BillItemIdGetter();

    /**
     * Must be created before the Property fields below. Static fields initialise in textual order,
     * so if this line moved down, each Property would receive null as its entity.
     */
    @SuppressWarnings("unchecked")
    public static final BillItem_ __INSTANCE = new BillItem_();

    // Properties for entity BillItem
    public static final Property<BillItem> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<BillItem> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<BillItem> Bill_ID = new Property<>(__INSTANCE, 2, 3, String.class, "Bill_ID");

    public static final Property<BillItem> Mat_ID = new Property<>(__INSTANCE, 3, 4, String.class, "Mat_ID");

    public static final Property<BillItem> Qty = new Property<>(__INSTANCE, 4, 5, double.class, "Qty");

    public static final Property<BillItem> UnitPrice = new Property<>(__INSTANCE, 5, 6, double.class, "UnitPrice");

    public static final Property<BillItem> Unit = new Property<>(__INSTANCE, 6, 7, int.class, "Unit");

    public static final Property<BillItem> BonusQty = new Property<>(__INSTANCE, 7, 8, double.class, "BonusQty");

    public static final Property<BillItem> DiscRate = new Property<>(__INSTANCE, 8, 9, double.class, "DiscRate");

    public static final Property<BillItem> Store_ID = new Property<>(__INSTANCE, 9, 10, String.class, "Store_ID");

    public static final Property<BillItem> FreeQty = new Property<>(__INSTANCE, 10, 11, double.class, "FreeQty");

    public static final Property<BillItem> VATRate = new Property<>(__INSTANCE, 11, 12, double.class, "VATRate");

    /**
     * A boxed Double, unlike the primitive double properties, so this value can be null; Cost is
     * the only other boxed property.
     */
    public static final Property<BillItem> VATValue = new Property<>(__INSTANCE, 12, 13, Double.class, "VATValue");

    public static final Property<BillItem> CostCenter_ID = new Property<>(__INSTANCE, 13, 14, String.class, "CostCenter_ID");

    public static final Property<BillItem> Batch = new Property<>(__INSTANCE, 14, 15, String.class, "Batch");

    public static final Property<BillItem> ProductionDate = new Property<>(__INSTANCE, 15, 16, Date.class, "ProductionDate");

    public static final Property<BillItem> ExpireDate = new Property<>(__INSTANCE, 16, 17, Date.class, "ExpireDate");

    public static final Property<BillItem> Length = new Property<>(__INSTANCE, 17, 18, double.class, "Length");

    public static final Property<BillItem> Width = new Property<>(__INSTANCE, 18, 19, double.class, "Width");

    public static final Property<BillItem> Height = new Property<>(__INSTANCE, 19, 20, double.class, "Height");

    public static final Property<BillItem> Area = new Property<>(__INSTANCE, 20, 21, double.class, "Area");

    public static final Property<BillItem> TheSize = new Property<>(__INSTANCE, 21, 22, double.class, "TheSize");

    public static final Property<BillItem> MatCat_ID = new Property<>(__INSTANCE, 22, 23, String.class, "MatCat_ID");

    public static final Property<BillItem> MatColor_ID = new Property<>(__INSTANCE, 23, 24, String.class, "MatColor_ID");

    public static final Property<BillItem> MatMeasure_ID = new Property<>(__INSTANCE, 24, 25, String.class, "MatMeasure_ID");

    public static final Property<BillItem> FactoryCode = new Property<>(__INSTANCE, 25, 26, String.class, "FactoryCode");

    public static final Property<BillItem> Profit = new Property<>(__INSTANCE, 26, 27, String.class, "Profit");

    public static final Property<BillItem> Cost = new Property<>(__INSTANCE, 27, 28, Double.class, "Cost");

    public static final Property<BillItem> Remarks = new Property<>(__INSTANCE, 28, 29, String.class, "Remarks");

    public static final Property<BillItem> RowOrder = new Property<>(__INSTANCE, 29, 30, int.class, "RowOrder");

    public static final Property<BillItem> DebitCostCenter_ID = new Property<>(__INSTANCE, 30, 31, String.class, "DebitCostCenter_ID");

    public static final Property<BillItem> CreditCostCenter_ID = new Property<>(__INSTANCE, 31, 32, String.class, "CreditCostCenter_ID");

    public static final Property<BillItem> AddRate = new Property<>(__INSTANCE, 32, 33, double.class, "AddRate");

    public static final Property<BillItem> ExpenseShare = new Property<>(__INSTANCE, 33, 34, double.class, "ExpenseShare");

    public static final Property<BillItem> DiscRate2 = new Property<>(__INSTANCE, 34, 35, double.class, "DiscRate2");

    /**
     * From here on the property id is no longer ordinal plus one. UnitPriceTTC has ordinal 35 but
     * id 40, and the next eight properties take ids 41 to 48, so no property here uses ids 36 to
     * 39.
     */
    public static final Property<BillItem> UnitPriceTTC = new Property<>(__INSTANCE, 35, 40, double.class, "UnitPriceTTC");

    public static final Property<BillItem> Total = new Property<>(__INSTANCE, 36, 41, double.class, "Total");

    public static final Property<BillItem> TotalTTC = new Property<>(__INSTANCE, 37, 42, double.class, "TotalTTC");

    public static final Property<BillItem> Final = new Property<>(__INSTANCE, 38, 43, double.class, "Final");

    public static final Property<BillItem> Barcode = new Property<>(__INSTANCE, 39, 44, String.class, "Barcode");

    public static final Property<BillItem> SerialNumbers = new Property<>(__INSTANCE, 40, 45, String.class, "SerialNumbers");

    public static final Property<BillItem> DiscValue = new Property<>(__INSTANCE, 41, 46, double.class, "DiscValue");

    public static final Property<BillItem> DiscValue2 = new Property<>(__INSTANCE, 42, 47, double.class, "DiscValue2");

    public static final Property<BillItem> AddValue = new Property<>(__INSTANCE, 43, 48, double.class, "AddValue");

    /**
     * Holds all 44 properties in ordinal order, from Mobile_ID at index 0 to AddValue at index 43,
     * so each Property's ordinal equals its index in this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BillItem>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Bill_ID,
            Mat_ID,
            Qty,
            UnitPrice,
            Unit,
            BonusQty,
            DiscRate,
            Store_ID,
            FreeQty,
            VATRate,
            VATValue,
            CostCenter_ID,
            Batch,
            ProductionDate,
            ExpireDate,
            Length,
            Width,
            Height,
            Area,
            TheSize,
            MatCat_ID,
            MatColor_ID,
            MatMeasure_ID,
            FactoryCode,
            Profit,
            Cost,
            Remarks,
            RowOrder,
            DebitCostCenter_ID,
            CreditCostCenter_ID,
            AddRate,
            ExpenseShare,
            DiscRate2,
            UnitPriceTTC,
            Total,
            TotalTTC,
            Final,
            Barcode,
            SerialNumbers,
            DiscValue,
            DiscValue2,
            AddValue
    };

    /**
     * This is the same object as Mobile_ID, which is the only property built with the id flag set.
     */
    public static final Property<BillItem> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return    __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return   __ENTITY_ID;
    }

    @Override
    public Class<BillItem> getEntityClass() {
        return    __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return    __DB_NAME;
    }

    @Override
    public Property<BillItem>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so every caller sees the same array.
        return    __ALL_PROPERTIES;
    }

    @Override
    public Property<BillItem> getIdProperty() {
        return    __ID_PROPERTY;
    }

    @Override
    public IdGetter<BillItem> getIdGetter() {
        return    __ID_GETTER;
    }

    @Override
    public CursorFactory<BillItem> getCursorFactory() {
        return    __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from Mobile_ID; ObjectBox treats an id of 0 as an object that has not
     * been stored yet.
     */
    static final class BillItemIdGetter implements IdGetter<BillItem> {
        public long getId(BillItem object) {
            return object.getMobile_ID();
        }
    }
}
