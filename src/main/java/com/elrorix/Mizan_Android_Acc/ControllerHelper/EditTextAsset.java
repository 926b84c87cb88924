/*
 * A LookUpLocal field offering the locally held assets whose shown name contains the typed text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.AssetController;
import com.elrorix.Mizan_Android_Acc.Model.Asset;

import java.util.List;

/**
 * Picks an asset from the local store.
 */
public class EditTextAsset extends LookUpLocal {
    public EditTextAsset(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Asset> getLocalList(Activity activity) {
        // Called on each search, so the offered rows come from the current local data.
        return AssetController.find(activity);
    }
}
