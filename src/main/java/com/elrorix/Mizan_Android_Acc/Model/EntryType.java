/*
 * Holds the settings of one kind of accounting entry: its A and E codes, names, debit and credit
 * captions and menu names, default account and branch ids, two colors, a set of integer field
 * settings and a set of boolean and integer options. Each value sits in a private field behind a
 * plain getter and setter, with no checks and no link between fields. equals and hashCode both
 * cover every field, Mobile_ID included, so two instances match only when all values match.
 * getMyNameToShow fulfils the NameToShow contract by handing the A and E names to
 * localization.SwitchStrings.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class EntryType implements Serializable, NameToShow {
    /**
     * Boxed Integer rather than int, so it is null when never set or absent from the parsed JSON;
     * equals and hashCode check for null before using it.
     */
    @Expose
    private Integer  Code;
    /**
     * Compared and hashed with String.equals and String.hashCode, and a null ID counts as equal
     * only to another null ID.
     */
    @Expose
    private String ID ;
    @Expose
    private String CodeA ;
    @Expose
    private String NameA ;
    @Expose
    private String CodeE ;
    @Expose
    private String NameE ;
    /**
     * The default account and branch are kept as string ids, not as objects, so nothing here
     * checks that they refer to anything.
     */
    @Expose
    private String DefaultAcc_ID;
    @Expose
    private String DefaultBranch_ID;
    @Expose
    private String DebitCaptionA ;
    @Expose
    private String CreditCaptionA ;
    @Expose
    private String DebitCaptionE ;
    @Expose
    private String CreditCaptionE ;
    /**
     * Boxed Long, so a color can be null; hashCode then adds 0 for it, otherwise Long.hashCode,
     * which folds the high and low 32 bits the same way Mobile_ID is folded.
     */
    @Expose
    private Long Color1;
    @Expose
    private Long Color2;
    /**
     * The Fld values are primitive ints, so a value missing from the JSON or never set reads as 0,
     * and 0 cannot be told apart from an explicit 0.
     */
    @Expose
    private int FldDebit;
    @Expose
    private int FldCredit;
    @Expose
    private int FldAcc;
    @Expose
    private int FldDescr;
    @Expose
    private int FldCur;
    @Expose
    private int FldCurRate;
    @Expose
    private int FldBrn;
    @Expose
    private int FldDebitCostCenter;
    @Expose
    private int FldCreditCostCenter;
    @Expose
    private int FldDocNo;
    @Expose
    private int FldDocDate;
    @Expose
    private int FldDocType;
    @Expose
    private int FldDate;
    @Expose
    private int FldAsset;
    @Expose
    private int FldGenAnalyze;
    @Expose
    private int FldSubAnalyze;
    @Expose
    private int FldContraAcc;
    @Expose
    private int FldCDebit;
    @Expose
    private int FldCCredit;
    /**
     * Primitive booleans default to false, so a missing flag and a false flag look the same to
     * callers.
     */
    @Expose
    private boolean OptPreventChangeAcc;
    @Expose
    private boolean OptPreventChangeBrn;
    @Expose
    private boolean OptManualNumbering;
    @Expose
    private boolean OptDetailedGen;
    @Expose
    private boolean OptAutoPost;
    @Expose
    private boolean OptOpenExtraInfo;
    /**
     * Stored and compared as a whole int; nothing in this class splits it into bits or relates it
     * to the separate boolean Opt fields.
     */
    @Expose
    private int Options;
    private long Mobile_ID;

    @Expose
    private int OptEntrySubCodeChain;

    /**
     * A byte, so only -128 to 127 fit; a caller narrowing an int wraps silently, for example
     * (byte) 200 becomes -56.
     */
    @Expose
    private byte DefaultSeLevel;

    @Expose
    private int FldAssetActionType;

    @Expose
    private boolean OptDenyCodeChanges;

    @Expose
    private boolean OptDenyDateChanges;

    @Expose
    private boolean OptShowDefaultAccField;

    @Expose
    private boolean OptDefaultAccMandatory;

    @Expose
    private String MenuNameA;

    @Expose
    private String MenuNameE;


    @Expose
    private int OptAccDuplication;

    @Expose
    private int OptBlankSubCode;
    @Expose
    private int OptSubCodeDuplication;
    /**
     * Also a byte, with the same -128 to 127 range and wrap-around when a caller narrows a larger
     * int into it.
     */
    @Expose
    private byte OptUseCustomeEntryCurInGenItem;
    @Expose
    private boolean OptDenyCurrencyChanges;
    @Expose
    private int FldSalesman;



    /**
     * Returns 0 for an object that came from Gson and was never given an id, since this field is
     * not read from JSON.
     */
    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long Mobile_ID) {
        this.Mobile_ID = Mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the boxed value; assigning it to an int when it is null throws NullPointerException,
     * so callers should test for null first.
     */
    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public String getNameA() {
        return NameA;
    }

    public void setNameA(String nameA) {
        NameA = nameA;
    }

    public String getNameE() {
        return NameE;
    }

    public void setNameE(String nameE) {
        NameE = nameE;
    }

    public String getCodeA() {
        return CodeA;
    }


    public void setCodeA(String codeA) {
        CodeA = codeA;
    }

    public String getCodeE() {
        return CodeE;
    }

    public void setCodeE(String codeE) {
        CodeE = codeE;
    }

    public String getDefaultAcc_ID() {
        return DefaultAcc_ID;
    }

    public void setDefaultAcc_ID(String defaultAcc_ID) {
        DefaultAcc_ID = defaultAcc_ID;
    }

    public String getDefaultBranch_ID() {
        return DefaultBranch_ID;
    }

    public void setDefaultBranch_ID(String defaultBranch_ID) {
        DefaultBranch_ID = defaultBranch_ID;
    }

    public String getDebitCaptionA() {
        return DebitCaptionA;
    }

    public void setDebitCaptionA(String debitCaptionA) {
        DebitCaptionA = debitCaptionA;
    }

    public String getCreditCaptionA() {
        return CreditCaptionA;
    }

    public void setCreditCaptionA(String creditCaptionA) {
        CreditCaptionA = creditCaptionA;
    }

    public String getDebitCaptionE() {
        return DebitCaptionE;
    }

    public void setDebitCaptionE(String debitCaptionE) {
        DebitCaptionE = debitCaptionE;
    }

    public String getCreditCaptionE() {
        return CreditCaptionE;
    }

    public void setCreditCaptionE(String creditCaptionE) {
        CreditCaptionE = creditCaptionE;
    }

    /**
     * May return null, because the field is a boxed Long with no default value.
     */
    public Long getColor1() {
        return Color1;
    }

    public void setColor1(Long color1) {
        Color1 = color1;
    }

    public Long getColor2() {
        return Color2;
    }

    public void setColor2(Long color2) {
        Color2 = color2;
    }

    public int getFldDebit() {
        return FldDebit;
    }

    public void setFldDebit(int fldDebit) {
        FldDebit = fldDebit;
    }

    public int getFldCredit() {
        return FldCredit;
    }

    public void setFldCredit(int fldCredit) {
        FldCredit = fldCredit;
    }

    public int getFldAcc() {
        return FldAcc;
    }

    public void setFldAcc(int fldAcc) {
        FldAcc = fldAcc;
    }

    public int getFldDescr() {
        return FldDescr;
    }

    public void setFldDescr(int fldDescr) {
        FldDescr = fldDescr;
    }

    public int getFldCur() {
        return FldCur;
    }

    public void setFldCur(int fldCur) {
        FldCur = fldCur;
    }

    public int getFldCurRate() {
        return FldCurRate;
    }

    public void setFldCurRate(int fldCurRate) {
        FldCurRate = fldCurRate;
    }

    public int getFldBrn() {
        return FldBrn;
    }

    public void setFldBrn(int fldBrn) {
        FldBrn = fldBrn;
    }

    public int getFldDebitCostCenter() {
        return FldDebitCostCenter;
    }

    public void setFldDebitCostCenter(int fldDebitCostCenter) {
        FldDebitCostCenter = fldDebitCostCenter;
    }

    public int getFldCreditCostCenter() {
        return FldCreditCostCenter;
    }

    public void setFldCreditCostCenter(int fldCreditCostCenter) {
        FldCreditCostCenter = fldCreditCostCenter;
    }

    public int getFldDocNo() {
        return FldDocNo;
    }

    public void setFldDocNo(int fldDocNo) {
        FldDocNo = fldDocNo;
    }

    public int getFldDocDate() {
        return FldDocDate;
    }

    public void setFldDocDate(int fldDocDate) {
        FldDocDate = fldDocDate;
    }

    public int getFldDocType() {
        return FldDocType;
    }

    public void setFldDocType(int fldDocType) {
        FldDocType = fldDocType;
    }

    public int getFldDate() {
        return FldDate;
    }

    public void setFldDate(int fldDate) {
        FldDate = fldDate;
    }

    public int getFldAsset() {
        return FldAsset;
    }

    public void setFldAsset(int fldAsset) {
        FldAsset = fldAsset;
    }

    public int getFldGenAnalyze() {
        return FldGenAnalyze;
    }

    public void setFldGenAnalyze(int fldGenAnalyze) {
        FldGenAnalyze = fldGenAnalyze;
    }

    public int getFldSubAnalyze() {
        return FldSubAnalyze;
    }

    public void setFldSubAnalyze(int fldSubAnalyze) {
        FldSubAnalyze = fldSubAnalyze;
    }

    public int getFldContraAcc() {
        return FldContraAcc;
    }

    public void setFldContraAcc(int fldContraAcc) {
        FldContraAcc = fldContraAcc;
    }

    public int getFldCDebit() {
        return FldCDebit;
    }

    public void setFldCDebit(int fldCDebit) {
        FldCDebit = fldCDebit;
    }

    public int getFldCCredit() {
        return FldCCredit;
    }

    public void setFldCCredit(int fldCCredit) {
        FldCCredit = fldCCredit;
    }

    public boolean isOptPreventChangeAcc() {
        return OptPreventChangeAcc;
    }

    public void setOptPreventChangeAcc(boolean optPreventChangeAcc) {
        OptPreventChangeAcc = optPreventChangeAcc;
    }

    public boolean isOptPreventChangeBrn() {
        return OptPreventChangeBrn;
    }

    public void setOptPreventChangeBrn(boolean optPreventChangeBrn) {
        OptPreventChangeBrn = optPreventChangeBrn;
    }

    public boolean isOptManualNumbering() {
        return OptManualNumbering;
    }

    public void setOptManualNumbering(boolean optManualNumbering) {
        OptManualNumbering = optManualNumbering;
    }

    public boolean isOptDetailedGen() {
        return OptDetailedGen;
    }

    public void setOptDetailedGen(boolean optDetailedGen) {
        OptDetailedGen = optDetailedGen;
    }

    public boolean isOptAutoPost() {
        return OptAutoPost;
    }

    public void setOptAutoPost(boolean optAutoPost) {
        OptAutoPost = optAutoPost;
    }

    public boolean isOptOpenExtraInfo() {
        return OptOpenExtraInfo;
    }

    public void setOptOpenExtraInfo(boolean optOpenExtraInfo) {
        OptOpenExtraInfo = optOpenExtraInfo;
    }

    /**
     * Returns the stored int unchanged; its setter sits below equals and hashCode.
     */
    public int getOptions() {
        return Options;
    }

    /**
     * Compares all fields, so changing any field of an instance that is already a key in a HashMap
     * or a member of a HashSet changes its equality and hash, and lookups for it will then fail.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: equal without checking fields.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false, and it also lets an
        // instance of a subclass pass.
        if (!(o instanceof EntryType)) return false;

        EntryType entryType = (EntryType) o;

        // Primitive fields are tested first with !=, so most mismatches return before any string
        // comparison runs.
        if (Mobile_ID != entryType.Mobile_ID) return false;
        if (FldDebit != entryType.FldDebit) return false;
        if (FldCredit != entryType.FldCredit) return false;
        if (FldAcc != entryType.FldAcc) return false;
        if (FldDescr != entryType.FldDescr) return false;
        if (FldCur != entryType.FldCur) return false;
        if (FldCurRate != entryType.FldCurRate) return false;
        if (FldBrn != entryType.FldBrn) return false;
        if (FldDebitCostCenter != entryType.FldDebitCostCenter) return false;
        if (FldCreditCostCenter != entryType.FldCreditCostCenter) return false;
        if (FldDocNo != entryType.FldDocNo) return false;
        if (FldDocDate != entryType.FldDocDate) return false;
        if (FldDocType != entryType.FldDocType) return false;
        if (FldDate != entryType.FldDate) return false;
        if (FldAsset != entryType.FldAsset) return false;
        if (FldGenAnalyze != entryType.FldGenAnalyze) return false;
        if (FldSubAnalyze != entryType.FldSubAnalyze) return false;
        if (FldContraAcc != entryType.FldContraAcc) return false;
        if (FldCDebit != entryType.FldCDebit) return false;
        if (FldCCredit != entryType.FldCCredit) return false;
        if (OptPreventChangeAcc != entryType.OptPreventChangeAcc) return false;
        if (OptPreventChangeBrn != entryType.OptPreventChangeBrn) return false;
        if (OptManualNumbering != entryType.OptManualNumbering) return false;
        if (OptDetailedGen != entryType.OptDetailedGen) return false;
        if (OptAutoPost != entryType.OptAutoPost) return false;
        if (OptOpenExtraInfo != entryType.OptOpenExtraInfo) return false;
        if (Options != entryType.Options) return false;
        if (OptEntrySubCodeChain != entryType.OptEntrySubCodeChain) return false;
        // Bytes are widened to int before !=, which does not change whether they are equal.
        if (DefaultSeLevel != entryType.DefaultSeLevel) return false;
        if (FldAssetActionType != entryType.FldAssetActionType) return false;
        if (OptDenyCodeChanges != entryType.OptDenyCodeChanges) return false;
        if (OptDenyDateChanges != entryType.OptDenyDateChanges) return false;
        if (OptShowDefaultAccField != entryType.OptShowDefaultAccField) return false;
        if (OptDefaultAccMandatory != entryType.OptDefaultAccMandatory) return false;
        if (OptAccDuplication != entryType.OptAccDuplication) return false;
        if (OptBlankSubCode != entryType.OptBlankSubCode) return false;
        if (OptSubCodeDuplication != entryType.OptSubCodeDuplication) return false;
        if (OptUseCustomeEntryCurInGenItem != entryType.OptUseCustomeEntryCurInGenItem)
            return false;
        if (OptDenyCurrencyChanges != entryType.OptDenyCurrencyChanges) return false;
        if (FldSalesman != entryType.FldSalesman) return false;
        // Null-safe test: when this side is null the other must also be null, otherwise
        // String.equals decides.
        if (ID != null ? !ID.equals(entryType.ID) : entryType.ID != null) return false;
        if (CodeA != null ? !CodeA.equals(entryType.CodeA) : entryType.CodeA != null) return false;
        if (NameA != null ? !NameA.equals(entryType.NameA) : entryType.NameA != null) return false;
        if (CodeE != null ? !CodeE.equals(entryType.CodeE) : entryType.CodeE != null) return false;
        if (NameE != null ? !NameE.equals(entryType.NameE) : entryType.NameE != null) return false;
        if (DefaultAcc_ID != null ? !DefaultAcc_ID.equals(entryType.DefaultAcc_ID) : entryType.DefaultAcc_ID != null)
            return false;
        if (DefaultBranch_ID != null ? !DefaultBranch_ID.equals(entryType.DefaultBranch_ID) : entryType.DefaultBranch_ID != null)
            return false;
        if (DebitCaptionA != null ? !DebitCaptionA.equals(entryType.DebitCaptionA) : entryType.DebitCaptionA != null)
            return false;
        if (CreditCaptionA != null ? !CreditCaptionA.equals(entryType.CreditCaptionA) : entryType.CreditCaptionA != null)
            return false;
        if (DebitCaptionE != null ? !DebitCaptionE.equals(entryType.DebitCaptionE) : entryType.DebitCaptionE != null)
            return false;
        if (CreditCaptionE != null ? !CreditCaptionE.equals(entryType.CreditCaptionE) : entryType.CreditCaptionE != null)
            return false;
        if (Color1 != null ? !Color1.equals(entryType.Color1) : entryType.Color1 != null)
            return false;
        if (Color2 != null ? !Color2.equals(entryType.Color2) : entryType.Color2 != null)
            return false;
        if (MenuNameA != null ? !MenuNameA.equals(entryType.MenuNameA) : entryType.MenuNameA != null)
            return false;
        if (MenuNameE != null ? !MenuNameE.equals(entryType.MenuNameE) : entryType.MenuNameE != null)
            return false;
        // Integer.equals compares values, not references, so two separate Integer objects holding
        // 1000 are equal here even though == would say they differ.
        return Code != null ? Code.equals(entryType.Code) : entryType.Code == null;

    }

    /**
     * Uses the same fields as equals, so any two objects that equals calls equal get the same
     * hash; the order of the fields differs from equals, which is fine for that rule.
     */
    @Override
    public int hashCode() {
        // Folds the long into an int by XOR of its high and low halves: for Mobile_ID 0x100000005
        // the shift gives 1, the XOR gives 0x100000004, and the cast keeps the low 32 bits, 4.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (CodeA != null ? CodeA.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (CodeE != null ? CodeE.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        result = 31 * result + (DefaultAcc_ID != null ? DefaultAcc_ID.hashCode() : 0);
        result = 31 * result + (DefaultBranch_ID != null ? DefaultBranch_ID.hashCode() : 0);
        result = 31 * result + (DebitCaptionA != null ? DebitCaptionA.hashCode() : 0);
        result = 31 * result + (CreditCaptionA != null ? CreditCaptionA.hashCode() : 0);
        result = 31 * result + (DebitCaptionE != null ? DebitCaptionE.hashCode() : 0);
        result = 31 * result + (CreditCaptionE != null ? CreditCaptionE.hashCode() : 0);
        result = 31 * result + (Color1 != null ? Color1.hashCode() : 0);
        result = 31 * result + (Color2 != null ? Color2.hashCode() : 0);
        // Each int is added after multiplying by 31; int overflow wraps around without any error,
        // so the hash can be negative.
        result = 31 * result + FldDebit;
        result = 31 * result + FldCredit;
        result = 31 * result + FldAcc;
        result = 31 * result + FldDescr;
        result = 31 * result + FldCur;
        result = 31 * result + FldCurRate;
        result = 31 * result + FldBrn;
        result = 31 * result + FldDebitCostCenter;
        result = 31 * result + FldCreditCostCenter;
        result = 31 * result + FldDocNo;
        result = 31 * result + FldDocDate;
        result = 31 * result + FldDocType;
        result = 31 * result + FldDate;
        result = 31 * result + FldAsset;
        result = 31 * result + FldGenAnalyze;
        result = 31 * result + FldSubAnalyze;
        result = 31 * result + FldContraAcc;
        result = 31 * result + FldCDebit;
        result = 31 * result + FldCCredit;
        // Each boolean adds 1 for true and 0 for false before the next multiply by 31.
        result = 31 * result + (OptPreventChangeAcc ? 1 : 0);
        result = 31 * result + (OptPreventChangeBrn ? 1 : 0);
        result = 31 * result + (OptManualNumbering ? 1 : 0);
        result = 31 * result + (OptDetailedGen ? 1 : 0);
        result = 31 * result + (OptAutoPost ? 1 : 0);
        result = 31 * result + (OptOpenExtraInfo ? 1 : 0);
        result = 31 * result + Options;
        result = 31 * result + OptEntrySubCodeChain;
        // The cast sign-extends the byte, so a level of -1 adds -1, not 255.
        result = 31 * result + (int) DefaultSeLevel;
        result = 31 * result + FldAssetActionType;
        result = 31 * result + (OptDenyCodeChanges ? 1 : 0);
        result = 31 * result + (OptDenyDateChanges ? 1 : 0);
        result = 31 * result + (OptShowDefaultAccField ? 1 : 0);
        result = 31 * result + (OptDefaultAccMandatory ? 1 : 0);
        result = 31 * result + (MenuNameA != null ? MenuNameA.hashCode() : 0);
        result = 31 * result + (MenuNameE != null ? MenuNameE.hashCode() : 0);
        result = 31 * result + OptAccDuplication;
        result = 31 * result + OptBlankSubCode;
        result = 31 * result + OptSubCodeDuplication;
        result = 31 * result + (int) OptUseCustomeEntryCurInGenItem;
        result = 31 * result + (OptDenyCurrencyChanges ? 1 : 0);
        // Code is hashed near the end here but compared last in equals; a null Code adds 0.
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + FldSalesman;
        return result;
    }

    /**
     * Replaces the whole int with no range check; it is not tied to the boolean option setters.
     */
    public void setOptions(int options) {
        Options = options;
    }

    public int getOptEntrySubCodeChain() {
        return OptEntrySubCodeChain;
    }

    public void setOptEntrySubCodeChain(int optEntrySubCodeChain) {
        OptEntrySubCodeChain = optEntrySubCodeChain;
    }

    public byte getDefaultSeLevel() {
        return DefaultSeLevel;
    }

    /**
     * Takes a byte, so callers holding an int must cast it, which wraps values outside -128 to
     * 127.
     */
    public void setDefaultSeLevel(byte defaultSeLevel) {
        DefaultSeLevel = defaultSeLevel;
    }

    public int getFldAssetActionType() {
        return FldAssetActionType;
    }

    public void setFldAssetActionType(int fldAssetActionType) {
        FldAssetActionType = fldAssetActionType;
    }

    public boolean isOptDenyCodeChanges() {
        return OptDenyCodeChanges;
    }

    public void setOptDenyCodeChanges(boolean optDenyCodeChanges) {
        OptDenyCodeChanges = optDenyCodeChanges;
    }

    public boolean isOptDenyDateChanges() {
        return OptDenyDateChanges;
    }

    public void setOptDenyDateChanges(boolean optDenyDateChanges) {
        OptDenyDateChanges = optDenyDateChanges;
    }

    public boolean isOptShowDefaultAccField() {
        return OptShowDefaultAccField;
    }

    public void setOptShowDefaultAccField(boolean optShowDefaultAccField) {
        OptShowDefaultAccField = optShowDefaultAccField;
    }

    public boolean isOptDefaultAccMandatory() {
        return OptDefaultAccMandatory;
    }

    public void setOptDefaultAccMandatory(boolean optDefaultAccMandatory) {
        OptDefaultAccMandatory = optDefaultAccMandatory;
    }

    public String getMenuNameA() {
        return MenuNameA;
    }

    public void setMenuNameA(String menuNameA) {
        MenuNameA = menuNameA;
    }

    public String getMenuNameE() {
        return MenuNameE;
    }

    public void setMenuNameE(String menuNameE) {
        MenuNameE = menuNameE;
    }

    public int getOptAccDuplication() {
        return OptAccDuplication;
    }

    public void setOptAccDuplication(int optAccDuplication) {
        OptAccDuplication = optAccDuplication;
    }

    public int getOptBlankSubCode() {
        return OptBlankSubCode;
    }

    public void setOptBlankSubCode(int optBlankSubCode) {
        OptBlankSubCode = optBlankSubCode;
    }

    public int getOptSubCodeDuplication() {
        return OptSubCodeDuplication;
    }

    public void setOptSubCodeDuplication(int optSubCodeDuplication) {
        OptSubCodeDuplication = optSubCodeDuplication;
    }

    public byte getOptUseCustomeEntryCurInGenItem() {
        return OptUseCustomeEntryCurInGenItem;
    }

    /**
     * Same byte rule as setDefaultSeLevel: values outside -128 to 127 have already wrapped by the
     * time they arrive here.
     */
    public void setOptUseCustomeEntryCurInGenItem(byte optUseCustomeEntryCurInGenItem) {
        OptUseCustomeEntryCurInGenItem = optUseCustomeEntryCurInGenItem;
    }

    public boolean isOptDenyCurrencyChanges() {
        return OptDenyCurrencyChanges;
    }

    /**
     * Plain flag setter; like every setter here it changes equals and hashCode results for this
     * instance.
     */
    public void setOptDenyCurrencyChanges(boolean optDenyCurrencyChanges) {
        OptDenyCurrencyChanges = optDenyCurrencyChanges;
    }

    public int getFldSalesman() {
        return FldSalesman;
    }

    public void setFldSalesman(int fldSalesman) {
        FldSalesman = fldSalesman;
    }

    /**
     * The NameToShow implementation: the text shown for this entry type comes from the A and E
     * names only, not from the codes or menu names.
     */
    @Override
    public String getMyNameToShow() {
        // Passes both names to localization.SwitchStrings and returns its result as is, with no
        // fallback here when the chosen name is null.
        String name = localization.SwitchStrings(this.getNameA(), this.getNameE());
        return name;
    }
}
