/*
 * Describes the Branch entity to the ObjectBox store: its name, entity id 4, Java class, the
 * eleven stored properties with their ordinals and property ids, and which property is the key.
 * The EntityInfo methods hand these same static constants to the store, together with the id
 * getter and the cursor factory. Mobile_ID is the id property, and BranchIdGetter reads it from a
 * Branch object. The Property constants are public, so they can also be used directly in queries.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Branch_ implements EntityInfo<Branch> {

    public static final String __DB_NAME = "Branch";

    /**
     * getEntityId returns the literal 4 instead of this constant, so both must be changed
     * together.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "Branch";

    public static final Class<Branch> __ENTITY_CLASS = Branch.class;

    /**
     * getCursorFactory returns this factory, which creates the cursor the store uses to read and
     * write Branch objects.
     */
    public static final CursorFactory<Branch> __CURSOR_FACTORY = new BranchCursor.Factory();
    static final BranchIdGetter __ID_GETTER = new BranchIdGetter();

    /**
     * This must stay above the Property fields, because static fields are set in textual order; if
     * moved below them, every Property would be built with a null entity.
     */
    public static final Branch_ __INSTANCE = new Branch_();

    /**
     * The arguments are ordinal 0 and property id 1, and the true flag marks Mobile_ID as the id
     * property; each following property raises both numbers by one.
     */
    public static final Property<Branch> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");
    public static final Property<Branch> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");
    public static final Property<Branch> Code = new Property<>(__INSTANCE, 2, 3, String.class, "Code");
    public static final Property<Branch> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");
    public static final Property<Branch> NameE = new Property<>(__INSTANCE, 4, 5, String.class, "NameE");
    public static final Property<Branch> AbNameA = new Property<>(__INSTANCE, 5, 6, String.class, "AbNameA");
    public static final Property<Branch> AbNameE = new Property<>(__INSTANCE, 6, 7, String.class, "AbNameE");
    public static final Property<Branch> Branch_ID = new Property<>(__INSTANCE, 7, 8, String.class, "Branch_ID");
    public static final Property<Branch> EntryNum = new Property<>(__INSTANCE, 8, 9, int.class, "EntryNum");
    public static final Property<Branch> Chain = new Property<>(__INSTANCE, 9, 10, Integer.class, "Chain");
    public static final Property<Branch> Images_ID = new Property<>(__INSTANCE, 10, 11, String.class, "Images_ID");

    /**
     * The array order matches the ordinals 0 to 10 given to each Property above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Branch>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE,
            AbNameA,
            AbNameE,
            Branch_ID,
            EntryNum,
            Chain,
            Images_ID
    };

    public static final Property<Branch> __ID_PROPERTY = Mobile_ID;


    @Override
    public String getEntityName() {
        // The literal duplicates __ENTITY_NAME and __DB_NAME, so a rename has to touch all three.
        return "Branch";
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public Class<Branch> getEntityClass() {
        return Branch.class;
    }

    @Override
    public String getDbName() {
        return "Branch";
    }

    @Override
    public Property<Branch> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<Branch>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Branch> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Branch> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Supplies the object id to the store by reading Mobile_ID, the field marked as the id
     * property.
     */
    static final class BranchIdGetter implements IdGetter<Branch> {

        @Override
        public long getId(Branch object) {
            return object.getMobile_ID();
        }

    }

}
