/*
 * Describes the EntryType entity to ObjectBox: its database name, numeric entity id, mapped Java
 * class, one Property descriptor per stored field, which property is the key, how to read that key
 * from an object and which factory builds its cursors. Class loading first creates the single
 * __INSTANCE, then the Property objects that point back at it, then __ALL_PROPERTIES, which
 * gathers them in ordinal order. The EntityInfo overrides add no logic; each hands back one of
 * these shared constants or a matching literal.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Holds no instance state; every method below returns a static constant or a literal, so all
 * instances behave the same.
 */
public final class EntryType_ implements EntityInfo<EntryType> {

    /**
     * getDbName and getEntityName return their own "EntryType" literals rather than these
     * constants, so renaming the entity means changing all four places.
     */
    public static final String __DB_NAME = "EntryType";

    /**
     * getEntityId returns a literal 10 instead of reading this field, so the two must be kept
     * equal by hand.
     */
    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "EntryType";

    public static final Class<EntryType> __ENTITY_CLASS = EntryType.class;

    /**
     * Built once when the class loads; getCursorFactory returns this same object on every call.
     */
    public static final CursorFactory<EntryType> __CURSOR_FACTORY = new EntryTypeCursor.Factory();

    /**
     * The getter keeps no state, so this one shared instance serves every id lookup.
     */
    static final EntryTypeIdGetter __ID_GETTER = new EntryTypeIdGetter();

    /**
     * Must stay above every Property, because each Property constructor receives __INSTANCE and
     * Java runs static initializers in textual order; moved below them, the properties would be
     * built with null as their owner.
     */
    public final static EntryType_ __INSTANCE = new EntryType_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name; the ordinal equals the
     * property's index in __ALL_PROPERTIES, so ID (ordinal 1, id 2) sits at index 1, right after
     * the long key Mobile_ID.
     */
    public final static Property<EntryType> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    /**
     * Declared second but given ordinal 54, so it appears near the end of __ALL_PROPERTIES,
     * between OptDenyCurrencyChanges (53) and FldSalesman (55), while its property id is 3; as a
     * boxed Integer it may be null, unlike the int properties.
     */
    public final static Property<EntryType> Code = new Property<>(__INSTANCE, 54, 3, Integer.class, "Code");

    /**
     * Declaration order differs from ordinal order here: NameA 3, NameE 5, CodeA 2, CodeE 4, so
     * the array lists them as CodeA, NameA, CodeE, NameE.
     */
    public final static Property<EntryType> NameA = new Property<>(__INSTANCE, 3, 4, String.class, "NameA");

    public final static Property<EntryType> NameE = new Property<>(__INSTANCE, 5, 5, String.class, "NameE");

    public final static Property<EntryType> CodeA = new Property<>(__INSTANCE, 2, 6, String.class, "CodeA");

    public final static Property<EntryType> CodeE = new Property<>(__INSTANCE, 4, 7, String.class, "CodeE");

    public final static Property<EntryType> DefaultAcc_ID = new Property<>(__INSTANCE, 6, 8, String.class, "DefaultAcc_ID");

    public final static Property<EntryType> DefaultBranch_ID = new Property<>(__INSTANCE, 7, 9, String.class, "DefaultBranch_ID");

    public final static Property<EntryType> DebitCaptionA = new Property<>(__INSTANCE, 8, 10, String.class, "DebitCaptionA");

    public final static Property<EntryType> CreditCaptionA = new Property<>(__INSTANCE, 9, 11, String.class, "CreditCaptionA");

    public final static Property<EntryType> DebitCaptionE = new Property<>(__INSTANCE, 10, 12, String.class, "DebitCaptionE");

    public final static Property<EntryType> CreditCaptionE = new Property<>(__INSTANCE, 11, 13, String.class, "CreditCaptionE");

    /**
     * Color1 and Color2 are boxed Long values, so they may be null, unlike the primitive
     * properties that follow.
     */
    public final static Property<EntryType> Color1 = new Property<>(__INSTANCE, 12, 14, Long.class, "Color1");

    public final static Property<EntryType> Color2 = new Property<>(__INSTANCE, 13, 15, Long.class, "Color2");

    /**
     * Starts a run of primitive int properties through FldCCredit, with ordinals 14 to 32 and
     * property ids two higher, 16 to 34; being primitive, they read as 0 rather than null when
     * unset.
     */
    public final static Property<EntryType> FldDebit = new Property<>(__INSTANCE, 14, 16, int.class, "FldDebit");

