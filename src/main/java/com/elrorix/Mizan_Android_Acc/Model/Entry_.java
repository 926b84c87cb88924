/*
 * Supplies ObjectBox with the metadata for the Entry entity: names, entity id 2, class, cursor
 * factory, key getter and a Property descriptor for each stored field. Class loading creates
 * __INSTANCE before the properties that reference it and fills __ALL_PROPERTIES last, in ordinal
 * order. One field, draftStages, is stored as an int and converted to and from a DraftStages value
 * through Entry.SendStatusConverter. Each EntityInfo method returns one of these constants or a
 * literal equal to one.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class Entry_ implements EntityInfo<Entry> {

    public static final String __DB_NAME = "Entry";

    /**
     * getEntityId returns a literal 2 rather than this field, so both need changing together.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "Entry";

    public static final Class<Entry> __ENTITY_CLASS = Entry.class;

    public static final CursorFactory<Entry> __CURSOR_FACTORY = new EntryCursor.Factory();

    static final EntryIdGetter __ID_GETTER = new EntryIdGetter();

    /**
     * Declared before any Property because each one is constructed with __INSTANCE; static fields
     * initialize in textual order.
     */
    public final static Entry_ __INSTANCE = new Entry_();

    /**
     * Ordinals run 0 to 25 in array order, but property ids skip values, for example Branch_ID 7,
     * Cur_ID 9, Closed 25 and ParentTypeName 38, so they cannot be derived from the ordinal.
     */
    public final static Property<Entry> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public final static Property<Entry> Code = new Property<>(__INSTANCE, 2, 3, Integer.class, "Code");

    /**
     * Typed java.util.Date, unlike the other fields, which are strings, numbers or flags.
     */
    public final static Property<Entry> EDate = new Property<>(__INSTANCE, 3, 4, Date.class, "EDate");

    public final static Property<Entry> EntryType_ID = new Property<>(__INSTANCE, 4, 5, String.class, "EntryType_ID");

    public final static Property<Entry> Branch_ID = new Property<>(__INSTANCE, 5, 7, String.class, "Branch_ID");

    public final static Property<Entry> Cur_ID = new Property<>(__INSTANCE, 6, 9, String.class, "Cur_ID");

    /**
     * CurRate, Debit and Credit are boxed Double values, so each may be null in an Entry.
     */
    public final static Property<Entry> CurRate = new Property<>(__INSTANCE, 7, 11, Double.class, "CurRate");

    public final static Property<Entry> Descr = new Property<>(__INSTANCE, 8, 12, String.class, "Descr");

    public final static Property<Entry> Debit = new Property<>(__INSTANCE, 9, 13, Double.class, "Debit");

    public final static Property<Entry> Credit = new Property<>(__INSTANCE, 10, 14, Double.class, "Credit");

    /**
     * Closed, Posted, Auto and Opening are primitive booleans and default to false.
     */
    public final static Property<Entry> Closed = new Property<>(__INSTANCE, 11, 25, boolean.class, "Closed");

    public final static Property<Entry> Posted = new Property<>(__INSTANCE, 12, 26, boolean.class, "Posted");

    public final static Property<Entry> Auto = new Property<>(__INSTANCE, 13, 27, boolean.class, "Auto");

    public final static Property<Entry> Opening = new Property<>(__INSTANCE, 14, 28, boolean.class, "Opening");

    public final static Property<Entry> Remarks = new Property<>(__INSTANCE, 15, 19, String.class, "Remarks");

    public final static Property<Entry> Parent_ID = new Property<>(__INSTANCE, 16, 20, String.class, "Parent_ID");

    /**
     * ParentType and SeLevel are boxed Byte values, so they can be null and hold -128 to 127.
     */
    public final static Property<Entry> ParentType = new Property<>(__INSTANCE, 17, 21, Byte.class, "ParentType");

    public final static Property<Entry> ParentTypeName = new Property<>(__INSTANCE, 18, 38, String.class, "ParentTypeName");

    public final static Property<Entry> Parent_IDName = new Property<>(__INSTANCE, 19, 39, String.class, "Parent_IDName");

    public final static Property<Entry> SeLevel = new Property<>(__INSTANCE, 20, 22, Byte.class, "SeLevel");

    public final static Property<Entry> SubCode = new Property<>(__INSTANCE, 21, 23, String.class, "SubCode");

    public final static Property<Entry> TimeStamp = new Property<>(__INSTANCE, 22, 24, Long.class, "TimeStamp");

    public final static Property<Entry> NewEntry = new Property<>(__INSTANCE, 23, 37, boolean.class, "NewEntry");

    public final static Property<Entry> ErrorSave = new Property<>(__INSTANCE, 24, 33, String.class, "ErrorSave");

    /**
     * The true argument makes this the key property; ordinal 0 puts it first in the array.
     */
    public final static Property<Entry> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * Stored as an int column; the last two arguments name the converter and the custom Java type
     * DraftStages, which converts between the stored int and that type.
     */
    public final static Property<Entry> draftStages = new Property<>(__INSTANCE, 25, 36, int.class, "draftStages", false, "draftStages", Entry.SendStatusConverter.class, DraftStages.class);

    /**
     * Raw Property[] works around Java's ban on generic array creation; the 26 entries follow
     * ordinals 0 to 25 and must come after all property fields so none is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Entry>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            EDate,
            EntryType_ID,
            Branch_ID,
            Cur_ID,
            CurRate,
            Descr,
            Debit,
            Credit,
            Closed,
            Posted,
            Auto,
            Opening,
            Remarks,
            Parent_ID,
            ParentType,
            ParentTypeName,
            Parent_IDName,
            SeLevel,
            SubCode,
            TimeStamp,
            NewEntry,
            ErrorSave,
            draftStages
    };

    public final static Property<Entry> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return "Entry";
    }

    @Override
    public int getEntityId() {
        // Literal copy of __ENTITY_ID; keep the two in sync.
        return 2;
    }

    @Override
    public Class<Entry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "Entry";
    }

    @Override
    public Property<Entry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Entry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Entry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Entry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class EntryIdGetter implements IdGetter<Entry> {
        @Override
        public long getId(Entry object) {
            // A null Entry throws NullPointerException here.
            return object.getMobile_ID();
        }
    }

}
