/*
 * Describes the AccSubAnalysis entity to ObjectBox: its names, its entity id, its Java class, its
 * property list, its id property, its id getter and its cursor factory. The static Property fields
 * also serve as query references. AccSubAnalysisCursor copies its property ids and its ID_GETTER
 * from here, so the two classes must describe the same properties.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AccSubAnalysis". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AccSubAnalysis_ implements EntityInfo<AccSubAnalysis> {

    public static final String __DB_NAME = "AccSubAnalysis";

    /**
     * Entity id 29 identifies this type in the store's model. AccSub_ uses 28.
     */
    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "AccSubAnalysis";

    public static final Class<AccSubAnalysis> __ENTITY_CLASS = AccSubAnalysis.class;

    public static final CursorFactory<AccSubAnalysis> __CURSOR_FACTORY = new AccSubAnalysisCursor.Factory();

    static final AccSubAnalysisIdGetter __ID_GETTER = new AccSubAnalysisIdGetter();

    /**
     * Created before the Property fields below because each of them receives it. Java runs static
     * initializers in source order, so moving this line after them would pass null.
     */
    public final static AccSubAnalysis_ __INSTANCE = new AccSubAnalysis_();

    /**
     * The arguments are ordinal 0, property id 1, type, name, and true to mark it as the id
     * property. Each ordinal, from 0 to 5, matches the property's position in __ALL_PROPERTIES.
     */
    public final static Property<AccSubAnalysis> Mobile_ID =
            new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Property id 2 is the value that AccSubAnalysisCursor keeps as __ID_ID and sends whenever ID
     * is not null.
     */
    public final static Property<AccSubAnalysis> ID =
            new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<AccSubAnalysis> Acc_ID =
            new Property<>(__INSTANCE, 2, 3, String.class, "Acc_ID");

    public final static Property<AccSubAnalysis> NameA =
            new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public final static Property<AccSubAnalysis> NameE =
            new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    public final static Property<AccSubAnalysis> RowOrder =
            new Property<>(__INSTANCE, 5, 6, int.class, "RowOrder");

    /**
     * Kept in ordinal order, and includes the id property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AccSubAnalysis>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Acc_ID,
            NameA,
            NameE,
            RowOrder
    };

    /**
     * Same object as Mobile_ID, the only property built with the id flag.
     */
    public final static Property<AccSubAnalysis> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<AccSubAnalysis> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AccSubAnalysis>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccSubAnalysis> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccSubAnalysis> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccSubAnalysis> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads Mobile_ID directly, so it returns 0 for an object that has never been put.
     */
    static final class AccSubAnalysisIdGetter implements IdGetter<AccSubAnalysis> {
        @Override
        public long getId(AccSubAnalysis object) {
            return object.getMobile_ID();
        }
    }

}
