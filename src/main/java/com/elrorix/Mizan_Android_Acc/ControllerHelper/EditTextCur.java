/*
 * A LookUpLocal field offering the locally held currencies whose shown name contains the typed
 * text.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.Model.Cur;

import java.util.List;

/**
 * Picks a currency from the local store.
 */
public class EditTextCur extends LookUpLocal {
    public EditTextCur(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Cur> getLocalList(Activity activity) {
        // Called on each search, so the offered rows come from the current local data.
        return CurController.find(activity);
    }
}
