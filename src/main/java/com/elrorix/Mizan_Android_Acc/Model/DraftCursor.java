/*
 * Writes Draft entities into the ObjectBox store. Draft_ hands the Factory to the store, which
 * uses it to open a cursor inside a transaction. put reads each field, pairs it with its property
 * id from Draft_, and passes everything to the native collect call in one go. It then writes the
 * returned key back into the entity. Enum fields are turned into integers by this cursor's own
 * converter instances.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.ObjectType;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class DraftCursor extends Cursor<Draft> {
    private final Draft.ObjectTypeConverter objectTypeConverter
            = new Draft.ObjectTypeConverter();

    private final Draft.DraftStagesConverter draftStagesConverter =
            new Draft.DraftStagesConverter();


    private static final Draft_.DraftIdGetter ID_GETTER = Draft_.__ID_GETTER;
    /**
     * These hold property ids, not positions: DraftByte resolves to id 7 although it is third in
     * Draft_.
     */
    private static final int __ID_ObjectOriginalID = Draft_.ObjectOriginalID.id;
    private static final int __ID_DraftByte = Draft_.DraftByte.id;
    private static final int __ID_SavedDate = Draft_.SavedDate.id;
    private static final int __ID_objectType = Draft_.objectType.id;
    private static final int __ID_draftStages = Draft_.draftStages.id;


    static final class Factory implements CursorFactory<Draft> {
        @Override
        public Cursor<Draft> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DraftCursor(tx, cursor, boxStoreForEntities);
        }
    }

    public DraftCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Draft_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(Draft entity) {
        return ID_GETTER.getId(entity);
    }


    /**
     * Puts an entity into the box.
     *
     * @return The ID of the entity put (useful for newly inserted entities)
     */
    @Override
    public final long put(Draft entity) {
        // A slot's id is set to 0 whenever its field is null, which marks that slot as carrying no
        // value. For example, a Draft built from an Entry has no SavedDate, so SavedDateIdx is 0
        // and the long passed for it is also 0.
        String ObjectOriginalIDLv = entity.getObjectOriginalID();
        int ObjectOriginalIDIdx = ObjectOriginalIDLv != null ? __ID_ObjectOriginalID : 0;
        byte[] DraftByteLv = entity.getDraftByte();
        int DraftByteIdx = DraftByteLv != null ? __ID_DraftByte : 0;
        Date SavedDateLv = entity.getSavedDate();
        int SavedDateIdx = SavedDateLv != null ? __ID_SavedDate : 0;
        ObjectType objectTypeLv = entity.getObjectType();
        int objectTypeIdx = objectTypeLv != null ? __ID_objectType : 0;
        DraftStages draftStagesLv = entity.getDraftStages();
        int draftStagesIdx = draftStagesLv != null ? __ID_draftStages : 0;

        long pk = 0;


        // The two spare string slots get id 0 and null. SavedDate goes in as epoch milliseconds
        // from getTime, and the two enum numbers fill long slots; the trailing zeros mark the
        // remaining slots as unused. The key passed is entity.getID(), which is 0 for a Draft not
        // yet stored.
        pk = collect313311(cursor, entity.getID(), 3,
                ObjectOriginalIDIdx, ObjectOriginalIDLv, 0, null, 0, null,
                DraftByteIdx, DraftByteLv, SavedDateIdx, SavedDateIdx != 0 ? SavedDateLv.getTime() : 0, objectTypeIdx, objectTypeIdx != 0 ? objectTypeConverter.convertToDatabaseValue(objectTypeLv) : 0, draftStagesIdx, draftStagesIdx != 0 ? draftStagesConverter.convertToDatabaseValue(draftStagesLv) : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writes the returned key back so that a later put of the same object updates that row
        // instead of adding another.
        entity.setID(pk);

        return pk;
    }
}
