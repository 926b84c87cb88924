/*
 * Holds one analysis entry tied to an account: a local numeric store key, a string ID, the account
 * ID, a pair of names and a row order. It is Serializable and implements NameToShow, which returns
 * one of the two names as chosen by localization.SwitchStrings. Only the @Expose fields are
 * included when Gson is set to require that annotation, so Mobile_ID stays out of Gson output.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class AccSubAnalysis  implements Serializable,NameToShow {

    /**
     * Local store key. AccSubAnalysisCursor.put sets it to the id that ObjectBox assigns, so it
     * stays 0 until the object is first put.
     */
    private long Mobile_ID; //rowID
    @Expose
    private String ID;
    @Expose
    private String Acc_ID;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private int RowOrder;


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

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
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

    public int getRowOrder() {
        return RowOrder;
    }

    public void setRowOrder(int rowOrder) {
        RowOrder = rowOrder;
    }


    @Override
    public String getMyNameToShow() {
        // NameA and NameE are passed in that order. The choice between them is left entirely to
        // SwitchStrings.
        String name = localization.SwitchStrings(getNameA(), getNameE());
        return name;
    }
}
