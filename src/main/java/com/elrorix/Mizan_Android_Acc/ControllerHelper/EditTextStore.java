/*
 * A LookUpLocal field offering the locally held stores whose shown name contains the typed text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.StoreController;
import com.elrorix.Mizan_Android_Acc.Model.Store;

import java.util.List;

/**
 * Picks a store from the local store.
 */
public class EditTextStore extends LookUpLocal {
    public EditTextStore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Store> getLocalList(Activity activity) {
        // Called on each search, so the offered rows come from the current local data.
        return StoreController.find(activity);
    }
}
