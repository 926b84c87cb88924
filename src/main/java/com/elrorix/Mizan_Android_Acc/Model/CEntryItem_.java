/*
 * Describes the CEntryItem entity to ObjectBox: its store name and entity id, one Property per
 * persisted field, which field is the key, how to read the key from an object, and which factory
 * creates its cursor. The static Property fields are built against __INSTANCE and collected in
 * __ALL_PROPERTIES. CEntryItemCursor reads their ids to label each value it writes. The interface
 * getters only hand back these static values.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class CEntryItem_ implements EntityInfo<CEntryItem> {

  public static final String __DB_NAME = "CEntryItem";

  public static final int __ENTITY_ID = 24;

  public static final String __ENTITY_NAME = "CEntryItem";

  public static final Class<CEntryItem> __ENTITY_CLASS = CEntryItem.class;

  public static final CursorFactory<CEntryItem> __CURSOR_FACTORY = new CEntryItemCursor.Factory();

  static final CEntryItem_.CEntryItemIdGetter __ID_GETTER = new CEntryItem_.CEntryItemIdGetter();

  /**
   * The Property initializers below refer to this field by name, so it has to stay declared above
   * them.
   */
  public static final CEntryItem_ __INSTANCE = new CEntryItem_();

  /**
   * Arguments are the entity info, the ordinal (position in __ALL_PROPERTIES), the store property
   * id and the Java type; true marks this as the id property, which is also __ID_PROPERTY. Its
   * value reaches the store as the key of the completing put in CEntryItemCursor, not through a
   * property slot.
   */
  public static final Property<CEntryItem> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

  /**
   * From Mobile_ID through CreditCostCenter_ID each store id is the ordinal plus one; for example,
   * ID has ordinal 1 and id 2.
   */
  public static final Property<CEntryItem> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

  public static final Property<CEntryItem> Entry_ID = new Property<>(__INSTANCE, 2, 3, String.class, "Entry_ID");

  /**
   * A boxed Double allows null, and CEntryItemCursor then skips the value. Primitive types, such
   * as RowOrder's short and ExtraItem's boolean, are always written.
   */
  public static final Property<CEntryItem> CDebit = new Property<>(__INSTANCE, 3, 4, Double.class, "CDebit");

  public static final Property<CEntryItem> CCredit = new Property<>(__INSTANCE, 4, 5, Double.class, "CCredit");

  public static final Property<CEntryItem> Descr = new Property<>(__INSTANCE, 5, 6, String.class, "Descr");

  public static final Property<CEntryItem> Acc_ID = new Property<>(__INSTANCE, 6, 7, String.class, "Acc_ID");

  public static final Property<CEntryItem> Cur_ID = new Property<>(__INSTANCE, 7, 8, String.class, "Cur_ID");

  public static final Property<CEntryItem> CurRate = new Property<>(__INSTANCE, 8, 9, Double.class, "CurRate");

  public static final Property<CEntryItem> Debit = new Property<>(__INSTANCE, 9, 10, Double.class, "Debit");

  public static final Property<CEntryItem> Credit = new Property<>(__INSTANCE, 10, 11, Double.class, "Credit");

  public static final Property<CEntryItem> Remarks = new Property<>(__INSTANCE, 11, 12, String.class, "Remarks");

  public static final Property<CEntryItem> RowOrder = new Property<>(__INSTANCE, 12, 13, short.class, "RowOrder");

  public static final Property<CEntryItem> ContraAcc_ID = new Property<>(__INSTANCE, 13, 14, String.class, "ContraAcc_ID");

  public static final Property<CEntryItem> Branch_ID = new Property<>(__INSTANCE, 14, 15, String.class, "Branch_ID");

  public static final Property<CEntryItem> CostCenter_ID = new Property<>(__INSTANCE, 15, 16, String.class, "CostCenter_ID");

  public static final Property<CEntryItem> AccSubAnalysis_ID = new Property<>(__INSTANCE, 16, 17, String.class, "AccSubAnalysis_ID");

  public static final Property<CEntryItem> AccAnalysis_ID = new Property<>(__INSTANCE, 17, 18, String.class, "AccAnalysis_ID");

  public static final Property<CEntryItem> DocType = new Property<>(__INSTANCE, 18, 19, String.class, "DocType");

  public static final Property<CEntryItem> DocNo = new Property<>(__INSTANCE, 19, 20, String.class, "DocNo");

  /**
   * CEntryItemCursor stores Date properties as epoch milliseconds.
   */
  public static final Property<CEntryItem> DocDate = new Property<>(__INSTANCE, 20, 21, Date.class, "DocDate");

  public static final Property<CEntryItem> SubDate = new Property<>(__INSTANCE, 21, 22, Date.class, "SubDate");

  public static final Property<CEntryItem> Asset_ID = new Property<>(__INSTANCE, 22, 23, String.class, "Asset_ID");

  public static final Property<CEntryItem> ExtraItem = new Property<>(__INSTANCE, 23, 24, boolean.class, "ExtraItem");

  public static final Property<CEntryItem> DebitCostCenter_ID = new Property<>(__INSTANCE, 24, 25, String.class, "DebitCostCenter_ID");

  public static final Property<CEntryItem> CreditCostCenter_ID = new Property<>(__INSTANCE, 25, 26, String.class, "CreditCostCenter_ID");

  /**
   * Here the ordinal and id pattern breaks: AssetActionType has ordinal 26 with id 29, while
   * Salesman_ID has ordinal 27 with id 28. Code must name a property by its id field, not by its
   * position.
   */
  public static final Property<CEntryItem> AssetActionType = new Property<>(__INSTANCE, 26, 29, Byte.class, "AssetActionType");

  public static final Property<CEntryItem> Salesman_ID = new Property<>(__INSTANCE, 27, 28, String.class, "Salesman_ID");

  /**
   * The array order follows the ordinals 0 to 27, and getAllProperties returns this array as is.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CEntryItem>[] __ALL_PROPERTIES = new Property[]{
      Mobile_ID,
      ID,
      Entry_ID,
      CDebit,
      CCredit,
      Descr,
      Acc_ID,
      Cur_ID,
      CurRate,
      Debit,
      Credit,
      Remarks,
      RowOrder,
      ContraAcc_ID,
      Branch_ID,
      CostCenter_ID,
      AccSubAnalysis_ID,
      AccAnalysis_ID,
      DocType,
      DocNo,
      DocDate,
      SubDate,
      Asset_ID,
      ExtraItem,
      DebitCostCenter_ID,
      CreditCostCenter_ID,
      AssetActionType,
      Salesman_ID
  };

  public static final Property<CEntryItem> __ID_PROPERTY = Mobile_ID;

  @Override
  public String getEntityName() {
    return "CEntryItem";
  }

  @Override
  public int getEntityId() {
    // A literal copy of __ENTITY_ID, so a change to one needs the same change to the other.
    return 24;
  }

  @Override
  public Class<CEntryItem> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "CEntryItem";
  }

  @Override
  public Property<CEntryItem>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CEntryItem> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CEntryItem> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CEntryItem> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads Mobile_ID as the key; CEntryItemCursor.getId uses it, and getIdGetter returns it.
   */
  static final class CEntryItemIdGetter implements IdGetter<CEntryItem> {
    @Override
    public long getId(CEntryItem object) {
      return object.getMobile_ID();
    }
  }
}
