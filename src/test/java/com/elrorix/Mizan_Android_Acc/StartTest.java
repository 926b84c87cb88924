/*
 * Robolectric tests of the path from launch to login, plus CheckResult's version bounds.
 * loginWithProfiles starts the server with the settings pointing at it, opens the login screen and
 * waits until its user list holds two profiles. logIn fills the user and password fields and taps
 * sign in without waiting. Each test then waits for or checks its own outcome: the next started
 * activity, a toast, a dialog or the saved session.
 */
package com.elrorix.Mizan_Android_Acc;

import static com.elrorix.Mizan_Android_Acc.AppRun.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.elrorix.Mizan_Android_Acc.Model.CheckResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackOfficeServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    BackOfficeServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * No server is started here, yet the splash still reaches the expiry check, finishes and
     * starts no other activity.
     */
    @Test
    public void launchStopsAtTheExpiryCheck() {
        splash_activity splash = Robolectric.buildActivity(splash_activity.class).setup().get();
        assertEquals(app().getString(R.string.Message_ErrorStopProgramFinishDate) + "(1025)", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
    }

    @Test
    public void settingsStoreTheServerAndRestartTheApp() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditTextPreference) settings.findPreference("editip")).setText("127.0.0.1");
        // Setting the preference's text is stored at once in the default shared preferences under
        // its key.
        assertEquals("127.0.0.1", PreferenceManager.getDefaultSharedPreferences(app()).getString("editip", null));
        settings.onBackPressed();
        // Leaving settings restarts at the splash, which applies the stored server settings again.
        assertEquals(splash_activity.class.getName(), started(settings).getComponent().getClassName());
    }

    LoginActivity loginWithProfiles() throws Exception {
        server = serverAndSettings();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AutoCompleteTextView users = login.findViewById(R.id.autoCompleteUserName);
        // The list fills from the server's answer on the main looper. The server lists profiles in
        // the order of its seed, with admin first.
        until(() -> users.getAdapter().getCount() == 2);
        assertEquals("admin", users.getAdapter().getItem(0));
        return login;
    }

    void logIn(LoginActivity login, String user, String password) throws Exception {
        ((AutoCompleteTextView) login.findViewById(R.id.autoCompleteUserName)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
    }

    @Test
    public void loginOpensTheMainScreenAndSavesTheSession() throws Exception {
        LoginActivity login = loginWithProfiles();
        logIn(login, "sales", "1111");
        until(() -> started(login) != null);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        SharedPreferences main = app().getSharedPreferences("Main", 0);
        // The session keeps the seed's ID for the sales profile, the server's database name and
        // the logged-in flag.
        assertEquals("11111111-0000-4000-8000-000000000002", main.getString("Profile_ID", null));
        assertEquals("STANDIN-DB", main.getString("ServerAndDataBaseName", null));
        assertTrue(main.getBoolean("LogIn", false));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = loginWithProfiles();
        logIn(login, "admin", "");
        assertEquals(app().getString(R.string.errorEmptyField), ShadowToast.getTextOfLatestToast());
        // The empty field is caught before any request: the empty-field toast is shown and the
        // latest dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongPasswordOpensNoMainScreen() throws Exception {
        LoginActivity login = loginWithProfiles();
        logIn(login, "admin", "0000");
        String refusal = app().getString(R.string.Message_YouHaveToMakeLogin);
        // The refusal toast comes only after the server's answer, which reports reslut false, is
        // handled on the looper.
        until(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
    }

    @Test
    public void versionIsSuitableOnlyWithinTheServersBounds() {
        CheckResult check = new CheckResult();
        check.setMinMizanVersion("1.0.3000");
        check.setHighMizanVersion("1.0.3000");
        assertTrue(check.ISSuitable());
        // A high bound below the min bound leaves no version suitable.
        check.setHighMizanVersion("1.0.2999");
        assertFalse(check.ISSuitable());
        check.setHighMizanVersion("1.0.3100");
        check.setMinMizanVersion("1.0.3001");
        assertFalse(check.ISSuitable());
        // A missing min bound makes the check fail rather than leaving that side open.
        check.setMinMizanVersion(null);
        assertFalse(check.ISSuitable());
    }
}
