/*
 * Holds one saved draft: a byte snapshot of a Bill, CEntry or Entry, along with the ID of the
 * object it came from, a type tag, a save date and a stage. Each typed constructor copies the
 * source object's ID and serializes the object with that class's static writer. These constructors
 * leave SavedDate null and the stage at AutoDraft. The two nested converters map the enum fields
 * to Integer columns through each constant's getNumber value and back, and the cursor and metadata
 * classes reference them by class.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.ObjectType;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.converter.PropertyConverter;

import java.util.Date;

@Entity
public class Draft {
    @Id
    private long ID;
    private String ObjectOriginalID;
    /**
     * Bytes produced by the source class's static writer, stored as they are.
     */
    private byte[] DraftByte;
    private Date SavedDate;
    @Convert(converter = ObjectTypeConverter.class, dbType = Integer.class)
    private ObjectType objectType;
    @Convert(converter = DraftStagesConverter.class, dbType = Integer.class)
    private DraftStages draftStages=DraftStages.AutoDraft;

    public Draft() {
    }
    public Draft(Bill pBill) {
        this.ObjectOriginalID = pBill.getID();
        this.DraftByte = Bill.WriteEntry(pBill);
        this.objectType = ObjectType.Entry;
    }
    public Draft(CEntry pCEntry) {
        this.ObjectOriginalID = pCEntry.getID();
        this.DraftByte = CEntry.WriteCEntry(pCEntry);
        this.objectType = ObjectType.CEntry;
    }
    public Draft(Entry pEntry) {
        this.ObjectOriginalID = pEntry.getID();
        this.DraftByte = Entry.WriteEntry(pEntry);
        this.objectType = ObjectType.Entry;
    }



    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getObjectOriginalID() {
        return ObjectOriginalID;
    }

    public void setObjectOriginalID(String objectOriginalID) {
        ObjectOriginalID = objectOriginalID;
    }

    public byte[] getDraftByte() {
        return DraftByte;
    }

    public void setDraftByte(byte[] item) {
        DraftByte = item;
    }

    public Date getSavedDate() {
        return SavedDate;
    }

    public void setSavedDate(Date savedDate) {
        SavedDate = savedDate;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    public DraftStages getDraftStages() {
        return draftStages;
    }

    public void setDraftStages(DraftStages draftStages) {
        this.draftStages = draftStages;
    }

    public static class ObjectTypeConverter implements PropertyConverter<ObjectType, Integer> {

        public ObjectTypeConverter() {
        }

        @Override
        public ObjectType convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            for (ObjectType tableStatus : ObjectType.values()) {
                if (tableStatus.getNumber() == databaseValue) {
                    return tableStatus;
                }
            }
            return ObjectType.Entry;
        }

        @Override
        public Integer convertToDatabaseValue(ObjectType entityProperty) {
            return entityProperty == null ? null : entityProperty.getNumber();
        }
    }
    public static class DraftStagesConverter implements PropertyConverter<DraftStages, Integer> {

        public DraftStagesConverter() {
        }

        @Override
        public DraftStages convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return DraftStages.AutoDraft;
            }
            for (DraftStages tableStatus : DraftStages.values()) {
                if (tableStatus.getNumber() == databaseValue) {
                    return tableStatus;
                }
            }
            return DraftStages.AutoDraft;
        }

        @Override
        public Integer convertToDatabaseValue(DraftStages entityProperty) {
            return entityProperty == null ? null : entityProperty.getNumber();
        }
    }

}
