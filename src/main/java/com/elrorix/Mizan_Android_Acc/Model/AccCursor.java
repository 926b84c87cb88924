/*
 * Writes Acc entities into an ObjectBox store, packing more than forty properties into seven
 * positional collect calls on one native cursor. Property ids come from Acc_, and a null wrapper
 * or string gets id 0 so its slot is skipped. The first call carries PUT_FLAG_FIRST, the middle
 * ones flag 0 and the last PUT_FLAG_COMPLETE, and that last call returns the key set back on the
 * entity. Factory builds one cursor per transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class AccCursor extends Cursor<Acc> {

    /**
     * Shared with Acc_, so getId and the store read the key the same way.
     */
    @Internal
    private static final Acc_.AccIdGetter ID_GETTER = Acc_.__ID_GETTER;
    /**
     * Each constant is read once from Acc_ and names the stored property its value goes to; a
     * mismatch would store a value under the wrong property.
     */
    private static final int __ID_ID = Acc_.ID.id;
    private static final int __ID_NameA = Acc_.NameA.id;
    private static final int __ID_NameE = Acc_.NameE.id;
    private static final int __ID_Code = Acc_.Code.id;
    private static final int __ID_ParentAcc_ID = Acc_.ParentAcc_ID.id;
    private static final int __ID_Childs = Acc_.Childs.id;
    private static final int __ID_Typ = Acc_.Typ.id;
    private static final int __ID_FinalAcc_ID = Acc_.FinalAcc_ID.id;
    private static final int __ID_Nature = Acc_.Nature.id;
    private static final int __ID_Category = Acc_.Category.id;
    private static final int __ID_ClassA_ID = Acc_.ClassA_ID.id;
    private static final int __ID_ClassB_ID = Acc_.ClassB_ID.id;
    private static final int __ID_ClassC_ID = Acc_.ClassC_ID.id;
    private static final int __ID_ClassD_ID = Acc_.ClassD_ID.id;
    private static final int __ID_Cur_ID = Acc_.Cur_ID.id;
    private static final int __ID_Remarks = Acc_.Remarks.id;
    private static final int __ID_CurRate = Acc_.CurRate.id;
    private static final int __ID_WarnAllExceed = Acc_.WarnAllExceed.id;
    private static final int __ID_WarnBranchExceed = Acc_.WarnBranchExceed.id;
    private static final int __ID_DebitBudget = Acc_.DebitBudget.id;
    private static final int __ID_CreditBudget = Acc_.CreditBudget.id;
    private static final int __ID_Master = Acc_.Master.id;
    private static final int __ID_NUse = Acc_.NUse.id;
    private static final int __ID_Images_ID = Acc_.Images_ID.id;
    private static final int __ID_SeLevel = Acc_.SeLevel.id;
    private static final int __ID_MatchDate = Acc_.MatchDate.id;
    private static final int __ID_TimeStamp = Acc_.TimeStamp.id;
    private static final int __ID_OptSubAnalyze = Acc_.OptSubAnalyze.id;
    private static final int __ID_OptGeneralAnalyze = Acc_.OptGeneralAnalyze.id;
    private static final int __ID_OptCostCenter = Acc_.OptCostCenter.id;
    private static final int __ID_OptCostCenterType = Acc_.OptCostCenterType.id;
    private static final int __ID_OptForceUsingAccountCur = Acc_.OptForceUsingAccountCur.id;
    private static final int __ID_OptAffectByExchangeProfitAndLoss = Acc_.OptAffectByExchangeProfitAndLoss.id;
    private static final int __ID_OptBalanceClosurType = Acc_.OptBalanceClosurType.id;
    private static final int __ID_OptUseAccountCurRate = Acc_.OptUseAccountCurRate.id;
    private static final int __ID_OptForceUsingAccountCurRate = Acc_.OptForceUsingAccountCurRate.id;
    private static final int __ID_fsAccKey_ID = Acc_.fsAccKey_ID.id;
    private static final int __ID_OptMigrateSubAnalyze = Acc_.OptMigrateSubAnalyze.id;
    private static final int __ID_OptMigrateGeneralAnalyze = Acc_.OptMigrateGeneralAnalyze.id;
    private static final int __ID_AddAgent = Acc_.AddAgent.id;
    private static final int __ID_Root = Acc_.Root.id;

    public AccCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Acc_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Acc entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The calls must run in this order on the same cursor: only the first opens the put, only the
     * last commits it, and the calls with flag 0 add properties in between.
     */
    @Override
    public final long put(Acc entity) {
        // A null string sets its id variable to 0, which tells the collect call to leave that
        // property unwritten.
        String ID = entity.getID();
        int __id1 = ID != null ? __ID_ID : 0;

        String NameA = entity.getNameA();
        int __id2 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id3 = NameE != null ? __ID_NameE : 0;
        String Code = entity.getCode();
        int __id4 = Code != null ? __ID_Code : 0;

        // collect400000 fills four string slots, so the first four string properties go in
        // together with the FIRST flag and key 0.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, ID, __id2, NameA, __id3, NameE, __id4, Code);

        String ParentAcc_ID = entity.getParentAcc_ID();
        int __id5 = ParentAcc_ID != null ? __ID_ParentAcc_ID : 0;

        String FinalAcc_ID = entity.getFinalAcc_ID();
        int __id8 = FinalAcc_ID != null ? __ID_FinalAcc_ID : 0;

        String ClassA_ID = entity.getClassA_ID();
        int __id11 = ClassA_ID != null ? __ID_ClassA_ID : 0;
        String ClassB_ID = entity.getClassB_ID();
        int __id12 = ClassB_ID != null ? __ID_ClassB_ID : 0;

        // Four more strings; flag 0 adds them to the same open put.
        collect400000(this.cursor, 0, 0,
                __id5, ParentAcc_ID,
                __id8, FinalAcc_ID,
                __id11, ClassA_ID,
                __id12, ClassB_ID);

        String ClassC_ID = entity.getClassC_ID();
        int __id13 = ClassC_ID != null ? __ID_ClassC_ID : 0;
        String ClassD_ID = entity.getClassD_ID();
        int __id14 = ClassD_ID != null ? __ID_ClassD_ID : 0;
        String Cur_ID = entity.getCur_ID();
        int __id15 = Cur_ID != null ? __ID_Cur_ID : 0;
        String Remarks = entity.getRemarks();
        int __id16 = Remarks != null ? __ID_Remarks : 0;

        // The last four string properties that fit the string-only call.
        collect400000(this.cursor, 0, 0,
                __id13, ClassC_ID,
                __id14, ClassD_ID,
                __id15, Cur_ID,
                __id16, Remarks);

        String Images_ID = entity.getImages_ID();
        int __id24 = Images_ID != null ? __ID_Images_ID : 0;
        String fsAccKey_ID = entity.getFsAccKey_ID();
        int __id37 = fsAccKey_ID != null ? __ID_fsAccKey_ID : 0;

        // Category, TimeStamp and Nature use wrapper types, so a null can be told apart from 0.
        // MatchDate is kept as epoch milliseconds from Date.getTime().
        Long Category = entity.getCategory();
        int __id10 = Category != null ? __ID_Category : 0;
        Long TimeStamp = entity.getTimeStamp();
        int __id27 = TimeStamp != null ? __ID_TimeStamp : 0;
        Date MatchDate = entity.getMatchDate();
        int __id26 = MatchDate != null ? __ID_MatchDate : 0;
        Integer Nature = entity.getNature();
        int __id9 = Nature != null ? __ID_Nature : 0;


        // Two strings fill the string slots, and the third string slot and the byte-array slot are
        // unused. Category, TimeStamp and MatchDate take the long slots, Childs, Typ and Nature
        // the int slots, and CurRate the double slot. The id-is-nonzero check comes before
        // unboxing, so a null Long or Integer is never unboxed and cannot throw
        // NullPointerException.
        collect313311(this.cursor, 0, 0,
                __id24, Images_ID,
                __id37, fsAccKey_ID,
                0, null,
                0, null,
                __id10, __id10 != 0 ? Category : 0,
                __id27, __id27 != 0 ? TimeStamp : 0,
                __id26, __id26 != 0 ? MatchDate.getTime() : 0,
                __ID_Childs, entity.getChilds(),
                __ID_Typ, entity.getTyp(),
                __id9, __id9 != 0 ? Nature : 0,
                0, 0,
                __ID_CurRate, entity.getCurRate()
        );

        // DebitBudget is a Double and follows the same null rule as the other wrappers.
        Double DebitBudget = entity.getDebitBudget();
        int __id20 = DebitBudget != null ? __ID_DebitBudget : 0;


        // This call carries only numbers: six option and level values fill the long and int slots,
        // and DebitBudget, when not null, fills the double slot.
        collect313311(this.cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_NUse, entity.getNUse(),
                __ID_SeLevel, entity.getSeLevel(),
                __ID_OptSubAnalyze, entity.getOptSubAnalyze(),
                __ID_OptGeneralAnalyze, entity.getOptGeneralAnalyze(),
                __ID_OptCostCenter, entity.getOptCostCenter(),
                __ID_OptCostCenterType, entity.getOptCostCenterType(),
                0, 0,
                __id20, __id20 != 0 ? DebitBudget : 0
        );

        // Booleans are stored as 1 or 0, and a null wrapper writes nothing. With Master set to
        // Boolean.FALSE, __id22 holds Master's id and the value 0, so false is stored; with Master
        // null, __id22 is 0 and no value is written.
        Boolean WarnAllExceed = entity.getWarnAllExceed();
        int __id18 = WarnAllExceed != null ? __ID_WarnAllExceed : 0;
        Boolean WarnBranchExceed = entity.getWarnBranchExceed();
        int __id19 = WarnBranchExceed != null ? __ID_WarnBranchExceed : 0;
        Boolean Master = entity.getMaster();
        int __id22 = Master != null ? __ID_Master : 0;
        Double CreditBudget = entity.getCreditBudget();
        int __id21 = CreditBudget != null ? __ID_CreditBudget : 0;


        // In the expression __id18 != 0 && WarnAllExceed, the && is evaluated first, so
        // WarnAllExceed is unboxed only when the id is nonzero, which means only when it is not
        // null. CreditBudget takes the double slot.
        collect313311(this.cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_OptForceUsingAccountCur, entity.getOptForceUsingAccountCur(),
                __ID_OptBalanceClosurType, entity.getOptBalanceClosurType(),
                __ID_OptForceUsingAccountCurRate, entity.getOptForceUsingAccountCurRate(),
                __id18, __id18 != 0 && WarnAllExceed ? 1 : 0,
                __id19, __id19 != 0 && WarnBranchExceed ? 1 : 0,
                __id22, __id22 != 0 && Master ? 1 : 0,
                0, 0,
                __id21, __id21 != 0 ? CreditBudget : 0
        );


        // Closing call: it passes the entity's Mobile_ID as the key and PUT_FLAG_COMPLETE. Six
        // primitive boolean flags are written as 1 or 0. A key of 0 makes ObjectBox assign a new
        // one, and any other key replaces that row.
        long __assignedId = collect313311(this.cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_OptAffectByExchangeProfitAndLoss, entity.isOptAffectByExchangeProfitAndLoss() ? 1 : 0,
                __ID_OptUseAccountCurRate, entity.isOptUseAccountCurRate() ? 1 : 0,
                __ID_OptMigrateSubAnalyze, entity.isOptMigrateSubAnalyze() ? 1 : 0,
                __ID_OptMigrateGeneralAnalyze, entity.isOptMigrateGeneralAnalyze() ? 1 : 0,
                __ID_AddAgent, entity.isAddAgent() ? 1 : 0,
                __ID_Root, entity.isRoot() ? 1 : 0,
                0, 0,
                0, 0);

        // Keeps the entity tied to its stored row so that a repeated put updates the row instead
        // of inserting another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store create an AccCursor for each transaction from the native cursor handle.
     */
    static final class Factory implements CursorFactory<Acc> {
        @Override
        public Cursor<Acc> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AccCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
