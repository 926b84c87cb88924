/*
 * Holds one branch record (a code, two name variants, two short-name variants and several related
 * ids), usable both as a Serializable object and as a Gson payload. Every field except Mobile_ID
 * carries @Expose, so a Gson instance that excludes unannotated fields transfers only those.
 * Mobile_ID holds the local store key that BranchCursor writes back after a put. equals and
 * hashCode cover all eleven fields, so two copies that differ only in Mobile_ID are not equal.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class Branch  implements Serializable, NameToShow {


    @Expose
    private String Branch_ID;
    /**
     * Primitive int, so it defaults to 0 when absent from the input; Chain below is boxed and
     * stays null instead.
     */
    @Expose
    private int EntryNum;
    @Expose
    private Integer Chain;
    @Expose
    private String Images_ID;

    @Expose
    private String ID;
    @Expose
    private String Code;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private String AbNameA;
    @Expose
    private String AbNameE;

    /**
     * Not exposed to Gson; BranchCursor.put writes the key it gets from the store back here, so
     * after a put this holds the stored object's id.
     */
    private long Mobile_ID;


    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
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

    public String getAbNameA() {
        return AbNameA;
    }

    public void setAbNameA(String abNameA) {
        AbNameA = abNameA;
    }

    public String getAbNameE() {
        return AbNameE;
    }

    public void setAbNameE(String abNameE) {
        AbNameE = abNameE;
    }

    public String getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(String branch_ID) {
        Branch_ID = branch_ID;
    }

    public int getEntryNum() {
        return EntryNum;
    }

    public void setEntryNum(int entryNum) {
        EntryNum = entryNum;
    }

    public Integer getChain() {
        return Chain;
    }

    public void setChain(Integer chain) {
        Chain = chain;
    }

    public String getImages_ID() {
        return Images_ID;
    }

    public void setImages_ID(String images_ID) {
        Images_ID = images_ID;
    }

    /**
     * Compares every field, Mobile_ID included, with null-safe checks on the reference fields. A
     * copy taken before a put that assigns a new id therefore no longer equals the object
     * afterwards.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Branch)) return false;

        Branch branch = (Branch) o;

        if (Mobile_ID != branch.Mobile_ID) return false;
        if (EntryNum != branch.EntryNum) return false;
        if (ID != null ? !ID.equals(branch.ID) : branch.ID != null) return false;
        if (Code != null ? !Code.equals(branch.Code) : branch.Code != null) return false;
        if (NameA != null ? !NameA.equals(branch.NameA) : branch.NameA != null) return false;
        if (NameE != null ? !NameE.equals(branch.NameE) : branch.NameE != null) return false;
        if (AbNameA != null ? !AbNameA.equals(branch.AbNameA) : branch.AbNameA != null)
            return false;
        if (AbNameE != null ? !AbNameE.equals(branch.AbNameE) : branch.AbNameE != null)
            return false;
        if (Branch_ID != null ? !Branch_ID.equals(branch.Branch_ID) : branch.Branch_ID != null)
            return false;
        if (Chain != null ? !Chain.equals(branch.Chain) : branch.Chain != null) return false;
        return Images_ID != null ? Images_ID.equals(branch.Images_ID) : branch.Images_ID == null;

    }

    /**
     * Uses the same fields as equals, keeping the two consistent. The long key is folded to an int
     * by XORing its high and low halves (Mobile_ID 5 gives 5), then each following field
     * multiplies the running value by 31 before adding its own hash, with null counting as 0.
     */
    @Override
    public int hashCode() {
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        result = 31 * result + (AbNameA != null ? AbNameA.hashCode() : 0);
        result = 31 * result + (AbNameE != null ? AbNameE.hashCode() : 0);
        result = 31 * result + (Branch_ID != null ? Branch_ID.hashCode() : 0);
        result = 31 * result + EntryNum;
        result = 31 * result + (Chain != null ? Chain.hashCode() : 0);
        result = 31 * result + (Images_ID != null ? Images_ID.hashCode() : 0);
        return result;
    }

    /**
     * Lets shared display code show a branch without knowing its fields;
     * localization.SwitchStrings chooses between NameA and NameE.
     */
    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA(),getNameE());
    }
}
