/*
 * Holds one session record as a Gson-mapped data object: six fields with plain getters and
 * setters, plus value equality and a matching hash code over all of them. No field is validated or
 * defaulted, so each string may be null and the flag starts false.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {
    @Expose
    private String Profile_ID;
    @Expose
    private String Password;
    @Expose
    private String PosSession_ID;
    @Expose
    private String PosType_ID;
    @Expose
    private String ServerAndDataBaseName;
    /**
     * The JSON key is IsRoot, not the field name Root, so payloads must use IsRoot for this flag
     * to be read or written.
     */
    @Expose
    @SerializedName("IsRoot")
    private boolean Root;

    public String getProfile_ID() {
        return Profile_ID;
    }

    public void setProfile_ID(String profile_ID) {
        Profile_ID = profile_ID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPosSession_ID() {
        return PosSession_ID;
    }

    public void setPosSession_ID(String posSession_ID) {
        PosSession_ID = posSession_ID;
    }

    public String getPosType_ID() {
        return PosType_ID;
    }

    public void setPosType_ID(String posType_ID) {
        PosType_ID = posType_ID;
    }

    public String getServerAndDataBaseName() {
        return ServerAndDataBaseName;
    }

    public void setServerAndDataBaseName(String serverAndDataBaseName) {
        ServerAndDataBaseName = serverAndDataBaseName;
    }

    public boolean isRoot() {
        return Root;
    }

    public void setRoot(boolean root) {
        Root = root;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof Session) {
            Session objSession = (Session) obj;
            // Each string compares null-safely: two nulls match, while a null and a non-null never
            // do. Subclass instances also pass the instanceof check above.
            return Root == objSession.Root
                    && (Profile_ID != null ? Profile_ID.equals(objSession.Profile_ID) : objSession.Profile_ID == null)
                    && (Password != null ? Password.equals(objSession.Password) : objSession.Password == null)
                    && (PosSession_ID != null ? PosSession_ID.equals(objSession.PosSession_ID) : objSession.PosSession_ID == null)
                    && (PosType_ID != null ? PosType_ID.equals(objSession.PosType_ID) : objSession.PosType_ID == null)
                    && (ServerAndDataBaseName != null ? ServerAndDataBaseName.equals(objSession.ServerAndDataBaseName) : objSession.ServerAndDataBaseName == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals, so equal sessions hash alike, and a null string
        // adds 0. Example: all strings null and Root true gives 0 at every step, then 31*0+1 = 1.
        int result = Profile_ID != null ? Profile_ID.hashCode() : 0;
        result = 31 * result + (Password != null ? Password.hashCode() : 0);
        result = 31 * result + (PosSession_ID != null ? PosSession_ID.hashCode() : 0);
        result = 31 * result + (PosType_ID != null ? PosType_ID.hashCode() : 0);
        result = 31 * result + (ServerAndDataBaseName != null ? ServerAndDataBaseName.hashCode() : 0);
        result = 31 * result + (Root ? 1 : 0);
        return result;
    }
}
