/*
 * Describes one privilege as Gson reads it. It holds names, descriptions, a flags mask, group and
 * subgroup IDs, and table and column names tied to value privileges. Unlike the other models here,
 * it has no ObjectBox annotations. It does not override equals or hashCode, so two instances are
 * equal only if they are the same object. getMyNameToShow passes the two display names to
 * localization.SwitchStrings.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

public class SePrivileges implements Serializable, NameToShow
{
    private long Mobile_ID;

    /**
     * A string ID from the JSON, separate from the numeric Mobile_ID.
     */
    @Expose     private String ID;
    @Expose     private String PrivilegeName;
    @Expose     private String DisplayNameA;
    @Expose     private String DisplayNameE;
    @Expose     private String DescriptionA;
    @Expose     private String DescriptionE;
    /**
     * Kept as a raw 64-bit long; this class reads no individual bits from it.
     */
    @Expose     private long FlagsMask;
    /**
     * The group and subgroup are referenced only by string IDs; this class loads no linked
     * objects.
     */
    @Expose     private String PrivilegeGroups_ID;

    /**
     * The JSON key "IsValuePrivilege" fills this field. The getter isValuePrivilege follows the
     * JavaBean naming for booleans.
     */
    @Expose     @SerializedName("IsValuePrivilege")
    private boolean ValuePrivilege;

    /**
     * These four table and column names are plain strings. This class does not check that they are
     * set together with ValuePrivilege.
     */
    @Expose     private String ValueTable;
    @Expose     private String ValueColumn;
    @Expose     private String ValueNameAColumn;
    @Expose     private String ValueNameEColumn;

    /**
     * Same renaming pattern: JSON "IsCustom" fills Custom, and "IsNullable" below fills Nullable,
     * so the Java names drop the Is prefix.
     */
    @Expose     @SerializedName("IsCustom")
    private boolean Custom;

    @Expose     private String Images_ID;

    @Expose     @SerializedName("IsNullable")
    private boolean Nullable;

    @Expose     private boolean HasLevels;

    @Expose     private String Module;
    @Expose     private String PrivilegeSubGroups_ID;
    @Expose     private boolean HasLoginPassword;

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

    public String getPrivilegeName() {
        return PrivilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        PrivilegeName = privilegeName;
    }

    public String getDisplayNameA() {
        return DisplayNameA;
    }

    public void setDisplayNameA(String displayNameA) {
        DisplayNameA = displayNameA;
    }

    public String getDisplayNameE() {
        return DisplayNameE;
    }

    public void setDisplayNameE(String displayNameE) {
        DisplayNameE = displayNameE;
    }

    public String getDescriptionA() {
        return DescriptionA;
    }

    public void setDescriptionA(String descriptionA) {
        DescriptionA = descriptionA;
    }

    public String getDescriptionE() {
        return DescriptionE;
    }

    public void setDescriptionE(String descriptionE) {
        DescriptionE = descriptionE;
    }

    public long getFlagsMask() {
        return FlagsMask;
    }

    public void setFlagsMask(long flagsMask) {
        FlagsMask = flagsMask;
    }

    public String getPrivilegeGroups_ID() {
        return PrivilegeGroups_ID;
    }

    public void setPrivilegeGroups_ID(String privilegeGroups_ID) {
        PrivilegeGroups_ID = privilegeGroups_ID;
    }

    public boolean isValuePrivilege() {
        return ValuePrivilege;
    }

    public void setValuePrivilege(boolean valuePrivilege) {
        ValuePrivilege = valuePrivilege;
    }

    public String getValueTable() {
        return ValueTable;
    }

    public void setValueTable(String valueTable) {
        ValueTable = valueTable;
    }

    public String getValueColumn() {
        return ValueColumn;
    }

    public void setValueColumn(String valueColumn) {
        ValueColumn = valueColumn;
    }

    public String getValueNameAColumn() {
        return ValueNameAColumn;
    }

    public void setValueNameAColumn(String valueNameAColumn) {
        ValueNameAColumn = valueNameAColumn;
    }

    public String getValueNameEColumn() {
        return ValueNameEColumn;
    }

    public void setValueNameEColumn(String valueNameEColumn) {
        ValueNameEColumn = valueNameEColumn;
    }

    public boolean isCustom() {
        return Custom;
    }

    public void setCustom(boolean custom) {
        Custom = custom;
    }

    public String getImages_ID() {
        return Images_ID;
    }

    public void setImages_ID(String images_ID) {
        Images_ID = images_ID;
    }

    public boolean isNullable() {
        return Nullable;
    }

    public void setNullable(boolean nullable) {
        Nullable = nullable;
    }

    public boolean isHasLevels() {
        return HasLevels;
    }

    public void setHasLevels(boolean hasLevels) {
        HasLevels = hasLevels;
    }

    public String getModule() {
        return Module;
    }

    public void setModule(String module) {
        Module = module;
    }

    public String getPrivilegeSubGroups_ID() {
        return PrivilegeSubGroups_ID;
    }

    public void setPrivilegeSubGroups_ID(String privilegeSubGroups_ID) {
        PrivilegeSubGroups_ID = privilegeSubGroups_ID;
    }

    public boolean isHasLoginPassword() {
        return HasLoginPassword;
    }

    public void setHasLoginPassword(boolean hasLoginPassword) {
        HasLoginPassword = hasLoginPassword;
    }
    /**
     * Uses the display names, not PrivilegeName, so the shown text comes from DisplayNameA or
     * DisplayNameE.
     */
    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getDisplayNameA(),getDisplayNameE());
    }
}
