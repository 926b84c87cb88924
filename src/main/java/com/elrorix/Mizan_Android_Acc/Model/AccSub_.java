/*
 * Describes the AccSub entity to ObjectBox: its database and entity names, its entity id, its
 * class, its nine properties, its id property, its id getter and its cursor factory. The static
 * Property fields are also used as query references. AccSubCursor reads its property ids and
 * ID_GETTER from here, so any change to a property's id or type here must agree with what that
 * cursor sends. The layout mirrors AccSubAnalysis_, but with more fields and a different entity
 * id.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AccSub". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AccSub_ implements EntityInfo<AccSub> {

    public static final String __DB_NAME = "AccSub";

    /**
     * Entity id 28 identifies this type in the store's model and differs from AccSubAnalysis_'s
     * 29.
     */
    public static final int __ENTITY_ID = 28;

    public static final String __ENTITY_NAME = "AccSub";

    public static final Class<AccSub> __ENTITY_CLASS = AccSub.class;

    public static final CursorFactory<AccSub> __CURSOR_FACTORY = new AccSubCursor.Factory();

    static final AccSubIdGetter __ID_GETTER = new AccSubIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialize in source order, so each
     * Property would otherwise receive null for its entity.
     */
    public final static AccSub_ __INSTANCE = new AccSub_();

    /**
     * Ordinal 0 and property id 1. The true flag makes Mobile_ID the key that AccSubIdGetter
     * reads.
     */
    public final static Property<AccSub> Mobile_ID =
            new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public final static Property<AccSub> ID =
            new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<AccSub> Acc_ID =
            new Property<>(__INSTANCE, 2, 3, String.class, "Acc_ID");

    public final static Property<AccSub> SubAcc_ID =
            new Property<>(__INSTANCE, 3, 4, String.class, "SubAcc_ID");

    public final static Property<AccSub> CostCenter_ID =
            new Property<>(__INSTANCE, 4, 5, String.class, "CostCenter_ID");

    /**
     * Percentage is the only double property. AccSubCursor passes it, under property id 6, in the
     * last slot of its completing call.
     */
    public final static Property<AccSub> Percentage =
            new Property<>(__INSTANCE, 5, 6, double.class, "Percentage");

    public final static Property<AccSub> RowOrder =
            new Property<>(__INSTANCE, 6, 7, int.class, "RowOrder");

    /**
     * Ordinals 7 and 8 put both cost-center fields after RowOrder. AccSubCursor sends them in its
     * second collect call, not with the other four strings.
     */
    public final static Property<AccSub> DebitCostCenter_ID =
            new Property<>(__INSTANCE, 7, 8, String.class, "DebitCostCenter_ID");

    public final static Property<AccSub> CreditCostCenter_ID =
            new Property<>(__INSTANCE, 8, 9, String.class, "CreditCostCenter_ID");

    /**
     * Lists the properties in ordinal order from 0 to 8, including the id property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AccSub>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Acc_ID,
            SubAcc_ID,
            CostCenter_ID,
            Percentage,
            RowOrder,
            DebitCostCenter_ID,
            CreditCostCenter_ID
    };

    /**
     * The same object as Mobile_ID.
     */
    public final static Property<AccSub> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<AccSub> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AccSub>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccSub> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccSub> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccSub> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns Mobile_ID unchanged, which is 0 for an AccSub that has never been stored.
     */
    static final class AccSubIdGetter implements IdGetter<AccSub> {
        @Override
        public long getId(AccSub object) {
            return object.getMobile_ID();
        }
    }

}
