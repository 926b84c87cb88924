/*
 * Serializable record with a local numeric key, Mobile_ID, and four exposed strings. Equality
 * covers all five fields, and the display name is picked by passing NameA and NameE to
 * localization.SwitchStrings. CostCenterCursor writes the record into the ObjectBox store and puts
 * the assigned key back into Mobile_ID.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class CostCenter  implements Serializable, NameToShow {
    private long Mobile_ID;

    @Expose
    private String ID;

    @Expose
    private String Code ;

    @Expose
    private String NameA ;

    @Expose
    private String NameE ;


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
     * Mobile_ID is compared too, so the same record before and after a put (0 versus an assigned
     * key) is not equal; a null field equals only null.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof CostCenter)) return false;

        CostCenter that = (CostCenter) o;

        if (Mobile_ID != that.Mobile_ID) return false;
        if (ID != null ? !ID.equals(that.ID) : that.ID != null) return false;
        if (Code != null ? !Code.equals(that.Code) : that.Code != null) return false;
        if (NameA != null ? !NameA.equals(that.NameA) : that.NameA != null) return false;
        return NameE != null ? NameE.equals(that.NameE) : that.NameE == null;
    }



    @Override
    public int hashCode() {
        // Folds the 64-bit key into 32 bits by XOR of its two halves, e.g. Mobile_ID 1 gives 1,
        // then mixes in each string with factor 31, counting null as 0, field for field as equals
        // compares them.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        return result;
    }

    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA(), getNameE());
    }
}
