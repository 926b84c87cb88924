/*
 * Describes the Bill entity to ObjectBox: the store name and entity id, one Property per persisted
 * field, the id property and how to read it, and the factory that builds cursors for Bill rows.
 * Query and store code use the static Property constants to name fields, and the EntityInfo
 * methods at the bottom hand the same constants back through the interface. All state is static
 * and final, is built once when the class initializes, and every Property points back at the
 * shared __INSTANCE.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class Bill_ implements EntityInfo<Bill> {

/**
 * The suppression applies only to __DB_NAME, the declaration it annotates; that name is reached
 * through getDbName.
 */
@SuppressWarnings("unused")

    public static final String __DB_NAME = "Bill";

    /**
     * Numeric entity id reported by getEntityId; the store identifies the Bill entity by this
     * number alongside its name.
     */
    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "Bill";

    public static final Class<Bill> __ENTITY_CLASS = Bill.class;

    /**
     * The store asks this factory for a BillCursor whenever a transaction reads or writes Bill
     * objects.
     */
    public static final CursorFactory<Bill> __CURSOR_FACTORY = new BillCursor.Factory();

    /**
     * Returned by getIdGetter, and package-private so cursor code in this package can read it
     * directly.
     */
    @Internal
    static final BillIdGetter __ID_GETTER = new BillIdGetter();

    /**
     * Must stay above the Property fields: static fields initialize in textual order, so declaring
     * it after them would pass null as their owning entity info.
     */
    public final static Bill_ __INSTANCE = new Bill_();

    /**
     * The arguments are owner, ordinal (the slot in __ALL_PROPERTIES), property id, Java type and
     * name; the extra true marks Mobile_ID as the id property, the long key of each stored Bill.
     */
    public final static Property<Bill> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public final static Property<Bill> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<Bill> BillType_ID = new Property<>(__INSTANCE, 2, 3, String.class, "BillType_ID");

    /**
     * Boxed Integer rather than int, so a bill can be stored with no code, as null.
     */
    public final static Property<Bill> Code = new Property<>(__INSTANCE, 3, 4, Integer.class, "Code");

    public final static Property<Bill> BDate = new Property<>(__INSTANCE, 4, 5, Date.class, "BDate");

    public final static Property<Bill> AgentAcc_ID = new Property<>(__INSTANCE, 5, 6, String.class, "AgentAcc_ID");

    public final static Property<Bill> Mr = new Property<>(__INSTANCE, 6, 7, String.class, "Mr");

    public final static Property<Bill> CashAcc_ID = new Property<>(__INSTANCE, 7, 8, String.class, "CashAcc_ID");

    public final static Property<Bill> BillAcc_ID = new Property<>(__INSTANCE, 8, 9, String.class, "BillAcc_ID");

    public final static Property<Bill> Store_ID = new Property<>(__INSTANCE, 9, 10, String.class, "Store_ID");

    public final static Property<Bill> Code2 = new Property<>(__INSTANCE, 10, 11, String.class, "Code2");

    public final static Property<Bill> Cur_ID = new Property<>(__INSTANCE, 11, 12, String.class, "Cur_ID");

    public final static Property<Bill> CurRate = new Property<>(__INSTANCE, 12, 13, double.class, "CurRate");

    public final static Property<Bill> BillPayType = new Property<>(__INSTANCE, 13, 14, int.class, "BillPayType");

    public final static Property<Bill> DiscRate = new Property<>(__INSTANCE, 14, 15, double.class, "DiscRate");

    public final static Property<Bill> DiscValue = new Property<>(__INSTANCE, 15, 16, double.class, "DiscValue");

    public final static Property<Bill> DiscUsed = new Property<>(__INSTANCE, 16, 17, int.class, "DiscUsed");

    public final static Property<Bill> CostCenter_ID = new Property<>(__INSTANCE, 17, 18, String.class, "CostCenter_ID");

    public final static Property<Bill> Salesman_ID = new Property<>(__INSTANCE, 18, 19, String.class, "Salesman_ID");

    public final static Property<Bill> Remarks = new Property<>(__INSTANCE, 19, 20, String.class, "Remarks");

    public final static Property<Bill> PayValue = new Property<>(__INSTANCE, 20, 21, double.class, "PayValue");

    public final static Property<Bill> Profits = new Property<>(__INSTANCE, 21, 22, double.class, "Profits");

    public final static Property<Bill> SPosted = new Property<>(__INSTANCE, 22, 23, boolean.class, "SPosted");

    public final static Property<Bill> APosted = new Property<>(__INSTANCE, 23, 24, boolean.class, "APosted");

    public final static Property<Bill> VATValue = new Property<>(__INSTANCE, 24, 25, double.class, "VATValue");

    public final static Property<Bill> Total = new Property<>(__INSTANCE, 25, 26, double.class, "Total");

    /**
     * Boxed Double, so unlike most amount fields here it can hold null.
     */
    public final static Property<Bill> ItemsDisc = new Property<>(__INSTANCE, 26, 27, Double.class, "ItemsDisc");

    public final static Property<Bill> ExSum = new Property<>(__INSTANCE, 27, 28, double.class, "ExSum");

    public final static Property<Bill> DebitCostCenter_ID = new Property<>(__INSTANCE, 28, 29, String.class, "DebitCostCenter_ID");

    public final static Property<Bill> CreditCostCenter_ID = new Property<>(__INSTANCE, 29, 30, String.class, "CreditCostCenter_ID");

    public final static Property<Bill> Parent_ID = new Property<>(__INSTANCE, 30, 31, String.class, "Parent_ID");

    public final static Property<Bill> ParentType = new Property<>(__INSTANCE, 31, 32, byte.class, "ParentType");

    public final static Property<Bill> DailyOrder = new Property<>(__INSTANCE, 32, 33, int.class, "DailyOrder");

    public final static Property<Bill> SeLevel = new Property<>(__INSTANCE, 33, 34, byte.class, "SeLevel");

    public final static Property<Bill> AddRate = new Property<>(__INSTANCE, 34, 35, double.class, "AddRate");

    public final static Property<Bill> AddValue = new Property<>(__INSTANCE, 35, 36, double.class, "AddValue");

    public final static Property<Bill> AddUsed = new Property<>(__INSTANCE, 36, 37, int.class, "AddUsed");

    public final static Property<Bill> ItemsAdd = new Property<>(__INSTANCE, 37, 38, double.class, "ItemsAdd");

    public final static Property<Bill> BDeliverDate = new Property<>(__INSTANCE, 38, 39, Date.class, "BDeliverDate");

    /**
     * Boxed Long, so it can be null rather than defaulting to 0.
     */
    public final static Property<Bill> TimeStamp = new Property<>(__INSTANCE, 39, 40, Long.class, "TimeStamp");

    public final static Property<Bill> NewBill = new Property<>(__INSTANCE, 40, 41, boolean.class, "NewBill");

    public final static Property<Bill> ErrorSave = new Property<>(__INSTANCE, 41, 42, String.class, "ErrorSave");

    /**
     * Stored as an int but held on Bill as a DraftStages value; Bill.SendStatusConverter
     * translates between the enum and the stored number in both directions. The false says this is
     * not the id property.
     */
    public final static Property<Bill> draftStages = new Property<>(__INSTANCE, 42, 43, int.class, "draftStages", false, "draftStages", Bill.SendStatusConverter.class, DraftStages.class);

    /**
     * Property ids need not follow ordinal order: TotalTTC sits at ordinal 43 with id 47, while
     * OrderFlowEx_ID at ordinal 44 has id 45. The ordinal fixes the array slot; the id is what the
     * stored model matches.
     */
    public final static Property<Bill> TotalTTC = new Property<>(__INSTANCE, 43, 47, double.class, "TotalTTC");

    public final static Property<Bill> OrderFlowEx_ID = new Property<>(__INSTANCE, 44, 45, String.class, "OrderFlowEx_ID");

    public final static Property<Bill> Step_ID = new Property<>(__INSTANCE, 45, 46, String.class, "Step_ID");

    public final static Property<Bill> NetTotal = new Property<>(__INSTANCE, 46, 48, double.class, "NetTotal");

    public final static Property<Bill> ParentTypeName = new Property<>(__INSTANCE, 47, 49, String.class, "ParentTypeName");

    public final static Property<Bill> Parent_IDName = new Property<>(__INSTANCE, 48, 50, String.class, "Parent_IDName");

    /**
     * Ordered by ordinal from 0 to 48, so each Property sits at the index equal to its ordinal.
     * The unchecked cast is needed because Java cannot create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Bill>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        BillType_ID,
        Code,
        BDate,
        AgentAcc_ID,
        Mr,
        CashAcc_ID,
        BillAcc_ID,
        Store_ID,
        Code2,
        Cur_ID,
        CurRate,
        BillPayType,
        DiscRate,
        DiscValue,
        DiscUsed,
        CostCenter_ID,
        Salesman_ID,
        Remarks,
        PayValue,
        Profits,
        SPosted,
        APosted,
        VATValue,
        Total,
        ItemsDisc,
        ExSum,
        DebitCostCenter_ID,
        CreditCostCenter_ID,
        Parent_ID,
        ParentType,
        DailyOrder,
        SeLevel,
        AddRate,
        AddValue,
        AddUsed,
        ItemsAdd,
        BDeliverDate,
        TimeStamp,
        NewBill,
        ErrorSave,
        draftStages,
        TotalTTC,
        OrderFlowEx_ID,
        Step_ID,
        NetTotal,
        ParentTypeName,
        Parent_IDName
    };

    /**
     * Alias of Mobile_ID, so generic code can find the key through getIdProperty without knowing
     * its name.
     */
    public final static Property<Bill> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Bill> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it.
     */
    @Override
    public Property<Bill>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Bill> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Bill> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Bill> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key the store uses for a Bill; by ObjectBox convention a value of 0 marks an
     * object not yet stored.
     */
    @Internal
    static final class BillIdGetter implements IdGetter<Bill> {
        @Override
        public long getId(Bill object) {
            return object.getMobile_ID();
        }
    }

}
