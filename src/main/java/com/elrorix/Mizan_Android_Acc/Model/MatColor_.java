/*
 * Static ObjectBox metadata for the MatColor entity, built around one shared instance. Its
 * Property constants name the five stored fields for queries. The remaining fields give the key
 * property, the entity names, the entity id 20 and the factory for MatColorCursor. MatColorCursor
 * reads its property ids and id getter from here, so ids changed in this class change what the
 * cursor writes. The EntityInfo getters only return these static fields.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MatColor_ implements EntityInfo<MatColor> {

    /**
     * Must stay above the Property constants, which take it as owner during static initialisation.
     */
    public static final MatColor_ __INSTANCE = new MatColor_();

    // Constants for Java query building - the names are always the Java field names
    public static final io.objectbox.Property<MatColor> Mobile_ID = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");
    /**
     * The argument pairs run 1,2 / 2,3 / 3,4 / 4,5: position in __ALL_PROPERTIES, then the id
     * MatColorCursor passes to the store.
     */
    public static final io.objectbox.Property<MatColor> ID = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "ID");
    public static final io.objectbox.Property<MatColor> Code = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "Code");
    public static final io.objectbox.Property<MatColor> NameA = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "NameA");
    public static final io.objectbox.Property<MatColor> NameE = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "NameE");
    /**
     * The order here matches each property's position argument, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<MatColor>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE
    };
    public static final io.objectbox.Property<MatColor> __ID_PROPERTY = Mobile_ID;
    public static final Class<MatColor> __ENTITY_CLASS = MatColor.class;
    public static final String __DB_NAME = "MatColor";
    /**
     * Entity ids must be distinct within the model; MatCat has 19.
     */
    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "MatColor";
    public static final CursorFactory<MatColor> __CURSOR_FACTORY = new MatColorCursor.Factory();
    @Internal
    static final MatColorIdGetter __ID_GETTER = new MatColorIdGetter();

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MatColor> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MatColor>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatColor> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatColor> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatColor> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class MatColorIdGetter implements IdGetter<MatColor> {
        @Override
        public long getId(MatColor object) {
            // The store reads the key through this getter; 0 means the object has no key yet.
            return object.getMobile_ID();
        }
    }

}
