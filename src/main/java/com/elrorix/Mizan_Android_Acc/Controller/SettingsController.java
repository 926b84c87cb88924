/*
 * Reads a single named setting from the local ObjectBox store. Nothing here talks to the network,
 * and getServiceUrl only builds the Settings endpoint path.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.Model.Settings_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class SettingsController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Settings.class.getSimpleName();
    }

    public static Settings findByName(Context context, String pName) {
        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Settings> SettingsBox = boxStore.boxFor(Settings.class);

        // Matches Name exactly. The result is null if no setting has that name, and findUnique
        // throws if two do.
        final Settings vSettings =
                SettingsBox.query()
                        .equal(Settings_.Name, pName)
                        .build()
                        .findUnique();

        return vSettings;
    }

}
