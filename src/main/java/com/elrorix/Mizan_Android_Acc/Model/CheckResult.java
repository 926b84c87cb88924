/*
 * Holds a version-check reply with a Boolean reslut and two dotted version strings, and tests a
 * static number, SuitableMizanVersion (default 3000), against them. ISSuitable calls
 * ISBiggerThanMinMizanVersion and ISLessThanHighMizanVersion, and each of these turns its string
 * into a number through getNumberMizanVersionFromNameVersion. Because the number is static,
 * setSuitableMizanVersion changes the outcome for every instance at once.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

public class CheckResult {

    private static int SuitableMizanVersion=3000;

    @Expose
    private Boolean reslut;
    @Expose
    private String HighMizanVersion;
    @Expose
    private String MinMizanVersion;

    public Boolean getReslut() {
        return reslut;
    }

    public static int getSuitableMizanVersion() {
        return SuitableMizanVersion;
    }

    public static void setSuitableMizanVersion(int suitableMizanVersion) {
        SuitableMizanVersion = suitableMizanVersion;
    }

    public void setReslut(Boolean reslut) {
        this.reslut = reslut;
    }

    public String getHighMizanVersion() {
        return HighMizanVersion;
    }

    public void setHighMizanVersion(String highMizanVersion) {
        HighMizanVersion = highMizanVersion;
    }

    public String getMinMizanVersion() {
        return MinMizanVersion;
    }

    public void setMinMizanVersion(String minMizanVersion) {
        MinMizanVersion = minMizanVersion;
    }

    /**
     * Splits on a literal dot and parses the third part, so "1.2.3050" gives 3050; a null string,
     * fewer than three parts or a non-numeric third part all end in the catch and give 0.
     */
    public int getNumberMizanVersionFromNameVersion(String NameVersion)
    {
        try
        {
            int Num = Integer.parseInt( NameVersion.split("\\.")[2] ) ;
            return Num;
        }
        catch (Exception exp)
        {
            return 0;
        }

    }

    public boolean ISSuitable()
    {
        boolean ISBiggerThanMinMizanVersion= ISBiggerThanMinMizanVersion() ;
        boolean ISLessThanHighMizanVersion= ISLessThanHighMizanVersion() ;
        return (ISBiggerThanMinMizanVersion && ISLessThanHighMizanVersion);
    }

    /**
     * A null MinMizanVersion returns false before any parsing.
     */
    public boolean ISBiggerThanMinMizanVersion()
    {
        try
        {
            if(MinMizanVersion!=null)
            {
                int NumberMinMizanVersion = getNumberMizanVersionFromNameVersion(MinMizanVersion);
                // An unparsable minimum has become 0 here, so any non-negative
                // SuitableMizanVersion passes, e.g. 3000 >= 0.
                if(SuitableMizanVersion>= NumberMinMizanVersion)
                    return true;
            }
            return false;
        }
        catch (Exception exp)
        {
            return false;
        }
    }

    /**
     * Mirrors the minimum check with <=; a null HighMizanVersion returns false, and an unparsable
     * one becomes 0, which fails for the default 3000.
     */
    public boolean ISLessThanHighMizanVersion( )
    {
        try
        {
            if(HighMizanVersion!=null)
            {
                int NumberHighMizanVersion = getNumberMizanVersionFromNameVersion(HighMizanVersion);
                if(SuitableMizanVersion<= NumberHighMizanVersion)
                    return true;
            }
            return false;
        }
        catch (Exception exp)
        {
            return false;
        }
    }

}
