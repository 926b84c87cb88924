/*
 * Describes the stored Cur entity to the ObjectBox store. It gives the entity's names and numeric
 * id, its thirteen Property descriptors, the primary-key property and how to read it, and the
 * cursor factory for it. All members are static and built once at class initialization, and the
 * instance methods only return those statics, so every caller shares the same descriptors. Queries
 * and cursors refer to a column through these Property objects rather than by its name.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Cur_ implements EntityInfo<Cur> {

    @Override
    public Class<Cur> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public final static String __DB_NAME = "Cur";
    public final static int __ENTITY_ID = 5;
    public final static String __ENTITY_NAME = "Cur";
    public final static Class<Cur> __ENTITY_CLASS = Cur.class;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /** TAG to correctly link to schema properties. */
    public final static Cur_ __INSTANCE = new Cur_();

/// All properties

    public final static Property<Cur> Mobile_ID = new Property<Cur>(__INSTANCE,0,1,long.class,"Mobile_ID",true,"Mobile_ID");
    /**
     * Each Property gets this descriptor, its position in __ALL_PROPERTIES, a property id, its
     * Java type and its name. Here every id is the position plus one: ID sits at position 1 with
     * id 2, and the key Mobile_ID above is the one flagged true. Static fields initialize top to
     * bottom, so __INSTANCE must stay above these lines or they would capture null.
     */
    public final static Property<Cur> ID = new Property<Cur>(__INSTANCE,1,2,String.class,"ID");
    public final static Property<Cur> Code = new Property<Cur>(__INSTANCE,2,3,String.class,"Code");
    public final static Property<Cur> NameA = new Property<Cur>(__INSTANCE,3,4,String.class,"NameA");
    public final static Property<Cur> NameE = new Property<Cur>(__INSTANCE,4,5,String.class,"NameE");
    /**
     * Rate, MinRate and MaxRate use the boxed Double type, so they can hold null, whereas IsMaster
     * and PartPrecision use primitive int.
     */
    public final static Property<Cur> Rate = new Property<Cur>(__INSTANCE,5,6,Double.class,"Rate");
    public final static Property<Cur> IsMaster = new Property<Cur>(__INSTANCE,6,7,int.class,"IsMaster");
    public final static Property<Cur> PartNameA = new Property<Cur>(__INSTANCE,7,8,String.class,"PartNameA");
    public final static Property<Cur> PartNameE = new Property<Cur>(__INSTANCE,8,9,String.class,"PartNameE");
    public final static Property<Cur> PartPrecision = new Property<Cur>(__INSTANCE,9,10,int.class,"PartPrecision");
    public final static Property<Cur> Images_ID = new Property<Cur>(__INSTANCE,10,11,String.class,"Images_ID");
    public final static Property<Cur> MinRate = new Property<Cur>(__INSTANCE,11,12,Double.class,"MinRate");
    public final static Property<Cur> MaxRate = new Property<Cur>(__INSTANCE,12,13,Double.class,"MaxRate");
    /**
     * Lists the properties in the order of their position argument, from 0 to 12.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Cur>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE,
            Rate,
            IsMaster,
            PartNameA,
            PartNameE,
            PartPrecision,
            Images_ID,
            MinRate,
            MaxRate
    };

    /**
     * Mobile_ID, a primitive long, is the primary key.
     */
    public final static Property<Cur> __ID_PROPERTY = Mobile_ID;

    @Override
    public Property<Cur> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<Cur>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Cur> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Cur> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public final static CursorFactory<Cur> __CURSOR_FACTORY = new CurCursor.Factory();

    static final CurIdGetter __ID_GETTER = new CurIdGetter();

    /**
     * Reads the key through getMobile_ID, so it has to name the same field as __ID_PROPERTY.
     */
    final static class CurIdGetter implements IdGetter<Cur> {
        @Override
        public long getId(Cur object) {
            return object.getMobile_ID();
        }
    }

}
