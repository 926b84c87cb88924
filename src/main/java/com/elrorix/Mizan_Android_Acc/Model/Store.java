/*
 * A Store record with several string ids, a code, two names and remarks, all marked for Gson, plus
 * a long Mobile_ID that ObjectBox uses as the key through Store_ and StoreCursor. Equality and
 * hashing cover every field, including Mobile_ID. The display name is what
 * localization.SwitchStrings returns for NameA and NameE.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class Store  implements Serializable,NameToShow{
    @Expose
    private String ID;
    @Expose
    private String Code;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private String Branch_ID;
    @Expose
    private String Store_ID;
    @Expose
    private String Acc_ID;
    @Expose
    private String Remarks;
    @Expose
    private String Images_ID;

    private long Mobile_ID;

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public Store() {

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

    public String getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(String branch_ID) {
        Branch_ID = branch_ID;
    }

    public String getStore_ID() {
        return Store_ID;
    }

    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getImages_ID() {
        return Images_ID;
    }

    public void setImages_ID(String images_ID) {
        Images_ID = images_ID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Store)) return false;

        Store store = (Store) o;

        // Mobile_ID is compared first, so a copy that has not been put yet (key 0) never equals a
        // stored one, even when every other field matches. A put changes the key and with it
        // equals and hashCode, so an object held in a hash-based collection across a put is no
        // longer found there.
        if (Mobile_ID != store.Mobile_ID) return false;
        if (ID != null ? !ID.equals(store.ID) : store.ID != null) return false;
        if (Code != null ? !Code.equals(store.Code) : store.Code != null) return false;
        if (NameA != null ? !NameA.equals(store.NameA) : store.NameA != null) return false;
        if (NameE != null ? !NameE.equals(store.NameE) : store.NameE != null) return false;
        if (Branch_ID != null ? !Branch_ID.equals(store.Branch_ID) : store.Branch_ID != null)
            return false;
        if (Store_ID != null ? !Store_ID.equals(store.Store_ID) : store.Store_ID != null)
            return false;
        if (Acc_ID != null ? !Acc_ID.equals(store.Acc_ID) : store.Acc_ID != null) return false;
        if (Remarks != null ? !Remarks.equals(store.Remarks) : store.Remarks != null) return false;
        return Images_ID != null ? Images_ID.equals(store.Images_ID) : store.Images_ID == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit key into an int by XOR of its high and low halves, e.g. Mobile_ID 5
        // gives 5. Each string then adds in with a factor of 31, and a null counts as 0.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        result = 31 * result + (Branch_ID != null ? Branch_ID.hashCode() : 0);
        result = 31 * result + (Store_ID != null ? Store_ID.hashCode() : 0);
        result = 31 * result + (Acc_ID != null ? Acc_ID.hashCode() : 0);
        result = 31 * result + (Remarks != null ? Remarks.hashCode() : 0);
        result = 31 * result + (Images_ID != null ? Images_ID.hashCode() : 0);
        return result;
    }

    @Override
    public String getMyNameToShow() {
        // NameA is passed first and NameE second, the same order SmartDeviceProfile uses.
        return  localization.SwitchStrings(getNameA(),getNameE());
    }
}
