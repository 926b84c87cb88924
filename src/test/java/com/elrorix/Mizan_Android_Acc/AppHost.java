/*
 * Two Robolectric runs that print what they see instead of asserting. The first starts whichever
 * activity the package's launcher intent names, then prints the latest toast and whether that
 * activity is finishing. The second starts the server through serverAndSettings and opens the
 * login screen. It waits until the user list has entries and prints each one with the server's
 * port.
 */
package com.elrorix.Mizan_Android_Acc;

import static com.elrorix.Mizan_Android_Acc.AppRun.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.AutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackOfficeServer;

/** The host's part: starts the app in Robolectric as a device would and prints what the screen shows (README). */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void launcher() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The class comes from the launcher intent, so the run follows whatever activity the
        // manifest marks as launcher.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        System.out.println("screen: " + ShadowToast.getTextOfLatestToast());
        System.out.println(activity.isFinishing() ? "the app closed" : "the app runs");
    }

    @Test
    public void loginBehindTheCheck() throws Exception {
        BackOfficeServer server = serverAndSettings();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ListAdapter users = ((AutoCompleteTextView) login.findViewById(R.id.autoCompleteUserName)).getAdapter();
        // The list fills only when the server's answer is handled on the main looper. until gives
        // up after 2000 rounds, and then the loop below prints nothing.
        until(() -> users.getCount() > 0);
        System.out.println("login screen, users from the server at 127.0.0.1:" + server.getPort() + ":");
        for (int i = 0; i < users.getCount(); i++) System.out.println("  " + users.getItem(i));
        server.stop();
    }
}
