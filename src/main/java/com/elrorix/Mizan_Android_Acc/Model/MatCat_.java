/*
 * Static ObjectBox metadata for the MatCat entity. A single shared instance exposes its five
 * properties, its id property, its names and its numeric entity id. It also provides a factory
 * that builds MatCatCursor objects and a getter that reads the key from an object. The store uses
 * this info to map MatCat objects to rows, and queries refer to the Property constants. Every
 * getter returns one of the static fields, so all callers share the same objects.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MatCat_ implements EntityInfo<MatCat> {

    /**
     * Declared before the Property constants because each of them takes this instance as its
     * owner; placed lower, static initialisation would hand them null.
     */
    public static final MatCat_ __INSTANCE = new MatCat_();

    // Constants for Java query building - the names are always the Java field names
    public static final io.objectbox.Property<MatCat> Mobile_ID = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");
    /**
     * In each Property, the second argument is the position in __ALL_PROPERTIES and the third is
     * the id that cursors read through .id; here they are always one apart, e.g. Code is at 2 with
     * id 3.
     */
    public static final io.objectbox.Property<MatCat> ID = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "ID");
    public static final io.objectbox.Property<MatCat> Code = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "Code");
    public static final io.objectbox.Property<MatCat> NameA = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "NameA");
    public static final io.objectbox.Property<MatCat> NameE = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "NameE");
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<MatCat>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        Mobile_ID,
        ID,
        Code,
        NameA,
        NameE
    };
    /**
     * Mobile_ID is the key, matching the true flag given to that Property above.
     */
    public static final io.objectbox.Property<MatCat> __ID_PROPERTY = Mobile_ID;
    public static final Class<MatCat> __ENTITY_CLASS = MatCat.class;
    public static final String __DB_NAME = "MatCat";
    /**
     * Identifies MatCat in the store's model and must differ from other entities' ids; MatColor
     * uses 20.
     */
    public static final int __ENTITY_ID = 19;
    public static final String __ENTITY_NAME = "MatCat";
    public static final CursorFactory<MatCat> __CURSOR_FACTORY = new MatCatCursor.Factory();
    @Internal
    static final MatCatIdGetter __ID_GETTER = new MatCatIdGetter();

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatCat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatCat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatCat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatCat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatCat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class MatCatIdGetter implements IdGetter<MatCat> {
        @Override
        public long getId(MatCat object) {
            // ObjectBox treats the returned Mobile_ID as the object's key.
            return object.getMobile_ID();
        }
    }

}
