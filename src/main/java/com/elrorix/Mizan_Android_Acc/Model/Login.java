/*
 * Holds the data of a login exchange as getters and setters over four Gson @Expose fields: a
 * Boolean reslut flag, a profile ID, a password and a server-and-database name.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

public class Login {
    /**
     * Boolean wrapper rather than boolean, so it stays null when the JSON lacks this key.
     */
    @Expose
    private Boolean reslut;

    public Boolean getReslut() {
        return reslut;
    }

    public void setReslut(Boolean reslut) {
        this.reslut = reslut;
    }

    public String getProfile_ID() {
        return Profile_ID;
    }

    public void setProfile_ID(String profile_ID) {
        Profile_ID = profile_ID;
    }

    /**
     * With Gson's default naming, the JSON key is the field name Profile_ID as written, since no
     * SerializedName is given.
     */
    @Expose
    private String Profile_ID;

    @Expose
    private String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getServerAndDataBaseName() {
        return ServerAndDataBaseName;
    }

    public void setServerAndDataBaseName(String serverAndDataBaseName) {
        ServerAndDataBaseName = serverAndDataBaseName;
    }

    @Expose
    private String ServerAndDataBaseName;
}
