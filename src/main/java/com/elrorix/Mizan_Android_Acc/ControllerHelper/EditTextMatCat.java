/*
 * A LookUpLocal field offering the locally held material categories whose shown name contains the
 * typed text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.MatCatController;
import com.elrorix.Mizan_Android_Acc.Model.MatCat;

import java.util.List;

/**
 * Picks a material category from the local store.
 */
public class EditTextMatCat extends LookUpLocal {
    public EditTextMatCat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<MatCat> getLocalList(Activity activity) {
        // Called on each search, so the offered rows come from the current local data.
        return MatCatController.find(activity);
    }
}
