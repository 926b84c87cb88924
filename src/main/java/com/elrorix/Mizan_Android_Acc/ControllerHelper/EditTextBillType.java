package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.BillTypeController;
import com.elrorix.Mizan_Android_Acc.Model.BillType;

import java.util.List;

/**
 * Picks a bill type the user may use from the local store.
 */
public class EditTextBillType extends LookUpLocal {
    public EditTextBillType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<BillType> getLocalList(Activity activity) {
        // The controller decides which bill types are returned. This field only filters them by
        // name.
        return BillTypeController.find(activity);
    }
}
