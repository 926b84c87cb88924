/*
 * A LookUpLocal field offering the locally held material measures whose shown name contains the
 * typed text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.MatMeasureController;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;

import java.util.List;

/**
 * Picks a material measure from the local store.
 */
public class EditTextMatMeasure extends LookUpLocal {
    public EditTextMatMeasure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<MatMeasure> getLocalList(Activity activity) {
        // Called on each search, so the offered rows reflect the local data as it stands.
        return MatMeasureController.find(activity);
    }
}
