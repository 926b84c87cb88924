/*
 * One named setting, with a Value string, a Code and the User_ID it belongs to, stored by
 * ObjectBox under Mobile_ID and exchanged with the server through its Expose fields.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Settings implements Serializable {

    /**
     * Local ObjectBox key only; it has no Expose, so the server never sees it.
     */
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String Name;
    @Expose
    private String Value;
    @Expose
    private String Code;
    @Expose
    private String User_ID;
    @Expose
    private boolean Default;

    /**
     * Leaves ID null: unlike BillItem it makes no UUID, so the ID comes from setID or from the
     * JSON it is read from.
     */
    public Settings() {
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

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public boolean isDefault() {
        return Default;
    }

    public void setDefault(boolean aDefault) {
        Default = aDefault;
    }
}