    public final static Property<EntryType> FldCredit = new Property<>(__INSTANCE, 15, 17, int.class, "FldCredit");

    public final static Property<EntryType> FldAcc = new Property<>(__INSTANCE, 16, 18, int.class, "FldAcc");

    public final static Property<EntryType> FldDescr = new Property<>(__INSTANCE, 17, 19, int.class, "FldDescr");

    public final static Property<EntryType> FldCur = new Property<>(__INSTANCE, 18, 20, int.class, "FldCur");

    public final static Property<EntryType> FldCurRate = new Property<>(__INSTANCE, 19, 21, int.class, "FldCurRate");

    public final static Property<EntryType> FldBrn = new Property<>(__INSTANCE, 20, 22, int.class, "FldBrn");

    public final static Property<EntryType> FldDebitCostCenter = new Property<>(__INSTANCE, 21, 23, int.class, "FldDebitCostCenter");

    public final static Property<EntryType> FldCreditCostCenter = new Property<>(__INSTANCE, 22, 24, int.class, "FldCreditCostCenter");

    public final static Property<EntryType> FldDocNo = new Property<>(__INSTANCE, 23, 25, int.class, "FldDocNo");

    public final static Property<EntryType> FldDocDate = new Property<>(__INSTANCE, 24, 26, int.class, "FldDocDate");

    public final static Property<EntryType> FldDocType = new Property<>(__INSTANCE, 25, 27, int.class, "FldDocType");

    public final static Property<EntryType> FldDate = new Property<>(__INSTANCE, 26, 28, int.class, "FldDate");

    public final static Property<EntryType> FldAsset = new Property<>(__INSTANCE, 27, 29, int.class, "FldAsset");

    public final static Property<EntryType> FldGenAnalyze = new Property<>(__INSTANCE, 28, 30, int.class, "FldGenAnalyze");

    public final static Property<EntryType> FldSubAnalyze = new Property<>(__INSTANCE, 29, 31, int.class, "FldSubAnalyze");

    public final static Property<EntryType> FldContraAcc = new Property<>(__INSTANCE, 30, 32, int.class, "FldContraAcc");

    public final static Property<EntryType> FldCDebit = new Property<>(__INSTANCE, 31, 33, int.class, "FldCDebit");

    public final static Property<EntryType> FldCCredit = new Property<>(__INSTANCE, 32, 34, int.class, "FldCCredit");

    /**
     * Begins the primitive boolean properties, ordinals 33 to 38, which default to false.
     */
    public final static Property<EntryType> OptPreventChangeAcc = new Property<>(__INSTANCE, 33, 35, boolean.class, "OptPreventChangeAcc");

    public final static Property<EntryType> OptPreventChangeBrn = new Property<>(__INSTANCE, 34, 36, boolean.class, "OptPreventChangeBrn");

    public final static Property<EntryType> OptManualNumbering = new Property<>(__INSTANCE, 35, 37, boolean.class, "OptManualNumbering");

    public final static Property<EntryType> OptDetailedGen = new Property<>(__INSTANCE, 36, 38, boolean.class, "OptDetailedGen");

    public final static Property<EntryType> OptAutoPost = new Property<>(__INSTANCE, 37, 39, boolean.class, "OptAutoPost");

    public final static Property<EntryType> OptOpenExtraInfo = new Property<>(__INSTANCE, 38, 40, boolean.class, "OptOpenExtraInfo");

    /**
     * Options and OptEntrySubCodeChain are typed int, not boolean, although they sit among the
     * boolean Opt properties.
     */
    public final static Property<EntryType> Options = new Property<>(__INSTANCE, 39, 41, int.class, "Options");

    public final static Property<EntryType> OptEntrySubCodeChain = new Property<>(__INSTANCE, 40, 42, int.class, "OptEntrySubCodeChain");

    /**
     * Stored as a primitive byte, so its values lie in the range -128 to 127.
     */
    public final static Property<EntryType> DefaultSeLevel = new Property<>(__INSTANCE, 41, 43, byte.class, "DefaultSeLevel");

    public final static Property<EntryType> FldAssetActionType = new Property<>(__INSTANCE, 42, 44, int.class, "FldAssetActionType");

    public final static Property<EntryType> OptDenyCodeChanges = new Property<>(__INSTANCE, 43, 45, boolean.class, "OptDenyCodeChanges");

    public final static Property<EntryType> OptDenyDateChanges = new Property<>(__INSTANCE, 44, 46, boolean.class, "OptDenyDateChanges");

