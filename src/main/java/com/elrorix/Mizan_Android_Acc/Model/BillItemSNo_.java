/*
 * Describes the BillItemSNo entity to ObjectBox: its entity id and name, the Property objects used
 * both in queries and by the cursor as slot ids, the key getter, and the cursor factory.
 * BillItemSNoCursor reads __INSTANCE, __ID_GETTER and each Property's id from here.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BillItemSNo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BillItemSNo_ implements EntityInfo<BillItemSNo> {
    public static final String __DB_NAME = "BillItemSNo";

    /**
     * This number identifies the entity type within the store's model; changing it would no longer
     * match data already stored.
     */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "BillItemSNo";

    public static final Class<BillItemSNo> __ENTITY_CLASS = BillItemSNo.class;

    /**
     * ObjectBox calls this factory to get a BillItemSNoCursor for each transaction.
     */
    public static final CursorFactory<BillItemSNo> __CURSOR_FACTORY = new BillItemSNoCursor.Factory();

    @Internal
    static final BillItemSNoIdGetter __ID_GETTER = new BillItemSNoIdGetter();

    /**
     * This must be declared before the Property fields below. Static fields are initialized in
     * textual order, so if it came later, each Property would receive null as its entity.
     */
    public static final BillItemSNo_ __INSTANCE = new BillItemSNo_();

    /**
     * The arguments are the entity, ordinal, property id, Java type and name. The extra true marks
     * Mobile_ID as the key property, whose store name is also Mobile_ID.
     */
    public static final Property<BillItemSNo> Mobile_ID =
            new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");
    public static final Property<BillItemSNo> ID =
            new Property<>(__INSTANCE, 1, 2, String.class, "ID");
    public static final Property<BillItemSNo> Sno =
            new Property<>(__INSTANCE, 2, 3, String.class, "Sno");
    public static final Property<BillItemSNo> BillItem_ID =
            new Property<>(__INSTANCE, 3, 4, String.class, "BillItem_ID");
    public static final Property<BillItemSNo> RowOrder =
            new Property<>(__INSTANCE, 4, 5, int.class, "RowOrder");

    /**
     * The properties are listed in ordinal order, 0 to 4, matching the second constructor argument
     * of each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BillItemSNo>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Sno,
            BillItem_ID,
            RowOrder
    };

    public static final Property<BillItemSNo> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BillItemSNo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BillItemSNo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BillItemSNo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BillItemSNo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BillItemSNo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key from Mobile_ID, the same field that the cursor's put fills in after saving.
     */
    @Internal
    static final class BillItemSNoIdGetter implements IdGetter<BillItemSNo> {
        @Override
        public long getId(BillItemSNo object) {
            return object.getMobile_ID();
        }
    }

}
