/*
 * Holds one FinalAcc record as a plain bean, mostly strings, with a local long Mobile_ID beside a
 * String ID. Construction fills ID with a random UUID, which setID can replace. The class is
 * Serializable, and it implements NameToShow by passing both name variants to
 * localization.SwitchStrings.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;
import java.util.UUID;

public class FinalAcc implements Serializable, NameToShow {

    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private String Code;
    @Expose
    private String FinalAcc_ID;
    @Expose
    private String Remarks;
    @Expose
    private String DebitBalanceDescriptionA;
    @Expose
    private String DebitBalanceDescriptionE;
    @Expose
    private String CreditBalanceDescriptionA;
    @Expose
    private String CreditBalanceDescriptionE;


    /**
     * Gives every new instance a fresh random UUID string as ID, such as one of the form
     * xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx; other fields stay null and Mobile_ID stays 0.
     */
    public FinalAcc() {
        ID = UUID.randomUUID().toString();
    }


    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    /**
     * Replaces the UUID assigned by the constructor; no check is made, so null or a duplicate is
     * accepted.
     */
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

    public String getFinalAcc_ID() {
        return FinalAcc_ID;
    }

    public void setFinalAcc_ID(String finalAcc_ID) {
        FinalAcc_ID = finalAcc_ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getDebitBalanceDescriptionA() {
        return DebitBalanceDescriptionA;
    }

    public void setDebitBalanceDescriptionA(String debitBalanceDescriptionA) {
        DebitBalanceDescriptionA = debitBalanceDescriptionA;
    }

    public String getDebitBalanceDescriptionE() {
        return DebitBalanceDescriptionE;
    }

    public void setDebitBalanceDescriptionE(String debitBalanceDescriptionE) {
        DebitBalanceDescriptionE = debitBalanceDescriptionE;
    }

    public String getCreditBalanceDescriptionA() {
        return CreditBalanceDescriptionA;
    }

    public void setCreditBalanceDescriptionA(String creditBalanceDescriptionA) {
        CreditBalanceDescriptionA = creditBalanceDescriptionA;
    }

    public String getCreditBalanceDescriptionE() {
        return CreditBalanceDescriptionE;
    }

    public void setCreditBalanceDescriptionE(String creditBalanceDescriptionE) {
        CreditBalanceDescriptionE = creditBalanceDescriptionE;
    }

    /**
     * Passes NameA first and NameE second to localization.SwitchStrings and returns whichever
     * string it gives back.
     */
    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA(), getNameE());
    }
}