    public final static Property<EntryType> OptShowDefaultAccField = new Property<>(__INSTANCE, 45, 47, boolean.class, "OptShowDefaultAccField");

    public final static Property<EntryType> OptDefaultAccMandatory = new Property<>(__INSTANCE, 46, 48, boolean.class, "OptDefaultAccMandatory");

    public final static Property<EntryType> MenuNameA = new Property<>(__INSTANCE, 47, 49, String.class, "MenuNameA");

    public final static Property<EntryType> MenuNameE = new Property<>(__INSTANCE, 48, 50, String.class, "MenuNameE");

    /**
     * These three Opt properties are int-typed as well, ordinals 49 to 51.
     */
    public final static Property<EntryType> OptAccDuplication = new Property<>(__INSTANCE, 49, 51, int.class, "OptAccDuplication");

    public final static Property<EntryType> OptBlankSubCode = new Property<>(__INSTANCE, 50, 52, int.class, "OptBlankSubCode");

    public final static Property<EntryType> OptSubCodeDuplication = new Property<>(__INSTANCE, 51, 53, int.class, "OptSubCodeDuplication");

    /**
     * Typed byte like DefaultSeLevel, while the Opt properties on either side are boolean.
     */
    public final static Property<EntryType> OptUseCustomeEntryCurInGenItem = new Property<>(__INSTANCE, 52, 54, byte.class, "OptUseCustomeEntryCurInGenItem");

    public final static Property<EntryType> OptDenyCurrencyChanges = new Property<>(__INSTANCE, 53, 55, boolean.class, "OptDenyCurrencyChanges");

    /**
     * The extra arguments mark this as the key property (true) with database name "Mobile_ID"; it
     * has ordinal 0 and property id 1, so it sits first in __ALL_PROPERTIES even though it is
     * declared near the end.
     */
    public final static Property<EntryType> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Holds the highest ordinal (55) and the highest property id (56) of the entity, and so comes
     * last in the array.
     */
    public final static Property<EntryType> FldSalesman = new Property<>(__INSTANCE, 55, 56, int.class, "FldSalesman");

    /**
     * Java cannot create an array of the generic type Property<EntryType> directly, so a raw
     * Property[] is assigned and the unchecked warning is suppressed. The array holds 56 entries
     * ordered by ordinal 0 to 55 and must follow every property field; otherwise static
     * initialization would store nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<EntryType>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            CodeA,
            NameA,
            CodeE,
            NameE,
            DefaultAcc_ID,
            DefaultBranch_ID,
            DebitCaptionA,
            CreditCaptionA,
            DebitCaptionE,
            CreditCaptionE,
            Color1,
            Color2,
            FldDebit,
            FldCredit,
            FldAcc,
            FldDescr,
            FldCur,
            FldCurRate,
            FldBrn,
            FldDebitCostCenter,
            FldCreditCostCenter,
            FldDocNo,
            FldDocDate,
            FldDocType,
            FldDate,
            FldAsset,
            FldGenAnalyze,
            FldSubAnalyze,
            FldContraAcc,
            FldCDebit,
            FldCCredit,
            OptPreventChangeAcc,
            OptPreventChangeBrn,
            OptManualNumbering,
            OptDetailedGen,
            OptAutoPost,
            OptOpenExtraInfo,
            Options,
            OptEntrySubCodeChain,
            DefaultSeLevel,
            FldAssetActionType,
            OptDenyCodeChanges,
            OptDenyDateChanges,
            OptShowDefaultAccField,
            OptDefaultAccMandatory,
            MenuNameA,
            MenuNameE,
            OptAccDuplication,
            OptBlankSubCode,
            OptSubCodeDuplication,
            OptUseCustomeEntryCurInGenItem,
            OptDenyCurrencyChanges,
            Code,
            FldSalesman
    };

    /**
     * Points to the same object as Mobile_ID and is declared after it, so it is not null.
     */
    public final static Property<EntryType> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return "EntryType";
    }

    @Override
    public int getEntityId() {
        return 10;
    }

    @Override
    public Class<EntryType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "EntryType";
    }

    @Override
    public Property<EntryType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EntryType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EntryType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EntryType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key through the entity's getter; a null argument throws NullPointerException when
     * getMobile_ID is called.
     */
    static final class EntryTypeIdGetter implements IdGetter<EntryType> {
        @Override
        public long getId(EntryType object) {
            return object.getMobile_ID();
        }
    }

}
