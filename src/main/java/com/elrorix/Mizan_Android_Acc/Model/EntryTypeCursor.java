/*
 * Writes EntryType objects into an ObjectBox store and reads their ids back, using the property
 * metadata in EntryType_. put() breaks one entity into a chain of collect calls on the native
 * cursor: the first call opens the record, the middle calls add more properties, and the last call
 * commits it and returns the stored id. The property ids are static constants read once from
 * EntryType_, and the nested Factory lets the store build a cursor for each transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for entity "EntryType". Implements the DAO (data access object) pattern for the entity: A ModelCursor for each entity
 */
public final class EntryTypeCursor extends Cursor<EntryType> {

    /**
     * Binds the cursor to a transaction and a native cursor handle, and passes the EntryType_
     * metadata so the base class knows the entity's properties.
     */
    public EntryTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntryType_.__INSTANCE, boxStore);
    }

    /**
     * Gets the id from the static getter taken from EntryType_ rather than reading a field here.
     */
    @Override
    public final long getId(EntryType entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes every property of the entity and returns the stored id, which it also writes back
     * into Mobile_ID. The calls must stay in this order, since PUT_FLAG_FIRST starts the record,
     * the calls flagged 0 add to it, and only the call flagged PUT_FLAG_COMPLETE stores it.
     */
    @Override
    public final long put(EntryType entity) {
        String ID = entity.getID();
        // A property id of 0 tells collect to skip the slot, so a null string is left out rather
        // than written; for example, a null CodeA gives __id2 = 0.
        int __id1 = ID != null ? __ID_ID : 0;
        String CodeA = entity.getCodeA();
        int __id2 = CodeA != null ? __ID_CodeA : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String CodeE = entity.getCodeE();
        int __id4 = CodeE != null ? __ID_CodeE : 0;
        // Opens the record with PUT_FLAG_FIRST and the first four string properties; the key is 0
        // because only the last call takes the entity's id.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, ID, __id2, CodeA, __id3, NameA, __id4, CodeE);
        String NameE = entity.getNameE();
        int __id5 = NameE != null ? __ID_NameE : 0;
        String DefaultAcc_ID = entity.getDefaultAcc_ID();
        int __id6 = DefaultAcc_ID != null ? __ID_DefaultAcc_ID : 0;
        String DefaultBranch_ID = entity.getDefaultBranch_ID();
        int __id7 = DefaultBranch_ID != null ? __ID_DefaultBranch_ID : 0;
        String DebitCaptionA = entity.getDebitCaptionA();
        int __id8 = DebitCaptionA != null ? __ID_DebitCaptionA : 0;
        // Continues the same record with the next four strings, so the flags argument is 0.
        collect400000(cursor, 0, 0, __id5, NameE, __id6, DefaultAcc_ID, __id7, DefaultBranch_ID, __id8, DebitCaptionA);
        String CreditCaptionA = entity.getCreditCaptionA();
        int __id9 = CreditCaptionA != null ? __ID_CreditCaptionA : 0;
        String DebitCaptionE = entity.getDebitCaptionE();
        int __id10 = DebitCaptionE != null ? __ID_DebitCaptionE : 0;
        String CreditCaptionE = entity.getCreditCaptionE();
        int __id11 = CreditCaptionE != null ? __ID_CreditCaptionE : 0;
        String MenuNameA = entity.getMenuNameA();
        int __id12 = MenuNameA != null ? __ID_MenuNameA : 0;
        // Third batch of four strings; MenuNameA is here because each call of this shape takes
        // exactly four string slots.
        collect400000(cursor, 0, 0, __id9, CreditCaptionA, __id10, DebitCaptionE, __id11, CreditCaptionE, __id12, MenuNameA);
        String MenuNameE = entity.getMenuNameE();
        int __id13 = MenuNameE != null ? __ID_MenuNameE : 0;
        Long Color1 = entity.getColor1();
        // For the nullable Long and Integer values, the value is only unboxed when the id is
        // non-zero, so a null Color1, Color2 or Code sends 0 with a skipped slot instead of
        // throwing.
        int __id14 = Color1 != null ? __ID_Color1 : 0;
        Long Color2 = entity.getColor2();
        int __id15 = Color2 != null ? __ID_Color2 : 0;
        // Only the first string slot is used here; the unused slots get id 0 and null or 0 values.
        // Each call of this shape fills its slots by position, so a property must sit in a slot of
        // its own kind.
        collect313311(cursor, 0, 0, __id13, MenuNameE, 0, null, 0, null, 0, null, __id14, __id14 != 0 ? Color1 : 0, __id15, __id15 != 0 ? Color2 : 0, __ID_FldDebit, entity.getFldDebit(), __ID_FldCredit, entity.getFldCredit(), __ID_FldAcc, entity.getFldAcc(), __ID_FldDescr, entity.getFldDescr(), 0, 0, 0, 0);
        // These batches carry no strings, so all leading slots are empty and only the numeric
        // slots carry properties.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_FldCur, entity.getFldCur(), __ID_FldCurRate, entity.getFldCurRate(), __ID_FldBrn, entity.getFldBrn(), __ID_FldDebitCostCenter, entity.getFldDebitCostCenter(), __ID_FldCreditCostCenter, entity.getFldCreditCostCenter(), __ID_FldDocNo, entity.getFldDocNo(), 0, 0, 0, 0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_FldDocDate, entity.getFldDocDate(), __ID_FldDocType, entity.getFldDocType(), __ID_FldDate, entity.getFldDate(), __ID_FldAsset, entity.getFldAsset(), __ID_FldGenAnalyze, entity.getFldGenAnalyze(), __ID_FldSubAnalyze, entity.getFldSubAnalyze(), 0, 0, 0, 0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_FldContraAcc, entity.getFldContraAcc(), __ID_FldCDebit, entity.getFldCDebit(), __ID_FldCCredit, entity.getFldCCredit(), __ID_Options, entity.getOptions(), __ID_OptEntrySubCodeChain, entity.getOptEntrySubCodeChain(), __ID_FldAssetActionType, entity.getFldAssetActionType(), 0, 0, 0, 0);
        Integer Code = entity.getCode();
        int __id16 = Code != null ? __ID_Code : 0;
        // Code takes its id from __id16, so a null Code is skipped like the nullable colours
        // above.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_OptAccDuplication, entity.getOptAccDuplication(), __ID_OptBlankSubCode, entity.getOptBlankSubCode(), __ID_OptSubCodeDuplication, entity.getOptSubCodeDuplication(), __id16, __id16 != 0 ? Code : 0, __ID_FldSalesman, entity.getFldSalesman(), __ID_DefaultSeLevel, entity.getDefaultSeLevel(), 0, 0, 0, 0);
        // Boolean options are stored as 1 or 0, because the numeric slots take numbers and not
        // booleans.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_OptUseCustomeEntryCurInGenItem, entity.getOptUseCustomeEntryCurInGenItem(), __ID_OptPreventChangeAcc, entity.isOptPreventChangeAcc() ? 1 : 0, __ID_OptPreventChangeBrn, entity.isOptPreventChangeBrn() ? 1 : 0, __ID_OptManualNumbering, entity.isOptManualNumbering() ? 1 : 0, __ID_OptDetailedGen, entity.isOptDetailedGen() ? 1 : 0, __ID_OptAutoPost, entity.isOptAutoPost() ? 1 : 0, 0, 0, 0, 0);
        // Commits the record with PUT_FLAG_COMPLETE and the entity's current Mobile_ID as key.
        // When Mobile_ID is 0, ObjectBox inserts a new object and returns the id it assigned;
        // otherwise it overwrites the object with that id.
        long __assignedId1 = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_OptOpenExtraInfo, entity.isOptOpenExtraInfo() ? 1 : 0, __ID_OptDenyCodeChanges, entity.isOptDenyCodeChanges() ? 1 : 0, __ID_OptDenyDateChanges, entity.isOptDenyDateChanges() ? 1 : 0, __ID_OptShowDefaultAccField, entity.isOptShowDefaultAccField() ? 1 : 0, __ID_OptDefaultAccMandatory, entity.isOptDefaultAccMandatory() ? 1 : 0, __ID_OptDenyCurrencyChanges, entity.isOptDenyCurrencyChanges() ? 1 : 0, 0, 0, 0, 0);
        // Storing the assigned id back means the next put of the same object updates that row and
        // does not insert a second copy.
        entity.setMobile_ID(__assignedId1);
        return __assignedId1;
    }

    /**
     * Shared, stateless getter from the metadata class, used by getId.
     */
    private static final EntryType_.EntryTypeIdGetter ID_GETTER = EntryType_.__ID_GETTER;

    /**
     * Each constant caches the numeric property id from EntryType_ once, when the class loads, so
     * put() does not look them up on every write; each must match the property it is passed with
     * in put().
     */
    private static final int __ID_ID = EntryType_.ID.id;
    private static final int __ID_CodeA = EntryType_.CodeA.id;
    private static final int __ID_NameA = EntryType_.NameA.id;
    private static final int __ID_CodeE = EntryType_.CodeE.id;
    private static final int __ID_NameE = EntryType_.NameE.id;
    private static final int __ID_DefaultAcc_ID = EntryType_.DefaultAcc_ID.id;
    private static final int __ID_DefaultBranch_ID = EntryType_.DefaultBranch_ID.id;
    private static final int __ID_DebitCaptionA = EntryType_.DebitCaptionA.id;
    private static final int __ID_CreditCaptionA = EntryType_.CreditCaptionA.id;
    private static final int __ID_DebitCaptionE = EntryType_.DebitCaptionE.id;
    private static final int __ID_CreditCaptionE = EntryType_.CreditCaptionE.id;
    private static final int __ID_Color1 = EntryType_.Color1.id;
    private static final int __ID_Color2 = EntryType_.Color2.id;
    private static final int __ID_FldDebit = EntryType_.FldDebit.id;
    private static final int __ID_FldCredit = EntryType_.FldCredit.id;
    private static final int __ID_FldAcc = EntryType_.FldAcc.id;
    private static final int __ID_FldDescr = EntryType_.FldDescr.id;
    private static final int __ID_FldCur = EntryType_.FldCur.id;
    private static final int __ID_FldCurRate = EntryType_.FldCurRate.id;
    private static final int __ID_FldBrn = EntryType_.FldBrn.id;
    private static final int __ID_FldDebitCostCenter = EntryType_.FldDebitCostCenter.id;
    private static final int __ID_FldCreditCostCenter = EntryType_.FldCreditCostCenter.id;
    private static final int __ID_FldDocNo = EntryType_.FldDocNo.id;
    private static final int __ID_FldDocDate = EntryType_.FldDocDate.id;
    private static final int __ID_FldDocType = EntryType_.FldDocType.id;
    private static final int __ID_FldDate = EntryType_.FldDate.id;
    private static final int __ID_FldAsset = EntryType_.FldAsset.id;
    private static final int __ID_FldGenAnalyze = EntryType_.FldGenAnalyze.id;
    private static final int __ID_FldSubAnalyze = EntryType_.FldSubAnalyze.id;
    private static final int __ID_FldContraAcc = EntryType_.FldContraAcc.id;
    private static final int __ID_FldCDebit = EntryType_.FldCDebit.id;
    private static final int __ID_FldCCredit = EntryType_.FldCCredit.id;
    private static final int __ID_OptPreventChangeAcc = EntryType_.OptPreventChangeAcc.id;
    private static final int __ID_OptPreventChangeBrn = EntryType_.OptPreventChangeBrn.id;
    private static final int __ID_OptManualNumbering = EntryType_.OptManualNumbering.id;
    private static final int __ID_OptDetailedGen = EntryType_.OptDetailedGen.id;
    private static final int __ID_OptAutoPost = EntryType_.OptAutoPost.id;
    private static final int __ID_OptOpenExtraInfo = EntryType_.OptOpenExtraInfo.id;
    private static final int __ID_Options = EntryType_.Options.id;
    private static final int __ID_OptEntrySubCodeChain = EntryType_.OptEntrySubCodeChain.id;
    private static final int __ID_DefaultSeLevel = EntryType_.DefaultSeLevel.id;
    private static final int __ID_FldAssetActionType = EntryType_.FldAssetActionType.id;
    private static final int __ID_OptDenyCodeChanges = EntryType_.OptDenyCodeChanges.id;
    private static final int __ID_OptDenyDateChanges = EntryType_.OptDenyDateChanges.id;
    private static final int __ID_OptShowDefaultAccField = EntryType_.OptShowDefaultAccField.id;
    private static final int __ID_OptDefaultAccMandatory = EntryType_.OptDefaultAccMandatory.id;
    private static final int __ID_MenuNameA = EntryType_.MenuNameA.id;
    private static final int __ID_MenuNameE = EntryType_.MenuNameE.id;
    private static final int __ID_OptAccDuplication = EntryType_.OptAccDuplication.id;
    private static final int __ID_OptBlankSubCode = EntryType_.OptBlankSubCode.id;
    private static final int __ID_OptSubCodeDuplication = EntryType_.OptSubCodeDuplication.id;
    private static final int __ID_OptUseCustomeEntryCurInGenItem = EntryType_.OptUseCustomeEntryCurInGenItem.id;
    private static final int __ID_OptDenyCurrencyChanges = EntryType_.OptDenyCurrencyChanges.id;
    private static final int __ID_Code = EntryType_.Code.id;
    private static final int __ID_FldSalesman = EntryType_.FldSalesman.id;

    /**
     * The store uses this factory to make a new EntryTypeCursor for each transaction that needs
     * one.
     */
    static final class Factory implements CursorFactory<EntryType> {
        /**
         * Returns a new cursor every time, bound to the given transaction and native handle; it is
         * not shared across transactions.
         */
        @Override
        public Cursor<EntryType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EntryTypeCursor(tx, cursor, boxStore);
        }
    }
}
