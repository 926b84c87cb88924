/*
 * Gives ObjectBox the metadata for the CEntry entity: the store name, entity id 23, eighteen
 * properties with their ordinals and store ids, Mobile_ID as the key, an id getter, and the
 * factory from CEntryCursor. The Property fields are built against __INSTANCE and listed in
 * __ALL_PROPERTIES in ordinal order. The interface getters return these values unchanged, and
 * getEntityId repeats 23 as a literal.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class CEntry_ implements EntityInfo<CEntry> {

  public static final String __DB_NAME = "CEntry";

  public static final int __ENTITY_ID = 23;

  public static final String __ENTITY_NAME = "CEntry";

  public static final Class<CEntry> __ENTITY_CLASS = CEntry.class;

  public static final CursorFactory<CEntry> __CURSOR_FACTORY = new CEntryCursor.Factory();

  static final CEntryIdGetter __ID_GETTER = new CEntryIdGetter();

  /**
   * The Property initializers below refer to this field by name, so it has to stay above them.
   */
  public static final CEntry_ __INSTANCE = new CEntry_();

  /**
   * True marks the key property, and the last argument is its database name; __ID_PROPERTY and
   * CEntryIdGetter both point at this field.
   */
  public static final Property<CEntry> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

  public static final Property<CEntry> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

  public static final Property<CEntry> Code = new Property<>(__INSTANCE, 2, 3, int.class, "Code");

  public static final Property<CEntry> EDate = new Property<>(__INSTANCE, 3, 4, Date.class, "EDate");

  public static final Property<CEntry> EntryType_ID = new Property<>(__INSTANCE, 4, 5, String.class, "EntryType_ID");

  public static final Property<CEntry> Acc_ID = new Property<>(__INSTANCE, 5, 6, String.class, "Acc_ID");

  public static final Property<CEntry> Branch_ID = new Property<>(__INSTANCE, 6, 7, String.class, "Branch_ID");

  public static final Property<CEntry> Cur_ID = new Property<>(__INSTANCE, 7, 8, String.class, "Cur_ID");

  public static final Property<CEntry> CurRate = new Property<>(__INSTANCE, 8, 9, Double.class, "CurRate");

  public static final Property<CEntry> Descr = new Property<>(__INSTANCE, 9, 10, String.class, "Descr");

  /**
   * Store ids do not follow ordinals here: IsClosed has ordinal 10 but id 19, and IsPosted has
   * ordinal 11 and id 20. Later properties run from Remarks, with ordinal 12 and id 13, up to
   * draftStages, with ordinal 17 and id 18. Look properties up by their id field, not by their
   * position.
   */
  public static final Property<CEntry> IsClosed = new Property<>(__INSTANCE, 10, 19, int.class, "IsClosed");

  public static final Property<CEntry> IsPosted = new Property<>(__INSTANCE, 11, 20, int.class, "IsPosted");

  public static final Property<CEntry> Remarks = new Property<>(__INSTANCE, 12, 13, String.class, "Remarks");

  /**
   * Boxed Byte and Long allow null, unlike the primitive int Code and boolean NewEntry.
   */
  public static final Property<CEntry> SeLevel = new Property<>(__INSTANCE, 13, 14, Byte.class, "SeLevel");

  public static final Property<CEntry> TimeStamp = new Property<>(__INSTANCE, 14, 15, Long.class, "TimeStamp");

  public static final Property<CEntry> NewEntry = new Property<>(__INSTANCE, 15, 16, boolean.class, "NewEntry");

  public static final Property<CEntry> ErrorSave = new Property<>(__INSTANCE, 16, 17, String.class, "ErrorSave");

  /**
   * The field holds DraftStages values but is stored as an int. Entry.SendStatusConverter converts
   * between the DraftStages type and the stored int, false marks it as not the id, and its
   * database name equals its field name.
   */
  public static final Property<CEntry> draftStages = new Property<>(__INSTANCE, 17, 18, int.class, "draftStages", false, "draftStages", Entry.SendStatusConverter.class, DraftStages.class);

  @SuppressWarnings("unchecked")
  public static final Property<CEntry>[] __ALL_PROPERTIES = new Property[]{
      Mobile_ID,
      ID,
      Code,
      EDate,
      EntryType_ID,
      Acc_ID,
      Branch_ID,
      Cur_ID,
      CurRate,
      Descr,
      IsClosed,
      IsPosted,
      Remarks,
      SeLevel,
      TimeStamp,
      NewEntry,
      ErrorSave,
      draftStages
  };

  public static final Property<CEntry> __ID_PROPERTY = Mobile_ID;

  @Override
  public String getEntityName() {
    return "CEntry";
  }

  @Override
  public int getEntityId() {
    // A literal copy of __ENTITY_ID, so a change to one needs the same change to the other.
    return 23;
  }

  @Override
  public Class<CEntry> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "CEntry";
  }

  @Override
  public Property<CEntry>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CEntry> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CEntry> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CEntry> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Supplies Mobile_ID as the key for objects of this entity.
   */
  static final class CEntryIdGetter implements IdGetter<CEntry> {
    @Override
    public long getId(CEntry object) {
      return object.getMobile_ID();
    }
  }

}
