/*
 * Stores a simple record as an ObjectBox entity with a local key plus Gson-exposed ID, Code and a
 * NameA/NameE pair, written to the store through MatCatCursor. equals and hashCode cover all five
 * fields, including the local key, and getMyNameToShow passes both names to
 * localization.SwitchStrings.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MatCat implements Serializable, NameToShow
{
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

    /**
     * Unlike Mat.getNameA this returns null as stored, so MatCatCursor.put skips the property and
     * getMyNameToShow may pass null to SwitchStrings.
     */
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatCat)) return false;

        MatCat matCat = (MatCat) o;

        // The local key takes part, so a saved and an unsaved copy with the same data are not
        // equal.
        if (Mobile_ID != matCat.Mobile_ID) return false;
        if (ID != null ? !ID.equals(matCat.ID) : matCat.ID != null) return false;
        if (Code != null ? !Code.equals(matCat.Code) : matCat.Code != null)
            return false;
        if (NameA != null ? !NameA.equals(matCat.NameA) : matCat.NameA != null)
            return false;
        return NameE != null ? NameE.equals(matCat.NameE) : matCat.NameE == null;

    }

    @Override
    public int hashCode() {
        int result;
        result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        return result;
    }

    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA(),getNameE());
    }
}
