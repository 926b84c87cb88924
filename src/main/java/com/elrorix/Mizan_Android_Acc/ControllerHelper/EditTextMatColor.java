/*
 * A LookUpLocal field offering the locally held material colours whose shown name contains the
 * typed text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.MatColorController;
import com.elrorix.Mizan_Android_Acc.Model.MatColor;

import java.util.List;

/**
 * Picks a material colour from the local store.
 */
public class EditTextMatColor extends LookUpLocal {
    public EditTextMatColor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<MatColor> getLocalList(Activity activity) {
        // Called on each search, so the offered rows come from the current local data.
        return MatColorController.find(activity);
    }
}
