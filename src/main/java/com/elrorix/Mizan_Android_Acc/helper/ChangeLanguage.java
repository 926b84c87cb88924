/*
 * Switches the app's language at runtime: each overload builds a Locale from the given value,
 * makes it the JVM default, and writes a copied configuration carrying that locale into a
 * resources object.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class ChangeLanguage
{

    public static String myTheme;

    public static void Language(String mCurrentValue , Activity activity)
    {
        Locale locale = new Locale(mCurrentValue);
        Locale.setDefault(locale);
        Configuration c = new Configuration(activity.getResources().getConfiguration());
        c.setLocale(locale);
        // The configuration is copied from the activity's own resources but applied to its base
        // context's resources.
        activity.getBaseContext().getResources().updateConfiguration(c,
                activity.getBaseContext().getResources().getDisplayMetrics());
    }

    public static void Language(String mCurrentValue , Context context)
    {
        Locale locale = new Locale(mCurrentValue);
        Locale.setDefault(locale);
        Configuration c = new Configuration(context.getResources().getConfiguration());
        c.setLocale(locale);
        context.getResources().updateConfiguration(c,
                context.getResources().getDisplayMetrics());
    }

}
