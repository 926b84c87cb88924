/*
 * A LookUpLocal field offering the locally held security levels whose shown name contains the
 * typed text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.SeLevelsController;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;

import java.util.List;

/**
 * Picks a security level from the local store.
 */
public class EditTextSeLevels extends LookUpLocal {
    public EditTextSeLevels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<SeLevels> getLocalList(Activity activity) {
        // Called on each search, so the offered rows come from the current local data.
        return SeLevelsController.find(activity);
    }
}
