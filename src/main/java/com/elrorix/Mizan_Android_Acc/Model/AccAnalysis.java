/*
 * Holds an analysis entry with an ID string and two names. ObjectBox stores it locally, Gson
 * exchanges its exposed fields, and localization picks which name to show.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity

public class AccAnalysis implements Serializable, NameToShow {

    public AccAnalysis() {

    }

    /**
     * The ObjectBox key; a value of 0 marks a new object that is given an ID when it is stored. It
     * is not exposed to Gson.
     */
    @Id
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

    @Expose
    private String ID;


    @Expose
    private String NameA;

    @Expose
    private String NameE;


    /**
     * The choice between NameA and NameE is left to localization.SwitchStrings.
     */
    @Override
    public String getMyNameToShow() {
        String NameToShow = localization.SwitchStrings( getNameA(), getNameE());
        return NameToShow;
    }
}
