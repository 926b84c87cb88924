/*
 * Holds one role-privilege record as plain fields with getters and setters, with no logic or
 * validation of its own; Gson's Expose marks pick which fields take part in JSON, and Serializable
 * lets Java serialization carry whole instances.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SeRolePrivileges implements Serializable {
    /**
     * Has no Expose mark, so a Gson instance built to skip unmarked fields neither writes nor
     * reads it; it stays 0 unless set.
     */
    private long Mobile_ID;

    @Expose
    private String ID;

    @Expose
    private String Roles_ID;

    @Expose
    private String Privileges_ID;

    @Expose
    private long PValue;

    @Expose
    private String FieldValue;

    /**
     * Boxed Byte, so unlike the long fields it can be null when the JSON lacks it or it was never
     * set.
     */
    @Expose
    private Byte Level;

    @Expose
    private long UseLoginPassword;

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

    public String getRoles_ID() {
        return Roles_ID;
    }

    public void setRoles_ID(String roles_ID) {
        Roles_ID = roles_ID;
    }

    public String getPrivileges_ID() {
        return Privileges_ID;
    }

    public void setPrivileges_ID(String privileges_ID) {
        Privileges_ID = privileges_ID;
    }

    public long getPValue() {
        return PValue;
    }

    public void setPValue(long PValue) {
        this.PValue = PValue;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }

    /**
     * May return null; unboxing that result to a byte throws NullPointerException.
     */
    public Byte getLevel() {
        return Level;
    }

    public void setLevel(Byte level) {
        Level = level;
    }

    public long getUseLoginPassword() {
        return UseLoginPassword;
    }

    public void setUseLoginPassword(long useLoginPassword) {
        UseLoginPassword = useLoginPassword;
    }
}
