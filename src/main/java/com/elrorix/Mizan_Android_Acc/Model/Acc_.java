/*
 * Describes the Acc entity to the ObjectBox store: its name, numeric entity id, class, the 42
 * persisted properties and which of them is the id. Static fields are built once, top to bottom,
 * and the EntityInfo methods at the end only hand back those shared constants. As a result the
 * store and any query written against a property such as Acc_.NameA see the same objects. Each
 * Property pairs a position in __ALL_PROPERTIES with a model property id and a Java type. The id
 * getter reads Mobile_ID so the store can tell which Acc a call concerns.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;

import java.util.Date;

public final class Acc_ implements EntityInfo<Acc> {

    // Leave initializers towards the top, because they are needed in subsequent
    // initializers.
    public static final String __DB_NAME = "Acc";

    /**
     * Entity id within the store's model. getEntityId returns the same 3 as a literal, so a change
     * here must be made there too.
     */
    public static final int __ENTITY_ID = 3;

    /**
     * Same text as __DB_NAME and as the literal in getEntityName; all three must keep naming the
     * one entity.
     */
    public static final String __ENTITY_NAME = "Acc";

    public static final Class<Acc> __ENTITY_CLASS = Acc.class;

    /**
     * The store reaches this factory through getCursorFactory; it makes the cursors that read and
     * write Acc objects.
     */
    public static final io.objectbox.internal.CursorFactory<Acc> __CURSOR_FACTORY = new AccCursor.Factory();

    /**
     * Package-private and shared; getIdGetter returns this single instance.
     */
    static final AccIdGetter __ID_GETTER = new AccIdGetter();

    /**
     * Must be created before any Property below. Static fields initialize in textual order, so a
     * Property declared above this line would receive a null entity.
     */
    @SuppressWarnings("unchecked")
    public static final Acc_ __INSTANCE = new Acc_();

    /**
     * Arguments are entity, ordinal (index in __ALL_PROPERTIES), model property id, Java type and
     * name. The extra true marks this as the id property, and the last argument names its database
     * column. It is the only property of primitive long type.
     */
    public static final io.objectbox.Property<Acc> Mobile_ID =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final io.objectbox.Property<Acc> ID =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final io.objectbox.Property<Acc> NameA =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "NameA");

    public static final io.objectbox.Property<Acc> NameE =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "NameE");

    public static final io.objectbox.Property<Acc> Code =
            new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "Code");

    public static final io.objectbox.Property<Acc> ParentAcc_ID =
            new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "ParentAcc_ID");

    /**
     * Ordinal and model id need not match. Ordinal 5 has id 6, but Childs sits at ordinal 6 with
     * id 44 and Typ at 7 with id 42. The ordinal must equal the position in __ALL_PROPERTIES; the
     * id must match the model.
     */
    public static final io.objectbox.Property<Acc> Childs =
            new io.objectbox.Property<>(__INSTANCE, 6, 44, int.class, "Childs");

    public static final io.objectbox.Property<Acc> Typ =
            new io.objectbox.Property<>(__INSTANCE, 7, 42, int.class, "Typ");

    public static final io.objectbox.Property<Acc> FinalAcc_ID =
            new io.objectbox.Property<>(__INSTANCE, 8, 10, String.class, "FinalAcc_ID");

    /**
     * Boxed types (Integer, Long, Double, Boolean) let the value be null. Primitive ones (int,
     * double, byte, boolean) always hold a value: 0 or false when unset.
     */
    public static final io.objectbox.Property<Acc> Nature =
            new io.objectbox.Property<>(__INSTANCE, 9, 11, Integer.class, "Nature");

    public static final io.objectbox.Property<Acc> Category =
            new io.objectbox.Property<>(__INSTANCE, 10, 12, Long.class, "Category");

    public static final io.objectbox.Property<Acc> ClassA_ID =
            new io.objectbox.Property<>(__INSTANCE, 11, 13, String.class, "ClassA_ID");

    public static final io.objectbox.Property<Acc> ClassB_ID =
            new io.objectbox.Property<>(__INSTANCE, 12, 14, String.class, "ClassB_ID");

    public static final io.objectbox.Property<Acc> ClassC_ID =
            new io.objectbox.Property<>(__INSTANCE, 13, 15, String.class, "ClassC_ID");

    public static final io.objectbox.Property<Acc> ClassD_ID =
            new io.objectbox.Property<>(__INSTANCE, 14, 46, String.class, "ClassD_ID");

    public static final io.objectbox.Property<Acc> Cur_ID =
            new io.objectbox.Property<>(__INSTANCE, 15, 17, String.class, "Cur_ID");

    public static final io.objectbox.Property<Acc> Remarks =
            new io.objectbox.Property<>(__INSTANCE, 16, 18, String.class, "Remarks");

    public static final io.objectbox.Property<Acc> CurRate =
            new io.objectbox.Property<>(__INSTANCE, 17, 19, double.class, "CurRate");

    public static final io.objectbox.Property<Acc> WarnAllExceed =
            new io.objectbox.Property<>(__INSTANCE, 18, 20, Boolean.class, "WarnAllExceed");

    public static final io.objectbox.Property<Acc> WarnBranchExceed =
            new io.objectbox.Property<>(__INSTANCE, 19, 21, Boolean.class, "WarnBranchExceed");

    public static final io.objectbox.Property<Acc> DebitBudget =
            new io.objectbox.Property<>(__INSTANCE, 20, 22, Double.class, "DebitBudget");

    public static final io.objectbox.Property<Acc> CreditBudget =
            new io.objectbox.Property<>(__INSTANCE, 21, 23, Double.class, "CreditBudget");

    public static final io.objectbox.Property<Acc> Master =
            new io.objectbox.Property<>(__INSTANCE, 22, 43, Boolean.class, "Master");

    public static final io.objectbox.Property<Acc> NUse =
            new io.objectbox.Property<>(__INSTANCE, 23, 25, int.class, "NUse");

    public static final io.objectbox.Property<Acc> Images_ID =
            new io.objectbox.Property<>(__INSTANCE, 24, 26, String.class, "Images_ID");

    public static final io.objectbox.Property<Acc> SeLevel =
            new io.objectbox.Property<>(__INSTANCE, 25, 27, byte.class, "SeLevel");

    public static final io.objectbox.Property<Acc> MatchDate =
            new io.objectbox.Property<>(__INSTANCE, 26, 28, Date.class, "MatchDate");

    public static final io.objectbox.Property<Acc> TimeStamp =
            new io.objectbox.Property<>(__INSTANCE, 27, 29, Long.class, "TimeStamp");

    public static final io.objectbox.Property<Acc> OptSubAnalyze =
            new io.objectbox.Property<>(__INSTANCE, 28, 30, byte.class, "OptSubAnalyze");

    public static final io.objectbox.Property<Acc> OptGeneralAnalyze =
            new io.objectbox.Property<>(__INSTANCE, 29, 31, byte.class, "OptGeneralAnalyze");

    public static final io.objectbox.Property<Acc> OptCostCenter =
            new io.objectbox.Property<>(__INSTANCE, 30, 32, byte.class, "OptCostCenter");

    public static final io.objectbox.Property<Acc> OptCostCenterType =
            new io.objectbox.Property<>(__INSTANCE, 31, 33, byte.class, "OptCostCenterType");

    public static final io.objectbox.Property<Acc> OptForceUsingAccountCur =
            new io.objectbox.Property<>(__INSTANCE, 32, 34, byte.class, "OptForceUsingAccountCur");

    public static final io.objectbox.Property<Acc> OptAffectByExchangeProfitAndLoss =
            new io.objectbox.Property<>(__INSTANCE, 33, 35, boolean.class, "OptAffectByExchangeProfitAndLoss");

    public static final io.objectbox.Property<Acc> OptBalanceClosurType =
            new io.objectbox.Property<>(__INSTANCE, 34, 36, byte.class, "OptBalanceClosurType");

    public static final io.objectbox.Property<Acc> OptUseAccountCurRate =
            new io.objectbox.Property<>(__INSTANCE, 35, 37, boolean.class, "OptUseAccountCurRate");

    public static final io.objectbox.Property<Acc> OptForceUsingAccountCurRate =
            new io.objectbox.Property<>(__INSTANCE, 36, 38, byte.class, "OptForceUsingAccountCurRate");

    public static final io.objectbox.Property<Acc> fsAccKey_ID =
            new io.objectbox.Property<>(__INSTANCE, 37, 39, String.class, "fsAccKey_ID");

    public static final io.objectbox.Property<Acc> OptMigrateSubAnalyze =
            new io.objectbox.Property<>(__INSTANCE, 38, 40, boolean.class, "OptMigrateSubAnalyze");

    public static final io.objectbox.Property<Acc> OptMigrateGeneralAnalyze =
            new io.objectbox.Property<>(__INSTANCE, 39, 41, boolean.class, "OptMigrateGeneralAnalyze");

    public static final io.objectbox.Property<Acc> AddAgent =
            new io.objectbox.Property<>(__INSTANCE, 40, 47, boolean.class, "AddAgent");

    /**
     * Last entry, so ordinal 41, yet its model id is 8; only the ordinal is tied to array
     * position.
     */
    public static final io.objectbox.Property<Acc> Root =
            new io.objectbox.Property<>(__INSTANCE, 41, 8, boolean.class, "Root");

    /**
     * Order here must equal each Property's ordinal, from 0 for Mobile_ID to 41 for Root, for 42
     * entries in all. A new property needs the next ordinal and a slot at that same index.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Acc>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            Mobile_ID,
            ID,
            NameA,
            NameE,
            Code,
            ParentAcc_ID,
            Childs,
            Typ,
            FinalAcc_ID,
            Nature,
            Category,
            ClassA_ID,
            ClassB_ID,
            ClassC_ID,
            ClassD_ID,
            Cur_ID,
            Remarks,
            CurRate,
            WarnAllExceed,
            WarnBranchExceed,
            DebitBudget,
            CreditBudget,
            Master,
            NUse,
            Images_ID,
            SeLevel,
            MatchDate,
            TimeStamp,
            OptSubAnalyze,
            OptGeneralAnalyze,
            OptCostCenter,
            OptCostCenterType,
            OptForceUsingAccountCur,
            OptAffectByExchangeProfitAndLoss,
            OptBalanceClosurType,
            OptUseAccountCurRate,
            OptForceUsingAccountCurRate,
            fsAccKey_ID,
            OptMigrateSubAnalyze,
            OptMigrateGeneralAnalyze,
            AddAgent,
            Root
    };

    /**
     * Same object as Mobile_ID, so getIdProperty and conditions on Mobile_ID refer to one
     * Property.
     */
    public static final io.objectbox.Property<Acc> __ID_PROPERTY = Mobile_ID;

    /**
     * Gives the store the id of an Acc. The object must not be null, since getMobile_ID is called
     * on it directly.
     */
    static final class AccIdGetter implements io.objectbox.internal.IdGetter<Acc> {
        @Override
        public long getId(Acc object) {
            return object.getMobile_ID();
        }
    }

    @Override
    public String getEntityName() {
        // A literal kept equal to __ENTITY_NAME rather than read from it.
        return "Acc";
    }

    @Override
    public int getEntityId() {
        // A literal kept equal to __ENTITY_ID.
        return 3;
    }

    @Override
    public Class<Acc> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<Acc>[] getAllProperties() {
        // Returns the shared static array itself, so a write into it changes what every later
        // caller sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Acc> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Acc> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Acc> getCursorFactory() {
        // Hands out the single factory instance created when the class loads.
        return __CURSOR_FACTORY;
    }

}
