package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A LookUp over the local store only: the search offers those rows of getLocalList whose shown
 * name contains the typed text (all of them for an empty text). Unlike LookUp, setValue takes null
 * and then clears the field.
 */
public abstract class LookUpLocal extends LookUp {
    public LookUpLocal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The local rows this field offers.
     */
    protected abstract List<? extends NameToShow> getLocalList(Activity activity);

    @Override
    protected void getListDate(boolean prefresh) {
        // Both sides are lower-cased, so case does not matter. An empty text is contained in every
        // name.
        String nameToSearch = editText.getText().toString().toLowerCase();
        List<NameToShow> disblayWithObjects = new ArrayList<>();
        // The context is cast to Activity, so this field must be inflated with an Activity
        // context.
        for (NameToShow item : getLocalList((Activity) getContext())) {
            String name = item.getMyNameToShow();
            // Rows whose shown name is null are never offered.
            if (name != null && name.toLowerCase().contains(nameToSearch)) {
                disblayWithObjects.add(item);
            }
        }
        if (prefresh) {
            RefreshAlertDialog(disblayWithObjects);
        } else {
            CreateAlertDialog(disblayWithObjects, getContext().getString(R.string.lookup_select));
        }
    }

    @Override
    public void setValue(NameToShow _value) {
        // Clearing the tag as well as the text leaves no trace of the old pick.
        if (_value == null) {
            Value = null;
            editText.setText("");
            editText.setTag(null);
        } else {
            super.setValue(_value);
        }
    }

    /**
     * Runs after the user picks a row.
     */
    public void setAfterChange(View.OnClickListener afterChange) {
        setOkChangeItem(afterChange);
    }
}
