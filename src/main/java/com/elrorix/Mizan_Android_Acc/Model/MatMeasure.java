/*
 * Persisted record with a local numeric key and ID, Code, NameA and NameE strings. Its layout,
 * equality and display-name logic match MatColor field for field. ObjectBox stores it as an
 * entity, Gson can serialize the @Expose fields, and getMyNameToShow lets UI code show one name.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MatMeasure implements Serializable , NameToShow {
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
     * All five fields must match, the key included, so the same data saved under two keys counts
     * as two different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatMeasure)) return false;

        MatMeasure matMeasure = (MatMeasure) o;

        if (Mobile_ID != matMeasure.Mobile_ID) return false;
        if (ID != null ? !ID.equals(matMeasure.ID) : matMeasure.ID != null) return false;
        if (Code != null ? !Code.equals(matMeasure.Code) : matMeasure.Code != null) return false;
        if (NameA != null ? !NameA.equals(matMeasure.NameA) : matMeasure.NameA != null)
            return false;
        return NameE != null ? NameE.equals(matMeasure.NameE) : matMeasure.NameE == null;
    }

    /**
     * Mixes the key's two 32-bit halves by XOR, then each string with factor 31; e.g. key 0 with
     * all strings null gives 0.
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
     * Returns localization.SwitchStrings applied to NameA then NameE.
     */
    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA() , getNameE());
    }
}
