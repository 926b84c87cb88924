/*
 * Holds the credentials and connection details of one session as a plain Gson-mapped bean, with a
 * getter and setter per field. Gson writes the boolean under the key "IsRoot" and each string
 * under its own field name. equals and hashCode are built from the same six fields, including
 * Password, so two sessions are equal only when every value matches.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseSession {
    @SerializedName("IsRoot")
    @Expose
    private boolean Root;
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
        // Root is checked first, then each string in turn with a null-safe test: two nulls match,
        // while null against a non-null value does not.
        if (this == obj) return true;

        if (!(obj instanceof BaseSession)) return false;

        BaseSession baseSession = (BaseSession) obj;

        if (Root != baseSession.Root) return false;

        if (Profile_ID != null ? !Profile_ID.equals(baseSession.Profile_ID) : baseSession.Profile_ID != null)
            return false;

        if (Password != null ? !Password.equals(baseSession.Password) : baseSession.Password != null)
            return false;

        if (PosSession_ID != null ? !PosSession_ID.equals(baseSession.PosSession_ID) : baseSession.PosSession_ID != null)
            return false;

        if (PosType_ID != null ? !PosType_ID.equals(baseSession.PosType_ID) : baseSession.PosType_ID != null)
            return false;


        return ServerAndDataBaseName != null ? ServerAndDataBaseName.equals(baseSession.ServerAndDataBaseName) : baseSession.ServerAndDataBaseName == null;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in a fixed order, using multiplier 31, with
        // null as 0 and Root as 1 or 0, so equal sessions always hash alike; with every string
        // null and Root true the result is 1.
        int result = Profile_ID != null ? Profile_ID.hashCode() : 0;
        result = 31 * result + (Password != null ? Password.hashCode() : 0);
        result = 31 * result + (PosSession_ID != null ? PosSession_ID.hashCode() : 0);
        result = 31 * result + (PosType_ID != null ? PosType_ID.hashCode() : 0);
        result = 31 * result + (ServerAndDataBaseName != null ? ServerAndDataBaseName.hashCode() : 0);
        result = 31 * result + (Root ? 1 : 0);
        return result;
    }
}
