package com.elrorix.Mizan_Android_Acc;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: server address, language, paper and default profile, kept in the default
 * preferences. They take effect at start-up, so leaving it starts the app again from the splash.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).OnCreateActivity();
        // Preferences defined here are saved to the default shared preferences.
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onBackPressed() {
        // Replaces the normal back action. This screen is closed rather than kept under the
        // splash, and the splash reloads the settings.
        finish();
        startActivity(new Intent(this, splash_activity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MyApplication) getApplication()).OnDestroyActivity();
    }
}
