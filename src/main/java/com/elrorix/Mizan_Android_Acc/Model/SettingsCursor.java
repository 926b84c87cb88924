/*
 * Writes Settings objects into an ObjectBox store: the nested Factory builds this cursor, getId
 * reads the key through the id getter held in Settings_, and put sends the fields to native code
 * in two collect calls. The first call carries the FIRST flag and the last carries the COMPLETE
 * flag.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SettingsCursor extends io.objectbox.Cursor<Settings> {
    /** Internal usage only. */
    static final class Factory implements CursorFactory<Settings> {
        @Override
        public Cursor<Settings> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SettingsCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Property ids are copied once from Settings_ and must match the ids declared there.
     */
    private static final Settings_.SettingsIdGetter ID_GETTER = Settings_.__ID_GETTER;
    private static final int __ID_ID = Settings_.ID.id;
    private static final int __ID_Name = Settings_.Name.id;
    private static final int __ID_Value = Settings_.Value.id;
    private static final int __ID_Code = Settings_.Code.id;
    private static final int __ID_User_ID = Settings_.User_ID.id;
    private static final int __ID_Default = Settings_.Default.id;

    public SettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Settings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Settings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Settings entity) {
        String ID = entity.getID();
        // A null string is sent with property id 0, which marks the slot as unused, so nothing is
        // written for it.
        int __id1 = ID != null ? __ID_ID : 0;
        String Name = entity.getName();
        int __id2 = Name != null ? __ID_Name : 0;
        String Value = entity.getValue();
        int __id3 = Value != null ? __ID_Value : 0;
        String Code = entity.getCode();
        int __id4 = Code != null ? __ID_Code : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, ID, __id2, Name, __id3, Value, __id4, Code);

        String User_ID = entity.getUser_ID();
        int __id5 = User_ID != null ? __ID_User_ID : 0;

        // Mobile_ID is passed as the key, and a key of 0 makes the store assign a new id. Default
        // goes into the first long slot as 1 or 0, and every unused slot gets id 0.
        long id = collect313311(cursor, entity.getMobile_ID(), Cursor.PUT_FLAG_COMPLETE,
                __id5, User_ID, 0, null, 0, null, 0, null,
                __ID_Default, entity.isDefault() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the returned id back makes a later put of the same object update it instead of
        // inserting it again.
        entity.setMobile_ID(id);
        return id;
    }
}
