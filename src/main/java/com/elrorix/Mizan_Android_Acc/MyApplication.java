package com.elrorix.Mizan_Android_Acc;

import android.app.Application;

import com.elrorix.Mizan_Android_Acc.Model.MyObjectBox;
import com.elrorix.Mizan_Android_Acc.helper.NotificationConnectState;

import io.objectbox.BoxStore;

/**
 * Holds the app's one ObjectBox store and counts the activities alive: when the last one closes,
 * the connection-state notification goes with it.
 */
public class MyApplication extends Application {

    private BoxStore boxStore;
    /**
     * Changed from activity lifecycle callbacks, which run on the main thread, so it is not
     * synchronized.
     */
    private int activities;

    /**
     * Opened on first use, from the UI thread, the sync timer or a network answer alike.
     */
    public synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return boxStore;
    }

    public void OnCreateActivity() {
        activities++;
    }

    public void OnDestroyActivity() {
        // Every activity must call OnCreateActivity and OnDestroyActivity once each. Otherwise the
        // count misses zero and the notification stays or goes early.
        if (--activities == 0) {
            NotificationConnectState.CancelnotifyConnect(this);
        }
    }
}
