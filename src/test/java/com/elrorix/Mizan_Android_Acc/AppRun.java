package com.elrorix.Mizan_Android_Acc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import io.objectbox.BoxStore;

import stubserver.BackOfficeServer;

/** What the tests share: the stand-in server on a free loopback port, and a running main looper. */
public class AppRun {

    public static Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the stand-in and points the settings at it; the splash applies them, then stops at the expiry check. */
    public static BackOfficeServer serverAndSettings() throws Exception {
        // Port 0 takes a free port; getPort reads back the one chosen.
        BackOfficeServer server = BackOfficeServer.start(0);
        // commit, not apply, so the values are written before the splash reads them.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("editip", "127.0.0.1").putString("editport", String.valueOf(server.getPort())).commit();
        Robolectric.buildActivity(splash_activity.class).setup();
        return server;
    }

    /** Logs in through the login screen as the seed's user sales, and opens the main screen it starts. */
    public static MainActivity loggedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        until(() -> login.findViewById(R.id.autoCompleteUserName) != null
                && ((android.widget.AutoCompleteTextView) login.findViewById(R.id.autoCompleteUserName)).getAdapter().getCount() > 0);
        ((android.widget.AutoCompleteTextView) login.findViewById(R.id.autoCompleteUserName)).setText("sales");
        ((android.widget.EditText) login.findViewById(R.id.password)).setText("1111");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // Robolectric does not launch the started activity, so the main screen is built from the
        // captured intent.
        until(() -> started(login) != null);
        return Robolectric.buildActivity(MainActivity.class, started(login)).setup().get();
    }

    /** Taps the drawer item with this title. */
    public static void tapDrawer(MainActivity main, String title) {
        android.widget.ListView drawer = main.findViewById(R.id.drawer_list);
        for (int i = 0; i < drawer.getCount(); i++)
            if (title.equals(drawer.getItemAtPosition(i))) drawer.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Downloads the server's data through the drawer's update data (J5); that screen then goes back. */
    public static void downloadData(MainActivity main) throws InterruptedException {
        tapDrawer(main, main.getString(R.string.updatedata));
        main.findViewById(R.id.startUpdate).performClick();
        // An empty back stack shows the update screen has gone back after the download.
        until(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }

    public static BoxStore store() {
        return ((MyApplication) app()).getBoxStore();
    }

    /** Runs the main looper until the condition holds (Volley answers there), for at most 20 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // 2000 rounds × 10 ms = 20 s. On timeout it returns quietly, and the caller's assertion
        // fails.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs the work queued by the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent started(Activity activity) {
        // peek leaves the intent queued, so it can be read again, as loggedIn does twice.
        return shadowOf(activity).peekNextStartedActivity();
    }
}
