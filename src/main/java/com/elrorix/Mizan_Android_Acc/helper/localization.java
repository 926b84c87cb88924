/*
 * Process-wide static settings for UI language, print paper name and work mode, defaulting to
 * "en", "A4" and "online"; PdfGenerator reads the language to choose text direction.
 */
package com.elrorix.Mizan_Android_Acc.helper;

public class localization {
    private static String language = "en";
    private static String PaperToPrint = "A4";
    private static String Work_Mode ="online";

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String language) {
        localization.language = language;
    }

    public static String getWork_Mode() {
        return Work_Mode;
    }

    public static void setWork_Mode(String work_Mode) {
        Work_Mode = work_Mode;
    }

    /**
     * Returns nameE only when the language is exactly "en" and nameE is non-empty; language "fr",
     * or an empty nameE, yields nameA.
     */
    public static String SwitchStrings(String nameA, String nameE) {
        if (language.equals("en")) {
            if (nameE != null && !nameE.equals(""))
                return nameE;
        }
        return nameA;
    }

    public static String getPaperToPrint() {
        return PaperToPrint;
    }

    public static void setPaperToPrint(String paperToPrint) {
        PaperToPrint = paperToPrint;
    }

}
