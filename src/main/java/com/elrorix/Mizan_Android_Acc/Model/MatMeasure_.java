/*
 * Describes the MatMeasure entity to ObjectBox: its names, its model entity id, its five
 * properties with their ordinals and model ids, which property is the key, how to read that key
 * and which cursor factory writes it. MatMeasureCursor reads the property ids from here, and
 * queries can use the Property constants directly.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MatMeasure". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MatMeasure_ implements EntityInfo<MatMeasure> {

// Constants for easy and safe access from Java code

    public static final String __DB_NAME = "MatMeasure";

    /**
     * This is the fixed model id of the entity, returned by getEntityId. It is a schema
     * identifier, not a count or a position.
     */
    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "MatMeasure";

    public static final Class<MatMeasure> __ENTITY_CLASS = MatMeasure.class;

    public static final CursorFactory<MatMeasure> __CURSOR_FACTORY = new MatMeasureCursor.Factory();

    @Internal
    static final MatMeasureIdGetter __ID_GETTER = new MatMeasureIdGetter();

    /**
     * The singleton must be created before the Property fields below, because each one passes it
     * to its constructor. Static fields initialise in textual order, so moving this line lower
     * would hand them null.
     */
    public final static MatMeasure_ __INSTANCE = new MatMeasure_();

    /**
     * The arguments are ordinal 0, property id 1, the long type, and the name, followed by true to
     * mark it as the id property, and then the database name.
     */
    public final static Property<MatMeasure> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * The ordinal is the index in __ALL_PROPERTIES, and the second number is the property id that
     * MatMeasureCursor pairs with the value on put.
     */
    public final static Property<MatMeasure> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<MatMeasure> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public final static Property<MatMeasure> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public final static Property<MatMeasure> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    /**
     * The order matches the ordinals 0 to 4 given above, and getAllProperties returns this same
     * array instance.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MatMeasure>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE
    };

    /**
     * Mobile_ID is the key the store assigns. ID is a separate string property with no key role
     * here.
     */
    public final static Property<MatMeasure> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatMeasure> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatMeasure>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatMeasure> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatMeasure> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatMeasure> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Internal
    static final class MatMeasureIdGetter implements IdGetter<MatMeasure> {
        @Override
        public long getId(MatMeasure object) {
            // Reads the same field that MatMeasureCursor.put overwrites with the assigned id, so
            // it returns 0 until the first put.
            return object.getMobile_ID();
        }
    }

}
