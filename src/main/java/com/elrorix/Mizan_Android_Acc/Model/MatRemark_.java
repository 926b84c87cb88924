/*
 * Describes the MatRemark entity to ObjectBox: its names, model entity id, five properties, key
 * property, ID getter and cursor factory. MatRemarkCursor reads the property ids from these
 * constants, and query code can use the Property fields directly. The getters return only the
 * static values set here.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MatRemark". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MatRemark_ implements EntityInfo<MatRemark> {

// Constants for easy and safe access from Java code

    public static final String __DB_NAME = "MatRemark";

    /**
     * This is the model entity id returned by getEntityId. It is fixed per entity and has nothing
     * to do with row counts.
     */
    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "MatRemark";

    public static final Class<MatRemark> __ENTITY_CLASS = MatRemark.class;

    public static final CursorFactory<MatRemark> __CURSOR_FACTORY = new MatRemarkCursor.Factory();

    @Internal
    static final MatRemarkIdGetter __ID_GETTER = new MatRemarkIdGetter();

    /**
     * It is created before the Property fields because each of them passes this instance to its
     * constructor. Static initialisation runs top to bottom, so a later position would pass null.
     */
    public final static MatRemark_ __INSTANCE = new MatRemark_();

    /**
     * Ordinal 0 and property id 1, with true marking this as the id property. __ID_PROPERTY and
     * the ID getter both refer to this field.
     */
    public final static Property<MatRemark> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public final static Property<MatRemark> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<MatRemark> Mat_id = new Property<>(__INSTANCE, 2, 3, String.class, "Mat_id");

    public final static Property<MatRemark> Remark = new Property<>(__INSTANCE, 3, 4, String.class, "Remark");

    /**
     * It is declared as int.class, matching MatRemark's int field, even though MatRemarkCursor
     * sends the value through a numeric slot of the collect call.
     */
    public final static Property<MatRemark> RowOrder = new Property<>(__INSTANCE, 4, 5, int.class, "RowOrder");

    /**
     * Array positions equal the ordinals 0 to 4, and getAllProperties returns this array itself.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MatRemark>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Mat_id,
            Remark,
            RowOrder
    };

    public final static Property<MatRemark> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatRemark> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatRemark>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatRemark> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatRemark> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatRemark> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Internal
    static final class MatRemarkIdGetter implements IdGetter<MatRemark> {
        @Override
        public long getId(MatRemark object) {
            // Returns the field that MatRemarkCursor.put sets from the store's assigned id, so it
            // returns 0 for an object that has never been put.
            return object.getMobile_ID();
        }
    }

}
