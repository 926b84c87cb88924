/*
 * A LookUpLocal field whose pick list is the locally held account analyses, filtered by the typed
 * text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.AccAnalysisController;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;

import java.util.List;

/**
 * Picks an account analysis from the local store.
 */
public class EditTextAccAnalysis extends LookUpLocal {
    public EditTextAccAnalysis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<AccAnalysis> getLocalList(Activity activity) {
        // Read again on every search, so rows stored since the last search appear without
        // rebuilding the field.
        return AccAnalysisController.find(activity);
    }
}
