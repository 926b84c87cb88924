/*
 * Models one account as a node in an account tree. Parent, final-account and currency links are
 * held both as objects and as ID strings, and the object setters keep the ID strings in step. Leaf
 * status comes from the stored child count, and the display name picks between NameA and NameE
 * through localization. Fields marked @Expose are the ones Gson includes when it is built to
 * require that annotation. Equality compares every field by reflection, while the hash code is
 * built by hand from the scalar fields.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Interface.BaseTreeNode;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class Acc implements BaseTreeNode, Serializable, NameToShow{
    /**
     * Gson uses a no-arg constructor when one exists, so a deserialized Acc starts from the field
     * defaults below (fresh random ID, CurRate 1, Master false, empty lists) before JSON values
     * overwrite them.
     */
    public Acc() {
    }

    private long Mobile_ID;

    public boolean isAddAgent() {
        return AddAgent;
    }

    public void setAddAgent(boolean addAgent) {
        AddAgent = addAgent;
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    /**
     * Count of child accounts; isLeaf treats exactly 0 as a leaf.
     */
    @Expose
    private int Childs;

    public int getChilds() {
        return Childs;
    }

    public void setChilds(int childs) {
        Childs = childs;
    }
    private boolean Root = false;

    public void setRoot(boolean root) {
        Root = root;
    }

    /**
     * Each new instance gets its own random UUID string until setID or deserialization replaces
     * it, so two freshly built accounts are never equal under equals.
     */
    @Expose
    private String ID = UUID.randomUUID().toString();

    @Override
    public String getID() {
        return ID;
    }



    /**
     * Always returns NameA, unlike getMyNameToShow, which can pick NameE.
     */
    @Override
    public String getStringToDisplay() {
        return NameA;
    }



    /**
     * Returns the runtime class's simple name, so a subclass reports its own name rather than
     * "Acc".
     */
    @Override
    public String getType() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isRoot() {
        return Root;
    }

    /**
     * Only a count of exactly zero gives true; any other value, negative ones included, counts as
     * having children.
     */
    @Override
    public boolean isLeaf() {
        return Childs == 0;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so Gson
     * can turn a JSON array into a List<Acc> rather than a list of plain maps.
     */
    @Override
    public Type getTypeList() {
        Type listType = new TypeToken<List<Acc>>(){}.getType();
        return listType;
    }

    @Expose
    private String NameA;

    @Expose
    private String NameE;

    @Expose
    private String Code;
    @Expose
    private String ParentAcc_ID;
    /**
     * Stored in the JSON under the key "Type" rather than the field name.
     */
    @Expose
    @SerializedName("Type")
    private int Typ;

    /**
     * Nested parent object; setParentAcc also copies its ID into ParentAcc_ID.
     */
    @Expose
    private Acc ParentAcc;
    @Expose
    private String fsAccKey_ID;
    @Expose
    private String FinalAcc_ID;
    @Expose
    private Integer Nature;
    @Expose
    private Long Category;
    @Expose
    private String ClassA_ID;
    @Expose
    private String ClassB_ID;
    @Expose
    private String ClassC_ID;
    @Expose
    private String ClassD_ID;
    @Expose
    private String Cur_ID;
    @Expose
    private String Remarks;
    /**
     * Defaults to 1 whenever JSON or a setter does not supply another rate.
     */
    @Expose
    private double CurRate = 1;
    @Expose
    private Boolean WarnAllExceed;
    @Expose
    private Boolean WarnBranchExceed;
    @Expose
    private Double DebitBudget;
    @Expose
    private Double CreditBudget;
    /**
     * Stored in the JSON under "IsMaster". The Boolean can still end up null through
     * setMaster(null) or a JSON null, which getMaster turns back into false.
     */
    @Expose
    @SerializedName("IsMaster")
    private Boolean Master = false;

    /**
     * These three lists start empty rather than null, and their setters replace the list reference
     * outright.
     */
    @Expose
    private List<AccSubAnalysis> AccSubAnalysiss = new ArrayList<>();
    @Expose
    private List<AccSub> AccSubs = new ArrayList<>();
    @Expose
    private List<AccBranchBudget> AccBranchBudgets = new ArrayList<>();
    @Expose
    private boolean AddAgent = false;


    public int getNUse() {
        return NUse;
    }

    public void setNUse(int NUse) {
        this.NUse = NUse;
    }

    @Expose
    private int NUse;

    //    Images
    @Expose
    private String Images_ID;


    public String getImages_ID() {
        return Images_ID;
    }

    public void setImages_ID(String images_ID) {
        Images_ID = images_ID;
    }

    //    SecLevel
    @Expose
    private byte SeLevel;

    public byte getSeLevel() {
        return SeLevel;
    }

    public void setSeLevel(byte seLevel) {
        SeLevel = seLevel;
    }

    //    Match Date
    @Expose
    private Date MatchDate;

    public Date getMatchDate() {
        return MatchDate;
    }

    public void setMatchDate(Date matchDate) {
        MatchDate = matchDate;
    }

    //    Timestamp
    @Expose
    private Long TimeStamp;

    public Long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        TimeStamp = timeStamp;
    }


    @Expose
    private byte OptSubAnalyze;


    public byte getOptSubAnalyze() {
        return OptSubAnalyze;
    }

    public void setOptSubAnalyze(byte optSubAnalyze) {
        OptSubAnalyze = optSubAnalyze;
    }

    @Expose
    private byte OptGeneralAnalyze;

    public byte getOptGeneralAnalyze() {
        return OptGeneralAnalyze;
    }

    public void setOptGeneralAnalyze(byte optGeneralAnalyze) {
        OptGeneralAnalyze = optGeneralAnalyze;
    }

    //    OptCostCenter
    @Expose
    private byte OptCostCenter;

    public byte getOptCostCenter() {
        return OptCostCenter;
    }

    public void setOptCostCenter(byte optCostCenter) {
        OptCostCenter = optCostCenter;
    }

    //    OptCostCenterType
    @Expose
    private byte OptCostCenterType;

    public byte getOptCostCenterType() {
        return OptCostCenterType;
    }

    public void setOptCostCenterType(byte optCostCenterType) {
        OptCostCenterType = optCostCenterType;
    }

    //    OptForceUsingAccountCur
    @Expose
    private byte OptForceUsingAccountCur;

    public byte getOptForceUsingAccountCur() {
        return OptForceUsingAccountCur;
    }

    public void setOptForceUsingAccountCur(byte optForceUsingAccountCur) {
        OptForceUsingAccountCur = optForceUsingAccountCur;
    }

    //    OptAffectByExchangeProfitAndLoss
    @Expose
    private boolean OptAffectByExchangeProfitAndLoss;

    public boolean isOptAffectByExchangeProfitAndLoss() {
        return OptAffectByExchangeProfitAndLoss;
    }

    public void setOptAffectByExchangeProfitAndLoss(boolean optAffectByExchangeProfitAndLoss) {
        OptAffectByExchangeProfitAndLoss = optAffectByExchangeProfitAndLoss;
    }

    //    OptBalanceClosurType
    @Expose
    private byte OptBalanceClosurType;

    public byte getOptBalanceClosurType() {
        return OptBalanceClosurType;
    }

    public void setOptBalanceClosurType(byte optBalanceClosurType) {
        OptBalanceClosurType = optBalanceClosurType;
    }

    //    OptUseAccountCurRate
    @Expose
    private boolean OptUseAccountCurRate;

    public boolean isOptUseAccountCurRate() {
        return OptUseAccountCurRate;
    }

    public void setOptUseAccountCurRate(boolean optUseAccountCurRate) {
        OptUseAccountCurRate = optUseAccountCurRate;
    }

    //    OptForceUsingAccountCurRate
    @Expose
    private byte OptForceUsingAccountCurRate;

    public byte getOptForceUsingAccountCurRate() {
        return OptForceUsingAccountCurRate;
    }

    public void setOptForceUsingAccountCurRate(byte optForceUsingAccountCurRate) {
        OptForceUsingAccountCurRate = optForceUsingAccountCurRate;
    }

    public String getFsAccKey_ID() {
        return fsAccKey_ID;
    }

    public void setFsAccKey_ID(String fsAccKey_ID) {
        this.fsAccKey_ID = fsAccKey_ID;
    }

    public boolean isOptMigrateSubAnalyze() {
        return OptMigrateSubAnalyze;
    }

    public void setOptMigrateSubAnalyze(boolean optMigrateSubAnalyze) {
        OptMigrateSubAnalyze = optMigrateSubAnalyze;
    }

    public boolean isOptMigrateGeneralAnalyze() {
        return OptMigrateGeneralAnalyze;
    }

    public void setOptMigrateGeneralAnalyze(boolean optMigrateGeneralAnalyze) {
        OptMigrateGeneralAnalyze = optMigrateGeneralAnalyze;
    }

    //    OptMigrateSubAnalyze
    @Expose
    private boolean OptMigrateSubAnalyze;

    //    OptMigrateGeneralAnalyze
    @Expose
    private boolean OptMigrateGeneralAnalyze;

    public void setID(String ID) {
        this.ID = ID;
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

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getParentAcc_ID() {
        return ParentAcc_ID;
    }
    public int getTyp() {
        return Typ;
    }
    public void setTyp(int typ) {
        this.Typ = typ;
    }
    public String getFinalAcc_ID() {
        return FinalAcc_ID;
    }

    public void setFinalAcc_ID(String finalAcc_ID) {
        FinalAcc_ID = finalAcc_ID;
    }

    public Integer getNature() {
        return Nature;
    }

    public void setNature(Integer nature) {
        Nature = nature;
    }

    public Long getCategory() {
        return Category;
    }

    public void setCategory(Long category) {
        Category = category;
    }

    public String getClassA_ID() {
        return ClassA_ID;
    }

    public void setClassA_ID(String classA_ID) {
        ClassA_ID = classA_ID;
    }

    public String getClassB_ID() {
        return ClassB_ID;
    }

    public void setClassB_ID(String classB_ID) {
        ClassB_ID = classB_ID;
    }

    public String getClassC_ID() {
        return ClassC_ID;
    }

    public void setClassC_ID(String classC_ID) {
        ClassC_ID = classC_ID;
    }

    public String getClassD_ID() {
        return ClassD_ID;
    }

    public void setClassD_ID(String classD_ID) {
        ClassD_ID = classD_ID;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public double getCurRate() {
        return CurRate;
    }

    public void setCurRate(double curRate) {
        CurRate = curRate;
    }

    public Boolean getWarnAllExceed() {
        return WarnAllExceed;
    }

    public void setWarnAllExceed(Boolean warnAllExceed) {
        WarnAllExceed = warnAllExceed;
    }

    public Boolean getWarnBranchExceed() {
        return WarnBranchExceed;
    }



    public void setWarnBranchExceed(Boolean warnBranchExceed) {
        WarnBranchExceed = warnBranchExceed;
    }

    public Double getDebitBudget() {
        return DebitBudget;
    }

    public void setDebitBudget(Double debitBudget) {
        DebitBudget = debitBudget;
    }

    public Double getCreditBudget() {
        return CreditBudget;
    }

    public void setCreditBudget(Double creditBudget) {
        CreditBudget = creditBudget;
    }

    /**
     * On a null Master it stores false before returning, so the getter never yields null. After
     * that call hashCode also changes, because a null Master adds 0 while false adds
     * Boolean.FALSE.hashCode().
     */
    public Boolean getMaster() {
        if(Master == null)
            Master = false;

        return Master;
    }

    public void setMaster(Boolean master) {
        Master = master;
    }

    /**
     * Uses the 31-multiplier scheme over most scalar fields. It leaves out the three lists,
     * ParentAcc, FinalAcc, cur and AddAgent. Because these fields are a subset of what equals
     * compares, equal objects still get equal hashes.
     */
    @Override
    public int hashCode() {
        long temp;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves; for example,
        // Mobile_ID = 1L << 32 gives 0x100000001, which casts to 1.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (ParentAcc_ID != null ? ParentAcc_ID.hashCode() : 0);
        result = 31 * result + Childs;
        result = 31 * result + Typ;
        result = 31 * result + (FinalAcc_ID != null ? FinalAcc_ID.hashCode() : 0);
        result = 31 * result + (Nature != null ? Nature.hashCode() : 0);
        result = 31 * result + (Category != null ? Category.hashCode() : 0);
        result = 31 * result + (ClassA_ID != null ? ClassA_ID.hashCode() : 0);
        result = 31 * result + (ClassB_ID != null ? ClassB_ID.hashCode() : 0);
        result = 31 * result + (ClassC_ID != null ? ClassC_ID.hashCode() : 0);
        result = 31 * result + (ClassD_ID != null ? ClassD_ID.hashCode() : 0);
        result = 31 * result + (Cur_ID != null ? Cur_ID.hashCode() : 0);
        result = 31 * result + (Remarks != null ? Remarks.hashCode() : 0);
        // Folds the raw bits of the double the same way. For CurRate = 1.0 the bits are
        // 0x3FF0000000000000, which XOR with their top half and cast to int to give 0x3FF00000.
        temp = Double.doubleToLongBits(CurRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (WarnAllExceed != null ? WarnAllExceed.hashCode() : 0);
        result = 31 * result + (WarnBranchExceed != null ? WarnBranchExceed.hashCode() : 0);
        result = 31 * result + (DebitBudget != null ? DebitBudget.hashCode() : 0);
        result = 31 * result + (CreditBudget != null ? CreditBudget.hashCode() : 0);
        result = 31 * result + (Master != null ? Master.hashCode() : 0);
        result = 31 * result + NUse;
        result = 31 * result + (Images_ID != null ? Images_ID.hashCode() : 0);
        // Byte fields are sign-extended when added, so a stored value of -1 contributes -1 rather
        // than 255.
        result = 31 * result + SeLevel;
        result = 31 * result + (MatchDate != null ? MatchDate.hashCode() : 0);
        result = 31 * result + (TimeStamp != null ? TimeStamp.hashCode() : 0);
        result = 31 * result + OptSubAnalyze;
        result = 31 * result + OptGeneralAnalyze;
        result = 31 * result + OptCostCenter;
        result = 31 * result + OptCostCenterType;
        result = 31 * result + OptForceUsingAccountCur;
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (OptAffectByExchangeProfitAndLoss ? 1 : 0);
        result = 31 * result + OptBalanceClosurType;
        result = 31 * result + (OptUseAccountCurRate ? 1 : 0);
        result = 31 * result + OptForceUsingAccountCurRate;
        result = 31 * result + (fsAccKey_ID != null ? fsAccKey_ID.hashCode() : 0);
        result = 31 * result + (OptMigrateSubAnalyze ? 1 : 0);
        result = 31 * result + (OptMigrateGeneralAnalyze ? 1 : 0);
        result = 31 * result + (Root ? 1 : 0);
        return result;
    }

    public void setParentAcc_ID(String parentAcc_ID) {
        ParentAcc_ID = parentAcc_ID;
    }


    public Acc getParentAcc() {
        return ParentAcc;
    }

    /**
     * The field name matches its type name, so inside this class FinalAcc can mean either the
     * field or the type depending on context.
     */
    @Expose
    private FinalAcc FinalAcc;
    public FinalAcc getFinalAcc() {
        return FinalAcc;
    }
    /**
     * A null argument clears the object but leaves FinalAcc_ID as it was, so the ID string can
     * outlive the object.
     */
    public void setFinalAcc(FinalAcc finalAcc) {
        this.FinalAcc = finalAcc;
        if (finalAcc != null)
            setFinalAcc_ID(finalAcc.getID());
    }

    /**
     * Same rule as setFinalAcc: passing null clears ParentAcc but keeps the old ParentAcc_ID.
     */
    public void setParentAcc(Acc parentAcc) {
        this.ParentAcc = parentAcc;
        if (parentAcc!= null)
            setParentAcc_ID(parentAcc.getID());
    }

    @Expose
    private Cur cur;

    public Cur getCur() {
        return cur;
    }



    /**
     * Passing null clears cur but leaves Cur_ID unchanged; a non-null currency overwrites Cur_ID
     * with its ID.
     */
    public void setCur(Cur cur) {
        this.cur= cur;
        if (cur != null)
            setCur_ID(cur.getID());
    }


    /**
     * Compares field by field through reflection and skips transient fields. Nested objects and
     * the lists are compared with their own equals, and any single differing field, such as the
     * random ID, makes the result false.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals( this, obj , false );
    }

    /**
     * localization.SwitchStrings picks between NameA and NameE, so the result can differ from
     * getStringToDisplay.
     */
    @Override
    public String getMyNameToShow() {
        String NameToShow = localization.SwitchStrings( getNameA(), getNameE());
        return NameToShow;
    }

    public List<AccSubAnalysis> getAccSubAnalysiss() {
        return AccSubAnalysiss;
    }

    public void setAccSubAnalysiss(List<AccSubAnalysis> accSubAnalysiss) {
        AccSubAnalysiss = accSubAnalysiss;
    }

    public List<AccSub> getAccSubs() {
        return AccSubs;
    }

    public void setAccSubs(List<AccSub> accSubs) {
        AccSubs = accSubs;
    }

    public List<AccBranchBudget> getAccBranchBudgets() {
        return AccBranchBudgets;
    }

    public void setAccBranchBudgets(List<AccBranchBudget> accBranchBudgets) {
        AccBranchBudgets = accBranchBudgets;
    }


}
