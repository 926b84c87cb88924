/*
 * Describes the AccBranchBudget entity to ObjectBox: its names, entity id, property list, key
 * property, key getter and cursor factory. The store reads this through the EntityInfo getters.
 * AccBranchBudgetCursor reads the .id of each Property constant to label the values it writes.
 * Each Property pairs a position in __ALL_PROPERTIES with a stored property id; for example
 * DebitBudget is at position 5 with id 6.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AccBranchBudget_ implements EntityInfo<AccBranchBudget> {

    public static final String __DB_NAME = "AccBranchBudget";
    /**
     * Returned by getEntityId as the entity's id in the store model; it has to match the id the
     * store already holds for this entity.
     */
    public static final int __ENTITY_ID = 27;
    public static final String __ENTITY_NAME = "AccBranchBudget";
    public static final Class<AccBranchBudget> __ENTITY_CLASS = AccBranchBudget.class;
    public static final CursorFactory<AccBranchBudget> __CURSOR_FACTORY = new AccBranchBudgetCursor.Factory();
    /**
     * Shared by getIdGetter and AccBranchBudgetCursor.getId, so both read the key through
     * getMobile_ID.
     */
    @Internal
    static final AccBranchBudgetIdGetter __ID_GETTER = new AccBranchBudgetIdGetter();
    /**
     * Created before the Property constants because Java runs static initializers top to bottom;
     * if this line moved below them, each Property would receive a null entity reference.
     */
    public static final AccBranchBudget_ __INSTANCE = new AccBranchBudget_();

    /**
     * The true flag marks Mobile_ID as the key property. Its position 0 and id 1 begin the
     * sequence that the other seven properties continue, up to RowOrder at position 7 with id 8.
     */
    public static final Property<AccBranchBudget> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<AccBranchBudget> ID = new Property(__INSTANCE, 1, 2, String.class, "ID");
    public static final Property<AccBranchBudget> Acc_ID = new Property(__INSTANCE, 2, 3, String.class, "Acc_ID");
    public static final Property<AccBranchBudget> SubAcc_ID = new Property(__INSTANCE, 3, 4, String.class, "SubAcc_ID");
    public static final Property<AccBranchBudget> Branch_ID = new Property(__INSTANCE, 4, 5, double.class, "Branch_ID");
    public static final Property<AccBranchBudget> DebitBudget = new Property(__INSTANCE, 5, 6, double.class, "DebitBudget");
    public static final Property<AccBranchBudget> CreditBudget = new Property(__INSTANCE, 6, 7, double.class, "CreditBudget");
    public static final Property<AccBranchBudget> RowOrder = new Property(__INSTANCE, 7, 8, int.class, "RowOrder");

    /**
     * Listed in position order, so entry i is the property built with index i.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AccBranchBudget>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Acc_ID,
            SubAcc_ID,
            Branch_ID,
            DebitBudget,
            CreditBudget,
            RowOrder
    };

    /**
     * Same object as Mobile_ID, returned by getIdProperty.
     */
    public static final Property<AccBranchBudget> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<AccBranchBudget> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AccBranchBudget>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccBranchBudget> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccBranchBudget> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccBranchBudget> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    /**
     * Reads the key directly from the entity; an unsaved row yields 0.
     */
    @Internal
    static final class AccBranchBudgetIdGetter implements IdGetter<AccBranchBudget> {
        @Override
        public long getId(AccBranchBudget object) {
            return object.getMobile_ID();
        }
    }
}
