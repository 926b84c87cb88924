/*
 * Describes the CostCenter entity to ObjectBox: its name, entity id 8, five properties with their
 * ordinals and ids, which property is the key, how to read the key and how to create a cursor.
 * CostCenterCursor reads the property ids and __ID_GETTER from here. The EntityInfo methods only
 * return these constants.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CostCenter". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CostCenter_ implements EntityInfo<CostCenter> {

// -------------- CONSTANTS --------------

    public static final Class<CostCenter> __ENTITY_CLASS = CostCenter.class;
    public static final CursorFactory<CostCenter> __CURSOR_FACTORY = new CostCenterCursor.Factory();
    static final CostCenterIdGetter __ID_GETTER = new CostCenterIdGetter();
    /**
     * __INSTANCE must stay above the Property fields: static fields initialize in text order, and
     * each Property receives __INSTANCE, which would still be null if declared later.
     */
    public static final CostCenter_ __INSTANCE = new CostCenter_();

    // -------------- PROPERTIES --------------

    public static final Property<CostCenter> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID" );
    /**
     * Arguments are the owner, the ordinal (position in __ALL_PROPERTIES), the property id and the
     * name; ids 2 to 5 are what CostCenterCursor sends when writing, while Mobile_ID above has id
     * 1 and is flagged as the key.
     */
    public static final Property<CostCenter> ID = new Property<>(__INSTANCE, 1, 2 , String.class, "ID" );
    public static final Property<CostCenter> Code = new Property<>(__INSTANCE, 2, 3 , String.class, "Code" );
    public static final Property<CostCenter> NameA = new Property<>(__INSTANCE, 3, 4 , String.class, "NameA" );
    public static final Property<CostCenter> NameE = new Property<>(__INSTANCE, 4, 5 , String.class, "NameE" );


    public static final String __DB_NAME = "CostCenter";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "CostCenter";

    /**
     * Order follows the ordinals 0 to 4 given to the properties.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CostCenter>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE
    };

    public static final Property<CostCenter> __ID_PROPERTY = Mobile_ID;


    @Override
    public String getEntityName() { return __ENTITY_NAME; }

    @Override
    public int getEntityId() { return __ENTITY_ID; }

    @Override
    public Class<CostCenter> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return __DB_NAME; }

    @Override
    public Property<CostCenter>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<CostCenter> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<CostCenter> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<CostCenter> getCursorFactory() { return __CURSOR_FACTORY; }

    /**
     * Reads the key from Mobile_ID, the same field CostCenterCursor.put fills in after writing.
     */
    static final class CostCenterIdGetter implements IdGetter<CostCenter> {
        @Override
        public long getId(CostCenter object) { return object.getMobile_ID(); }
    }

}
