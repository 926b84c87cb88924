/*
 * Persisted record with a local numeric key and ID, Code, NameA and NameE strings. ObjectBox
 * stores every field through MatColorCursor. Gson can serialize the @Expose fields, and
 * getMyNameToShow supplies a display name built from the two names.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MatColor implements Serializable, NameToShow {

    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String Code;
    @Expose
    private String NameA;
    @Expose
    private String NameE;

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

    /**
     * Compares all five fields with Mobile_ID included, so an unsaved copy whose key is 0 never
     * equals the same record once it has been stored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatColor)) return false;

        MatColor matColor = (MatColor) o;

        if (Mobile_ID != matColor.Mobile_ID) return false;
        if (ID != null ? !ID.equals(matColor.ID) : matColor.ID != null) return false;
        if (Code != null ? !Code.equals(matColor.Code) : matColor.Code != null) return false;
        if (NameA != null ? !NameA.equals(matColor.NameA) : matColor.NameA != null) return false;
        return NameE != null ? NameE.equals(matColor.NameE) : matColor.NameE == null;
    }

    /**
     * Folds the 64-bit key into 32 bits by XORing its two halves, then mixes in each string with
     * factor 31, with a null adding 0. It covers the same fields as equals, so equal objects hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        return result;
    }

    /**
     * Passes NameA and NameE, in that order, to localization.SwitchStrings and returns whatever it
     * picks.
     */
    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA() , getNameE());
    }
}
