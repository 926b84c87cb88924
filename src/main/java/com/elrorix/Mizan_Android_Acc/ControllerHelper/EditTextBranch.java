/*
 * A LookUpLocal field offering the locally held branches whose shown name contains the typed text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.BranchController;
import com.elrorix.Mizan_Android_Acc.Model.Branch;

import java.util.List;

/**
 * Picks a branch from the local store.
 */
public class EditTextBranch extends LookUpLocal {
    public EditTextBranch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Branch> getLocalList(Activity activity) {
        // Called on each search, so the offered rows come from the current local data.
        return BranchController.find(activity);
    }
}
