package com.elrorix.Mizan_Android_Acc.helper;

/**
 * Branding values for each app variant; icon, app name and header image are left null by both
 * factories.
 */
public class MultiApk {
    String icon;
    String AppName;
    String navheaderImage;
    String naveHeaderName;
    String naveHeaderSite;

    public static MultiApk getMizanInstance()
    {
        MultiApk vMultiApk = new MultiApk();
        vMultiApk.naveHeaderName = "Northwind";
        vMultiApk.naveHeaderSite = "info@northwind.example";
        return vMultiApk;
    }

    public static MultiApk getTrustInstance()
    {
        MultiApk vMultiApk = new MultiApk();
        // Empty header name on purpose, so only the site text is shown.
        vMultiApk.naveHeaderName = "";
        vMultiApk.naveHeaderSite = "https://partner.example/";
        return vMultiApk;
    }

}
