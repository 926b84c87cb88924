/*
 * Describes Store to ObjectBox: its entity name, id and class, ten properties in ordinal order
 * with Mobile_ID as the key, an id getter and a cursor factory, each returned by its EntityInfo
 * getter. StoreCursor copies its property ids and id getter from this class, so the two must
 * change together.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Store_ implements EntityInfo<Store> {

    /**
     * Internal usage only.
     */
    static final class StoreIdGetter implements IdGetter<Store> {
        @Override
        public long getId(Store object) {
            return object.getMobile_ID();
        }
    }

    public static final String __ENTITY_NAME = "Store";

    public static final int __ENTITY_ID = 11;

    public static final Class<Store> __ENTITY_CLASS = Store.class;

    public static final String __DB_NAME = "Store";

    public static final CursorFactory<Store> __CURSOR_FACTORY = new StoreCursor.Factory();

    @SuppressWarnings("unused")
    static final StoreIdGetter __ID_GETTER = new StoreIdGetter();

    /**
     * Static fields start in the order they are written, so this instance must come before the
     * Property fields that take it as their owner, or they would receive null.
     */
    public static final Store_ __INSTANCE = new Store_();

    /**
     * Each Property takes the owner, a zero-based ordinal, the property id, the Java type and the
     * name; only Mobile_ID adds the id flag and a database name. Ordinals run from 0 to 9 and ids
     * are one higher, e.g. Remarks has ordinal 8 and id 9.
     */
    public static final Property<Store> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Store> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Store> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");

    public static final Property<Store> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public static final Property<Store> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");

    public static final Property<Store> Branch_ID = new Property<>(__INSTANCE, 5, 6, String.class, "Branch_ID");

    public static final Property<Store> Store_ID = new Property<>(__INSTANCE, 6, 7, String.class, "Store_ID");

    public static final Property<Store> Acc_ID = new Property<>(__INSTANCE, 7, 8, String.class, "Acc_ID");

    public static final Property<Store> Remarks = new Property<>(__INSTANCE, 8, 9, String.class, "Remarks");

    public static final Property<Store> Images_ID = new Property<>(__INSTANCE, 9, 10, String.class, "Images_ID");

    /**
     * Listed in ordinal order, from Mobile_ID at 0 to Images_ID at 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Store>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE,
            Branch_ID,
            Store_ID,
            Acc_ID,
            Remarks,
            Images_ID
    };

    public static final Property<Store> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Store> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Store>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Store> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Store> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Store> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
}
