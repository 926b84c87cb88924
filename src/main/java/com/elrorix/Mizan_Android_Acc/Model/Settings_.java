/*
 * Describes the Settings entity to ObjectBox: its name, entity id and class, the ordered property
 * list with Mobile_ID as the key, the id getter and the cursor factory. All of these are static
 * fields that the EntityInfo getters return. SettingsCursor reads its property ids and its id
 * getter from here, so changing an id here changes what put writes.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Settings_ implements EntityInfo<Settings> {

    /**
     * Internal usage only.
     */
    static final class SettingsIdGetter implements IdGetter<Settings> {
        @Override
        public long getId(Settings object) {
            return object.getMobile_ID();
        }
    }

    public static final String __ENTITY_NAME = "Settings";

    public static final int __ENTITY_ID = 17;

    public static final Class<Settings> __ENTITY_CLASS = Settings.class;

    public static final String __DB_NAME = "Settings";

    public static final CursorFactory<Settings> __CURSOR_FACTORY = new SettingsCursor.Factory();

    @SuppressWarnings("unused")
    static final SettingsIdGetter __ID_GETTER = new SettingsIdGetter();

    /**
     * Static fields start in the order they are written, so this instance must come before the
     * Property fields that take it as their owner, or they would receive null.
     */
    public static final Settings_ __INSTANCE = new Settings_();

    /**
     * Each Property takes the owner, a zero-based ordinal, the property id, the Java type and the
     * name; only Mobile_ID adds the id flag and a database name. Ordinals run from 0 to 6 and ids
     * are one higher, e.g. Name has ordinal 2 and id 3.
     */
    public static final Property<Settings> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public static final Property<Settings> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    public static final Property<Settings> Name = new Property<>(__INSTANCE, 2, 3, String.class, "Name");

    public static final Property<Settings> Value = new Property<>(__INSTANCE, 3, 4, String.class, "Value");

    public static final Property<Settings> Code = new Property<>(__INSTANCE, 4, 5, String.class, "Code");

    public static final Property<Settings> User_ID = new Property<>(__INSTANCE, 5, 6, String.class, "User_ID");

    /**
     * Stored as a boolean, which SettingsCursor writes as 1 or 0.
     */
    public static final Property<Settings> Default = new Property<>(__INSTANCE, 6, 7, boolean.class, "Default");

    /**
     * Listed in ordinal order, from Mobile_ID at 0 to Default at 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Settings>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Name,
            Value,
            Code,
            User_ID,
            Default
    };

    public static final Property<Settings> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Settings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Settings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Settings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Settings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Settings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
}
