/*
 * Holds process-wide session and configuration values in static fields with static getters and
 * setters, so all code in the process reads and writes one shared copy. Nothing here is saved or
 * synchronized: values last only as long as the process, and the String and Boolean fields stay
 * null until they are set. The two settings fields start with default instances, and the branch
 * default is kept non-null by both of its accessors.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import com.elrorix.Mizan_Android_Acc.Model.Settings;

import java.util.ArrayList;
import java.util.List;

public class GlobalVriable {
    private static Boolean LogIn;
    private static String ServerAndDataBaseName;
    private static String Profile_ID;
    private static String PosType_ID;
    private static String PosButtonGroup_ID;
    private static String PosSession_ID;
    private static String OpenTableActionType_ID;
    private static String ReserveTableActionType_ID;
    private static String rstVisitType_ID;
    private static Settings optDefaultValue_Branch = new Settings();
    private static Settings optBillItemFinalCalcMethod = new Settings();
    public static Settings getOptBillItemFinalCalcMethod() {
        return optBillItemFinalCalcMethod;
    }
    /**
     * Unlike the branch setting, this setter accepts null, after which the getter returns null.
     */
    public static void setOptBillItemFinalCalcMethod(Settings pSettings) {
        optBillItemFinalCalcMethod = pSettings;
    }

    public static Settings getOptDefaultValue_Branch() {
        // Callers never get null from this getter; a missing value is replaced with a new default
        // Settings.
        if (optDefaultValue_Branch == null) {
            optDefaultValue_Branch = new Settings();
        }
        return optDefaultValue_Branch;
    }
    public static void setOptDefaultValue_Branch(Settings pSettings) {
        // A null argument is ignored and the current value is kept.
        if (pSettings != null) {
            GlobalVriable.optDefaultValue_Branch = pSettings;
        }
    }

    private static String Password = "PASSWORD_PLACEHOLDER";
    private static boolean Root = false;

    /**
     * Starts as a list of eight strings. getAllow returns this same list object, so changes made
     * through it are seen by every caller, and setAllow stores the caller's list itself.
     */
    private static List<String> Allow = new ArrayList<String>() {
        {
            add("357224076340152");
            add("355590060586352");
            add("355590060586350");
            add("352828061992861");
            add("353545070856502");
            add("353545070856510");
            add("351583070666169");
            add("351583070666166");

        }
    };

    public static List<String> getAllow() {
        return Allow;
    }

    public static void setAllow(List<String> allow) {
        Allow = allow;
    }

    /**
     * Defaults to 40000 until it is changed; the setter makes no range check, so zero or negative
     * values are stored as given.
     */
    private static int socketTimeout = 40000;

    public static int getSocketTimeout() {
        return socketTimeout;
    }

    public static void setSocketTimeout(int socketTimeout) {
        GlobalVriable.socketTimeout = socketTimeout;
    }

    public static String getRstVisitType_ID() {
        return rstVisitType_ID;
    }

    public static void setRstVisitType_ID(String pRstVisitType_ID) {
        rstVisitType_ID = pRstVisitType_ID;
    }

    public static String getReserveTableActionType_ID() {
        return ReserveTableActionType_ID;
    }

    public static void setReserveTableActionType_ID(String pReserveTableActionType_ID) {
        ReserveTableActionType_ID = pReserveTableActionType_ID;
    }

    public static String getOpenTableActionType_ID() {
        return OpenTableActionType_ID;
    }

    public static void setOpenTableActionType_ID(String pOpenTableActionType_ID) {
        OpenTableActionType_ID = pOpenTableActionType_ID;
    }

    public static String getPosSession_ID() {
        return PosSession_ID;
    }

    public static void setPosSession_ID(String pPosSession_ID) {
        PosSession_ID = pPosSession_ID;
    }

    public static String getPosButtonGroup_ID() {
        return PosButtonGroup_ID;
    }

    public static void setPosButtonGroup_ID(String pPosButtonGroup_ID) {
        PosButtonGroup_ID = pPosButtonGroup_ID;
    }

    public static String getPosType_ID() {
        return PosType_ID;
    }

    public static void setPosType_ID(String pPosType_ID) {
        PosType_ID = pPosType_ID;
    }

    public static String getProfile_ID() {
        return Profile_ID;
    }

    public static void setProfile_ID(String pProfile_ID) {
        Profile_ID = pProfile_ID;
    }

    public  static  String getServerAndDataBaseName()
    {
        return ServerAndDataBaseName ;
    }

    public static void setServerAndDataBaseName ( String pServerAndDataBaseName)
    {
        ServerAndDataBaseName = pServerAndDataBaseName;
    }

    /**
     * The Boolean is null until setLogIn is called, so unboxing it directly before then throws.
     */
    public static Boolean getLogIn() {
        return LogIn;
    }

    public  static  void setLogIn (Boolean LogIn)
    {
        GlobalVriable.LogIn = LogIn;
    }

    public static String getPassword() {
        return Password;
    }

    public static void setPassword(String password) {
        Password = password;
    }

    public static boolean isRoot() {
        return Root;
    }

    public static void setRoot(boolean root) {
        Root = root;
    }
}
