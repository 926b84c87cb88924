package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.AccSubAnalysisController;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;

import java.util.List;

/**
 * Picks a sub-analysis of the account set by setmAcc_ID from the local store; none without an
 * account.
 */
public class EditTextAccSubAnalysis extends LookUpLocal {
    private String mAcc_ID;

    public EditTextAccSubAnalysis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list is read again on each search, so set this before searching. A later change applies
     * from the next search.
     */
    public void setmAcc_ID(String pAcc_ID) {
        mAcc_ID = pAcc_ID;
    }

    @Override
    protected List<AccSubAnalysis> getLocalList(Activity activity) {
        // A null account ID is passed on as is. The result for it depends on findByAcc_ID.
        return AccSubAnalysisController.findByAcc_ID(activity, mAcc_ID);
    }
}
