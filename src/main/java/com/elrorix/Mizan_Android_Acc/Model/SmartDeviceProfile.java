/*
 * Holds a profile's id and two names, with value equality over all three fields. The display name
 * is whatever localization.SwitchStrings returns for NameA and NameE. @Expose marks each field for
 * Gson when Gson is set to use only exposed fields.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

public class SmartDeviceProfile  implements NameToShow{
   @Expose
    private String ID;
    @Expose
    private String NameA;
    @Expose
    private String NameE;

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

    public SmartDeviceProfile(String ID, String nameA, String nameE) {
        this.ID = ID;
        NameA = nameA;
        NameE = nameE;
    }


    public SmartDeviceProfile() {

    }

    /**
     * Profiles are equal only when ID, NameA and NameE all match, and two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;



        if (!(o instanceof SmartDeviceProfile)) return false;

        SmartDeviceProfile that = (SmartDeviceProfile) o;



        if (ID != null ? !ID.equals(that.ID) : that.ID != null) return false;
        if (NameA != null ? !NameA.equals(that.NameA) : that.NameA != null)
            return false;
        return NameE != null ? NameE.equals(that.NameE) : that.NameE == null;

    }

    /**
     * Uses the same three fields as equals, so equal profiles hash alike. A null adds 0, e.g. ID
     * "a" with both names null gives 97*31*31 = 93217.
     */
    @Override
    public int hashCode() {
        int result = ID != null ? ID.hashCode() : 0;
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        return result;
    }

    @Override
    public String getMyNameToShow() {
        return  localization.SwitchStrings(getNameA(),getNameE());
    }
}
