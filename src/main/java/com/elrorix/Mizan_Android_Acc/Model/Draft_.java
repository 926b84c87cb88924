/*
 * Describes the Draft entity to the ObjectBox store. It gives the entity's names and entity id 15,
 * the six Property descriptors used in queries, the ID key with the getter that reads it, and the
 * DraftCursor factory. Everything is a static built once at class initialization and returned
 * unchanged by the interface methods. DraftCursor takes its property ids from the descriptors
 * here, so changing an id in this file changes which column put writes.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.ObjectType;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "Draft". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Draft_ implements EntityInfo<Draft> {

    @Override
    public Class<Draft> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public final static String __DB_NAME = "Draft";
    public final static int __ENTITY_ID = 15;
    public final static String __ENTITY_NAME = "Draft";
    public final static Class<Draft> __ENTITY_CLASS = Draft.class;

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
    public final static Draft_ __INSTANCE = new Draft_();

/// All properties

    public final static Property<Draft> ID = new Property<Draft>(__INSTANCE,0,1,long.class,"ID",true,"ID");
    /**
     * Arguments are descriptor, position, property id, type and name. Ids do not follow positions
     * here: DraftByte sits at position 2 with id 7, and SavedDate at position 3 with id 4, so no
     * current property uses id 3.
     */
    public final static Property<Draft> ObjectOriginalID = new Property<Draft>(__INSTANCE,1,2,String.class,"ObjectOriginalID");
    public final static Property<Draft> DraftByte = new Property<Draft>(__INSTANCE,2,7,byte[].class,"DraftByte");
    public final static Property<Draft> SavedDate = new Property<Draft>(__INSTANCE,3,4,Date.class,"SavedDate");
    /**
     * Stored as int through the named converter, with the enum as the Java-side type; the false
     * flag marks it as not the id property.
     */
    public final static Property<Draft> objectType = new Property<Draft>(__INSTANCE,4,5,int.class,"objectType",false,"objectType", Draft.ObjectTypeConverter.class, ObjectType.class);
    public final static Property<Draft> draftStages = new Property<Draft>(__INSTANCE,5,6,int.class,"draftStages",false,"draftStages", Draft.DraftStagesConverter.class, DraftStages.class);
    @SuppressWarnings("unchecked")
    public final static Property<Draft>[] __ALL_PROPERTIES = new Property[]{
            ID,
            ObjectOriginalID,
            DraftByte,
            SavedDate,
            objectType,
            draftStages
    };

    /**
     * ID, declared first with the true flag, is the primary key.
     */
    public final static Property<Draft> __ID_PROPERTY = ID;

    @Override
    public Property<Draft> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<Draft>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Draft> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Draft> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public final static CursorFactory<Draft> __CURSOR_FACTORY = new DraftCursor.Factory();

    @Internal
    static final DraftIdGetter __ID_GETTER = new DraftIdGetter();

    /**
     * Reads ID through getID, and DraftCursor calls this same instance for its getId.
     */
    final static class DraftIdGetter implements IdGetter<Draft> {
        @Override
        public long getId(Draft object) {
            return object.getID();
        }
    }

}
