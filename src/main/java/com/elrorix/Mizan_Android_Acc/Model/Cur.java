/*
 * Serializable record with a local key, Mobile_ID, exposed strings, a rate with optional minimum
 * and maximum, two int fields, and a display name picked by passing NameA and NameE to
 * localization.SwitchStrings. CurCursor stores it in ObjectBox and writes the assigned key back
 * into Mobile_ID. equals and hashCode use all thirteen fields. Any change, including a new key
 * after a put, therefore changes its identity in hash-based collections.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class Cur  implements Serializable, NameToShow {

    private long Mobile_ID;

    @Expose
    private String ID;

    @Expose
    private String Code;

    @Expose
    private String NameA ;

    @Expose
    private String NameE ;

    /**
     * Starts at 1.0 rather than null, so a new Cur has a rate that CurCursor writes; setRate(null)
     * makes the write skip it.
     */
    @Expose
    private Double Rate = Double.valueOf(1);

    /**
     * Plain int defaulting to 0; being primitive it is always written by CurCursor, never skipped
     * the way null fields are.
     */
    @Expose
    private int IsMaster = 0;

    @Expose
    private String PartNameA;

    @Expose
    private String PartNameE;

    /**
     * Also primitive, 0 unless set, and always written with its property id.
     */
    @Expose
    private int PartPrecision;

    @Expose
    private String Images_ID;

    /**
     * Boxed, so null is allowed and means no value is written; MaxRate behaves the same way.
     */
    @Expose
    private Double MinRate;

    @Expose
    private Double MaxRate;


    //   Getters and Setters : _______________________________________________________________________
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

    public Double getRate() {
        return Rate;
    }
    public void setRate(Double rate) {
        Rate = rate;
    }

    public int getIsMaster() {
        return IsMaster;
    }

    public void setIsMaster(int isMaster) {
        IsMaster = isMaster;
    }

    public String getPartNameA() {
        return PartNameA;
    }

    public void setPartNameA(String partNameA) {
        PartNameA = partNameA;
    }

    public String getPartNameE() {
        return PartNameE;
    }

    public void setPartNameE(String partNameE) {
        PartNameE = partNameE;
    }

    public int getPartPrecision() {
        return PartPrecision;
    }

    public void setPartPrecision(int partPrecision) {
        PartPrecision = partPrecision;
    }

    public String getImages_ID() {
        return Images_ID;
    }

    public void setImages_ID(String images_ID) {
        Images_ID = images_ID;
    }

    public Double getMinRate() {
        return MinRate;
    }

    public void setMinRate(Double minRate) {
        MinRate = minRate;
    }

    public Double getMaxRate() {
        return MaxRate;
    }

    public void setMaxRate(Double maxRate) {
        MaxRate = maxRate;
    }


    /**
     * Compares the primitive fields first with !=, then each object field, where null equals only
     * null; the rates go through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cur)) return false;

        Cur cur = (Cur) o;

        if (Mobile_ID != cur.Mobile_ID) return false;
        if (IsMaster != cur.IsMaster) return false;
        if (PartPrecision != cur.PartPrecision) return false;
        if (ID != null ? !ID.equals(cur.ID) : cur.ID != null) return false;
        if (Code != null ? !Code.equals(cur.Code) : cur.Code != null) return false;
        if (NameA != null ? !NameA.equals(cur.NameA) : cur.NameA != null) return false;
        if (NameE != null ? !NameE.equals(cur.NameE) : cur.NameE != null) return false;
        if (Rate != null ? !Rate.equals(cur.Rate) : cur.Rate != null) return false;
        if (PartNameA != null ? !PartNameA.equals(cur.PartNameA) : cur.PartNameA != null)
            return false;
        if (PartNameE != null ? !PartNameE.equals(cur.PartNameE) : cur.PartNameE != null)
            return false;
        if (Images_ID != null ? !Images_ID.equals(cur.Images_ID) : cur.Images_ID != null)
            return false;
        if (MinRate != null ? !MinRate.equals(cur.MinRate) : cur.MinRate != null) return false;
        return MaxRate != null ? MaxRate.equals(cur.MaxRate) : cur.MaxRate == null;

    }

    @Override
    public int hashCode() {
        // Folds the long key into 32 bits by XOR of its halves, then mixes the fields in
        // declaration order with factor 31, counting null as 0 and adding ints as they are; with
        // Rate set to null and every other field null or 0 except IsMaster 1, the result is 31^6 =
        // 887503681.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        result = 31 * result + (Rate != null ? Rate.hashCode() : 0);
        result = 31 * result + (IsMaster);
        result = 31 * result + (PartNameA != null ? PartNameA.hashCode() : 0);
        result = 31 * result + (PartNameE != null ? PartNameE.hashCode() : 0);
        result = 31 * result + (PartPrecision);
        result = 31 * result + (Images_ID != null ? Images_ID.hashCode() : 0);
        result = 31 * result + (MinRate != null ? MinRate.hashCode() : 0);
        result = 31 * result + (MaxRate != null ? MaxRate.hashCode() : 0);
        return result;
    }

    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA(), getNameE());
    }
}
