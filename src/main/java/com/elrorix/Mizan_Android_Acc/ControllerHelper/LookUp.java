/*
 * Provides an abstract composite input that lets the user pick one NameToShow item by typing a
 * name and pressing the search button or the keyboard search key. Subclasses implement getListDate
 * to fetch matches. They pass the matches to CreateAlertDialog for a fresh search, or to
 * RefreshAlertDialog when the user edits the search text inside an open dialog. The chosen item is
 * stored as the EditText tag next to its display name, and getValue reads it from there. The text
 * present when the field gains focus is remembered, so that a single new match can be accepted
 * without opening the dialog.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrorix.Mizan_Android_Acc.Dialog.AlertDialogLookUp;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.R;

import java.util.List;

public abstract class LookUp extends LinearLayout {
    EditText editText;
    ImageButton circleImageView, circleImageViewBarcode;
    NameToShow Value;
    private List<NameToShow> list;
    View NextFocus;
    ProgressDialog progress;
    /**
     * Holds the field's text from when it last gained focus. It stays null until the first focus,
     * and while it is null CreateAlertDialog always opens the dialog.
     */
    String oldValue;
    AlertDialogLookUp alertDialogLookUp;
    private boolean WithBarCode = false;

    public boolean isWithAdd() {
        return WithAdd;
    }


    public void setWithAdd(boolean withAdd) {
        WithAdd = withAdd;
    }

    /**
     * Copied into each new dialog in CreateAlertDialog, so a change affects only dialogs created
     * afterwards.
     */
    private boolean WithAdd = false;

    public LookUp(Context context) {
        super(context);
        initViews(context);
    }

    public LookUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LookUp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context _context) {
        final Context context = _context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.look_up, this);
        editText = (EditText) findViewById(R.id.lookup_edit);
        circleImageView = (ImageButton) findViewById(R.id.lookup_image);
        circleImageViewBarcode = (ImageButton) findViewById(R.id.lookup_image_barcode);
        // Applies the default false so the barcode button starts hidden. LookUpMat turns it on
        // after this constructor body has run.
        setWithBarCode(WithBarCode);
        setWithAdd(WithAdd);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    oldValue = editText.getText().toString();
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The keyboard search key runs the same path as the search button. Returning true
                // consumes the action, and any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    circleImageView.callOnClick();
                    return true;
                }
                return false;
            }
        });

        circleImageView.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // Passing false sends the results to CreateAlertDialog, so a new dialog opens
                // rather than an open one being refreshed.
                getListDate(false);
            }
        });
        circleImageViewBarcode.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                Context contect = getContext();
                // Hands off to the activity's barcode scanner only when the host is MainActivity
                // and this control is a LookUpMat; in every other case the click does nothing.
                if (contect instanceof MainActivity) {
                    MainActivity activity = (MainActivity) context;
                    LookUp lt = LookUp.this;
                    if (lt instanceof LookUpMat) {
                        activity.GoToBarcode((LookUpMat) lt);
                    }
                }
            }
        });
    }

    protected abstract void getListDate(boolean b);

    public boolean isWithBarCode() {
        return WithBarCode;
    }

    public void setWithBarCode(boolean _withBarCode) {
        WithBarCode = _withBarCode;
        if (_withBarCode) {
            circleImageViewBarcode.setVisibility(VISIBLE);
        } else {
            circleImageViewBarcode.setVisibility(GONE);
        }
    }

    public void CallDialogForWaitToGetDate() {
    }

    /**
     * Returns null for empty text; otherwise it returns whatever item the tag holds and caches it
     * in Value. Typing does not clear the tag, so it keeps the last item set by setValue or a
     * selection.
     */
    public NameToShow getValue() {
        if (editText.getText() == null || editText.getText().toString().equals("")) {
            return null;
        } else {
            NameToShow value = null;
            String ss = editText.getText().toString();
            value = (NameToShow) editText.getTag();
            return this.Value = value;

        }
    }

    /**
     * The item must be non-null because its display name is read. The cursor moves to the end of
     * the text, and the item becomes the tag that getValue returns.
     */
    public void setValue(NameToShow _value) {
        this.Value = _value;
        editText.setText(Value.getMyNameToShow());
        editText.setSelection(editText.getText().length());
        editText.setTag(Value);
    }

    public View getNextFocus() {
        return NextFocus;
    }

    public void setNextFocus(View _nextFocus) {
        this.NextFocus = _nextFocus;
    }

    /**
     * Does nothing while the static AlertDialogLookUp.isOpenDialog reports an open dialog, so
     * results arriving during that time are dropped.
     */
    public void CreateAlertDialog(List<NameToShow> plist, String message) {
        if (!AlertDialogLookUp.isOpenDialog()) {
            list = plist;
            // A single new match is taken directly without showing the dialog
            if (list.size() == 1 && !list.get(0).getMyNameToShow().equals(oldValue) && oldValue != null) {
                editText.setText(list.get(0).getMyNameToShow());
                editText.setTag(list.get(0));
                if (OkChangeItem != null) {
                    OkChangeItem.onClick(editText);
                }
                editText.clearFocus();
                if (getNextFocus() != null) {
                    getNextFocus().requestFocus();
                }
            } else {
                // A new dialog is built for each fresh search, and RefreshAlertDialog later
                // updates this same instance.
                alertDialogLookUp = new AlertDialogLookUp();
                alertDialogLookUp.setWithAdd(WithAdd);
                View.OnClickListener _ChoiceItem = new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A negative index means no row is checked; the dialog is still dismissed
                        // and the field is left unchanged.
                        int checked = alertDialogLookUp.getChecked();
                        if (checked >= 0) {
                            editText.setText(list.get(checked).getMyNameToShow());
                            editText.setTag(list.get(checked));
                            if (OkChangeItem != null) {
                                OkChangeItem.onClick(v);
                            }
                            editText.clearFocus();
                            if (getNextFocus() != null) {
                                getNextFocus().requestFocus();
                            }
                        }

                        alertDialogLookUp.dismiss();
                    }
                };
                View.OnClickListener _ChaneNameToSearch = new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Copies the dialog's search text into the field so that getListDate reads
                        // it. Passing true makes the results refresh this open dialog.
                        editText.setText(alertDialogLookUp.getNameToSearch());
                        getListDate(true);


                    }
                };
                alertDialogLookUp.set_ChoiceItem(_ChoiceItem);
                alertDialogLookUp.set_ChangeNameToSearch(_ChaneNameToSearch);
                alertDialogLookUp.setDisblayWithObjectList(list);
                alertDialogLookUp.setMessage(message);
                alertDialogLookUp.setNameToSearch(editText.getText().toString());

                // The host context must be an Activity both for this cast and for showing the
                // dialog fragment.
                FragmentManager manger = ((Activity) getContext()).getFragmentManager();
                alertDialogLookUp.show(manger, "Mydialog");
            }
        }
    }

    /**
     * Valid only after CreateAlertDialog has created a dialog. The list is replaced so that the
     * row indices read in the choice listener point into the refreshed results.
     */
    public void RefreshAlertDialog(List<NameToShow> plist) {
        list = plist;
        alertDialogLookUp.refresh(plist, editText.getText().toString());
    }

    public View.OnClickListener getOkChangeItem() {
        return OkChangeItem;
    }

    public void setOkChangeItem(View.OnClickListener okChangeItem) {
        OkChangeItem = okChangeItem;
    }

    /**
     * Optional callback fired after an item is chosen. It receives either the EditText or the
     * clicked dialog view.
     */
    private View.OnClickListener OkChangeItem;
}
