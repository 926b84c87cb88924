/*
 * Writes CEntryItem objects into an ObjectBox store. The constructor binds a native cursor to the
 * entity's metadata singleton, getId reads the Mobile_ID key through the shared id getter, and put
 * streams every property to the native cursor in a sequence of collect calls. Property ids are
 * looked up once from CEntryItem_ into static fields, so put only passes integers. The sequence
 * opens with PUT_FLAG_FIRST and closes with PUT_FLAG_COMPLETE, whose call returns the key that put
 * writes back into the entity; the nested Factory is what CEntryItem_ hands out to build these
 * cursors per transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class CEntryItemCursor extends Cursor<CEntryItem> {
  /**
   * Ties this cursor to the given transaction and native cursor handle, with
   * CEntryItem_.__INSTANCE supplying the property and id metadata.
   */
  public CEntryItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CEntryItem_.__INSTANCE, boxStore);
  }


  /**
   * Shared with CEntryItem_, which creates it; it returns the entity's Mobile_ID.
   */
  private static final CEntryItem_.CEntryItemIdGetter ID_GETTER = CEntryItem_.__ID_GETTER;

  /**
   * Store-side property ids come from the third constructor argument of each Property in
   * CEntryItem_, not from its ordinal. For example, __ID_ID is 2, __ID_Salesman_ID is 28 and
   * __ID_AssetActionType is 29. Passing 0 instead of one of these tells a collect call to skip
   * that slot.
   */
  private static final int __ID_ID = CEntryItem_.ID.id;
  private static final int __ID_Entry_ID = CEntryItem_.Entry_ID.id;
  private static final int __ID_CDebit = CEntryItem_.CDebit.id;
  private static final int __ID_CCredit = CEntryItem_.CCredit.id;
  private static final int __ID_Descr = CEntryItem_.Descr.id;
  private static final int __ID_Acc_ID = CEntryItem_.Acc_ID.id;
  private static final int __ID_Cur_ID = CEntryItem_.Cur_ID.id;
  private static final int __ID_CurRate = CEntryItem_.CurRate.id;
  private static final int __ID_Debit = CEntryItem_.Debit.id;
  private static final int __ID_Credit = CEntryItem_.Credit.id;
  private static final int __ID_Remarks = CEntryItem_.Remarks.id;
  private static final int __ID_RowOrder = CEntryItem_.RowOrder.id;
  private static final int __ID_ContraAcc_ID = CEntryItem_.ContraAcc_ID.id;
  private static final int __ID_Branch_ID = CEntryItem_.Branch_ID.id;
  private static final int __ID_CostCenter_ID = CEntryItem_.CostCenter_ID.id;
  private static final int __ID_AccSubAnalysis_ID = CEntryItem_.AccSubAnalysis_ID.id;
  private static final int __ID_AccAnalysis_ID = CEntryItem_.AccAnalysis_ID.id;
  private static final int __ID_DocType = CEntryItem_.DocType.id;
  private static final int __ID_DocNo = CEntryItem_.DocNo.id;
  private static final int __ID_DocDate = CEntryItem_.DocDate.id;
  private static final int __ID_SubDate = CEntryItem_.SubDate.id;
  private static final int __ID_Asset_ID = CEntryItem_.Asset_ID.id;
  private static final int __ID_ExtraItem = CEntryItem_.ExtraItem.id;
  private static final int __ID_DebitCostCenter_ID = CEntryItem_.DebitCostCenter_ID.id;
  private static final int __ID_CreditCostCenter_ID = CEntryItem_.CreditCostCenter_ID.id;
  private static final int __ID_AssetActionType = CEntryItem_.AssetActionType.id;
  private static final int __ID_Salesman_ID = CEntryItem_.Salesman_ID.id;

  @Override
  public final long getId(CEntryItem entity) {
    return ID_GETTER.getId(entity);
  }

  // Properties are written in several chunks; the last call completes the put and returns the assigned id.
  @Override
  public final long put(CEntryItem entity) {
    String ID = entity.getID();
    // A null string gets property id 0, so the value is left out of the stored record instead of
    // being written.
    int __id1 = ID != null ? __ID_ID : 0;
    String Entry_ID = entity.getEntry_ID();
    int __id2 = Entry_ID != null ? __ID_Entry_ID : 0;
    String Descr = entity.getDescr();
    int __id5 = Descr != null ? __ID_Descr : 0;
    String Acc_ID = entity.getAcc_ID();
    int __id6 = Acc_ID != null ? __ID_Acc_ID : 0;

    // The first chunk has four string slots. PUT_FLAG_FIRST opens a new put on the native cursor,
    // and the key argument is 0 because the key is supplied only with the completing call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, ID, __id2, Entry_ID,
            __id5, Descr, __id6, Acc_ID);

    String Cur_ID = entity.getCur_ID();
    int __id7 = Cur_ID != null ? __ID_Cur_ID : 0;
    String Remarks = entity.getRemarks();
    int __id11 = Remarks != null ? __ID_Remarks : 0;
    String ContraAcc_ID = entity.getContraAcc_ID();
    int __id13 = ContraAcc_ID != null ? __ID_ContraAcc_ID : 0;
    String Branch_ID = entity.getBranch_ID();
    int __id14 = Branch_ID != null ? __ID_Branch_ID : 0;

    // Flag 0 adds these four strings to the put already opened; no id is assigned until the final
    // call.
    collect400000(cursor, 0, 0,
            __id7, Cur_ID, __id11, Remarks,
            __id13, ContraAcc_ID, __id14, Branch_ID);

    String CostCenter_ID = entity.getCostCenter_ID();
    int __id15 = CostCenter_ID != null ? __ID_CostCenter_ID : 0;
    String AccSubAnalysis_ID = entity.getAccSubAnalysis_ID();
    int __id16 = AccSubAnalysis_ID != null ? __ID_AccSubAnalysis_ID : 0;
    String AccAnalysis_ID = entity.getAccAnalysis_ID();
    int __id17 = AccAnalysis_ID != null ? __ID_AccAnalysis_ID : 0;
    String DocType = entity.getDocType();
    int __id18 = DocType != null ? __ID_DocType : 0;

    collect400000(cursor, 0, 0,
            __id15, CostCenter_ID, __id16, AccSubAnalysis_ID,
            __id17, AccAnalysis_ID, __id18, DocType);

    String DocNo = entity.getDocNo();
    int __id19 = DocNo != null ? __ID_DocNo : 0;
    String Asset_ID = entity.getAsset_ID();
    int __id22 = Asset_ID != null ? __ID_Asset_ID : 0;
    String DebitCostCenter_ID = entity.getDebitCostCenter_ID();
    int __id24 = DebitCostCenter_ID != null ? __ID_DebitCostCenter_ID : 0;
    String CreditCostCenter_ID = entity.getCreditCostCenter_ID();
    int __id25 = CreditCostCenter_ID != null ? __ID_CreditCostCenter_ID : 0;

    collect400000(cursor, 0, 0,
            __id19, DocNo, __id22, Asset_ID,
            __id24, DebitCostCenter_ID, __id25, CreditCostCenter_ID);

    String Salesman_ID = entity.getSalesman_ID();
    int __id27 = Salesman_ID != null ? __ID_Salesman_ID : 0;
    // Dates are stored as epoch milliseconds from getTime(). For a null date the id is 0, so the
    // placeholder 0 is ignored.
    Date DocDate = entity.getDocDate();
    int __id20 = DocDate != null ? __ID_DocDate : 0;
    Date SubDate = entity.getSubDate();
    int __id21 = SubDate != null ? __ID_SubDate : 0;
    Byte AssetActionType = entity.getAssetActionType();
    int __id26 = AssetActionType != null ? __ID_AssetActionType : 0;
    Double CDebit = entity.getCDebit();
    int __id3 = CDebit != null ? __ID_CDebit : 0;

    // Slots in order are three strings, one byte array, three longs, three ints, one float and one
    // double. Only Salesman_ID fills a string slot; DocDate, SubDate and RowOrder take the long
    // slots; AssetActionType and ExtraItem take int slots, with the boolean mapped to 1 or 0;
    // CDebit takes the double. RowOrder and ExtraItem are primitives, so they are always written
    // with their fixed ids.
    collect313311(cursor, 0, 0,
            __id27, Salesman_ID, 0, null,
            0, null, 0, null,
            __id20, DocDate != null ? DocDate.getTime() : 0, __id21, SubDate != null ? SubDate.getTime() : 0,
            __ID_RowOrder, entity.getRowOrder(), __id26, AssetActionType != null ? AssetActionType : 0,
            __ID_ExtraItem, entity.isExtraItem() ? 1 : 0, 0, 0,
            0, 0, __id3, CDebit != null ? CDebit : 0);

    Double CCredit = entity.getCCredit();
    int __id4 = CCredit != null ? __ID_CCredit : 0;
    Double CurRate = entity.getCurRate();
    int __id8 = CurRate != null ? __ID_CurRate : 0;
    Double Debit = entity.getDebit();
    int __id9 = Debit != null ? __ID_Debit : 0;

    // This variant takes two long, three float and three double slots. Only the double slots are
    // used here, for CCredit, CurRate and Debit, and a null Double is skipped via id 0.
    collect002033(cursor, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, __id4, CCredit != null ? CCredit : 0,
            __id8, CurRate != null ? CurRate : 0, __id9, Debit != null ? Debit : 0);

    Double Credit = entity.getCredit();
    int __id10 = Credit != null ? __ID_Credit : 0;

    // The completing call passes the entity's current Mobile_ID as the key. In ObjectBox a key of
    // 0 makes the store assign a new id; any other key overwrites the record with that id. Only
    // Credit is carried in this chunk, in the double slot.
    long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
            0, null, 0, null,
            0, null, 0, null,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, __id10, Credit != null ? Credit : 0);

    // Writing the key back means a later put of the same object updates that record rather than
    // inserting another.
    entity.setMobile_ID(__assignedId);
    return __assignedId;
  }

  /**
   * Returned by CEntryItem_.getCursorFactory; each call wraps a fresh native cursor for the given
   * transaction.
   */
  static final class Factory implements CursorFactory<CEntryItem> {
    @Override
    public Cursor<CEntryItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CEntryItemCursor(tx, cursor, boxStore);
    }
  }
}
