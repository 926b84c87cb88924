/*
 * Describes the EntryItem entity to ObjectBox: its name, its entity id, its 28 properties with
 * their ordinals and ids, which property is the key, how to read the key and how to create a
 * cursor. Query code uses the static Property fields, and EntryItemCursor takes its property ids
 * from them. The singleton __INSTANCE is the owner passed to every Property and to the cursor's
 * base class, while the getter methods only return the static constants.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "EntryItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EntryItem_ implements EntityInfo<EntryItem> {

    public static final String __DB_NAME = "EntryItem";

    /**
     * Entity id 1 identifies this type in the store's model; the name constants match the entity
     * name.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "EntryItem";

    public static final Class<EntryItem> __ENTITY_CLASS = EntryItem.class;

    /**
     * Single shared factory, returned by getCursorFactory.
     */
    public static final CursorFactory<EntryItem> __CURSOR_FACTORY = new EntryItemCursor.Factory();

    /**
     * Package-private so that EntryItemCursor.getId uses the same getter that getIdGetter returns.
     */
    static final EntryItemIdGetter __ID_GETTER = new EntryItemIdGetter();

    /**
     * Must stay above the Property fields, because static fields are initialized in text order;
     * placed below them, it would still be null when each Property is given its owner.
     */
    public final static EntryItem_ __INSTANCE = new EntryItem_();

    /**
     * Constructor arguments are owner, ordinal, property id, type and name. Mobile_ID adds true to
     * mark it as the key and repeats its name as the database name. The ordinal is the field's
     * place in __ALL_PROPERTIES, while the id is what the cursor writes with.
     */
    public final static Property<EntryItem> Mobile_ID = new Property<EntryItem>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");
    public final static Property<EntryItem> ID = new Property<EntryItem>(__INSTANCE, 1, 2, String.class, "ID");
    public final static Property<EntryItem> Entry_ID = new Property<EntryItem>(__INSTANCE, 2, 3, String.class, "Entry_ID");
    public final static Property<EntryItem> CDebit = new Property<EntryItem>(__INSTANCE, 3, 4, Double.class, "CDebit");
    public final static Property<EntryItem> CCredit = new Property<EntryItem>(__INSTANCE, 4, 5, Double.class, "CCredit");
    public final static Property<EntryItem> Descr = new Property<EntryItem>(__INSTANCE, 5, 6, String.class, "Descr");
    public final static Property<EntryItem> Acc_ID = new Property<EntryItem>(__INSTANCE, 6, 7, String.class, "Acc_ID");
    /**
     * From here on the ids skip 8 and 10, so an id no longer equals its ordinal plus one; for
     * example, Cur_ID is ordinal 7 with id 9.
     */
    public final static Property<EntryItem> Cur_ID = new Property<EntryItem>(__INSTANCE, 7, 9, String.class, "Cur_ID");
    public final static Property<EntryItem> CurRate = new Property<EntryItem>(__INSTANCE, 8, 11, Double.class, "CurRate");
    public final static Property<EntryItem> Debit = new Property<EntryItem>(__INSTANCE, 9, 12, Double.class, "Debit");
    public final static Property<EntryItem> Credit = new Property<EntryItem>(__INSTANCE, 10, 13, Double.class, "Credit");
    public final static Property<EntryItem> Remarks = new Property<EntryItem>(__INSTANCE, 11, 14, String.class, "Remarks");
    public final static Property<EntryItem> RowOrder = new Property<EntryItem>(__INSTANCE, 12, 15, short.class, "RowOrder");
    public final static Property<EntryItem> ContraAcc_ID = new Property<EntryItem>(__INSTANCE, 13, 16, String.class, "ContraAcc_ID");
    public final static Property<EntryItem> Branch_ID = new Property<EntryItem>(__INSTANCE, 14, 17, String.class, "Branch_ID");
    public final static Property<EntryItem> CostCenter_ID = new Property<EntryItem>(__INSTANCE, 15, 18, String.class, "CostCenter_ID");
    public final static Property<EntryItem> AccSubAnalysis_ID = new Property<EntryItem>(__INSTANCE, 16, 19, String.class, "AccSubAnalysis_ID");
    public final static Property<EntryItem> AccAnalysis_ID = new Property<EntryItem>(__INSTANCE, 17, 20, String.class, "AccAnalysis_ID");
    public final static Property<EntryItem> DocType = new Property<EntryItem>(__INSTANCE, 18, 21, String.class, "DocType");
    public final static Property<EntryItem> DocNo = new Property<EntryItem>(__INSTANCE, 19, 22, String.class, "DocNo");
    public final static Property<EntryItem> DocDate = new Property<EntryItem>(__INSTANCE, 20, 23, Date.class, "DocDate");
    public final static Property<EntryItem> SubDate = new Property<EntryItem>(__INSTANCE, 21, 24, Date.class, "SubDate");
    public final static Property<EntryItem> Asset_ID = new Property<EntryItem>(__INSTANCE, 22, 25, String.class, "Asset_ID");
    public final static Property<EntryItem> ExtraItem = new Property<EntryItem>(__INSTANCE, 23, 26, boolean.class, "ExtraItem");
    public final static Property<EntryItem> DebitCostCenter_ID = new Property<EntryItem>(__INSTANCE, 24, 27, String.class, "DebitCostCenter_ID");
    public final static Property<EntryItem> CreditCostCenter_ID = new Property<EntryItem>(__INSTANCE, 25, 28, String.class, "CreditCostCenter_ID");
    /**
     * AssetActionType has id 31 while the later Salesman_ID has id 30, so ids are not ordered by
     * ordinal.
     */
    public final static Property<EntryItem> AssetActionType = new Property<EntryItem>(__INSTANCE, 26, 31, Byte.class, "AssetActionType");
    public final static Property<EntryItem> Salesman_ID = new Property<EntryItem>(__INSTANCE, 27, 30, String.class, "Salesman_ID");

    /**
     * Each array index equals that property's ordinal, 0 through 27; a new property must be
     * appended with the next ordinal to keep this true.
     */
    public final static Property<EntryItem>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        ID,
        Entry_ID,
        CDebit,
        CCredit,
        Descr,
        Acc_ID,
        Cur_ID,
        CurRate,
        Debit,
        Credit,
        Remarks,
        RowOrder,
        ContraAcc_ID,
        Branch_ID,
        CostCenter_ID,
        AccSubAnalysis_ID,
        AccAnalysis_ID,
        DocType,
        DocNo,
        DocDate,
        SubDate,
        Asset_ID,
        ExtraItem,
        DebitCostCenter_ID,
        CreditCostCenter_ID,
        AssetActionType,
        Salesman_ID
    };

    /**
     * The long Mobile_ID is the key, not the String property ID.
     */
    public final static Property<EntryItem> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<EntryItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<EntryItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EntryItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EntryItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EntryItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from getMobile_ID, the field that EntryItemCursor.put fills in after
     * a store.
     */
    static final class EntryItemIdGetter implements IdGetter<EntryItem> {
        @Override
        public long getId(EntryItem object) {
            return object.getMobile_ID();
        }
    }

}
