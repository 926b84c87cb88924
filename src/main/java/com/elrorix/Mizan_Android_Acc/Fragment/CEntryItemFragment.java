/*
 * Edits a single journal-entry line taken from the serialized entry passed in the arguments. The
 * fields are filled from that line by RefreshShow and copied back into it by RefreshObjectFromShow
 * when accept is pressed. Picking an account or a currency writes into the line at once and
 * refills the fields. Leaving the amount, local amount or rate field recomputes the paired amount
 * through RefrshBalanceDebitCreditCur. Listeners are wired before mCEntry and mCEntryItem are
 * read, and all of them dereference mCEntryItem when they fire.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Edits one line of a journal entry, the one at the entry's Checked index; accept and cancel go
 * back to the journal entry, whose line this is.
 */
public class CEntryItemFragment extends Fragment {

    /**
     * The entry read from the "CEntry" argument; mCEntryItem is fetched from its item list by the
     * Checked index, and cancel removes that same object from the list.
     */
    CEntry mCEntry;
    CEntryItem mCEntryItem;

    LookUpAcc lookUpAcc;
    EditText editTextDescr;
    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;
    /**
     * Holds the amount in the line's own currency; editTextValue holds the local amount, which the
     * recompute keeps equal to this amount times the rate.
     */
    EditTextDouble editTextCValue;
    EditTextDouble editTextValue;
    /**
     * Position 0 means debit and 1 credit; RefreshShow selects by these positions and
     * RefreshObjectFromShow branches on them.
     */
    Spinner spinnerKindCEntryItem;

    Button aceept;
    Button cancel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.EntryItem));

        View v = inflater.inflate(R.layout.fragment_centry_item, container, false);
        lookUpAcc = v.findViewById(R.id.AccValue);
        editTextDescr = v.findViewById(R.id.DescrValue);
        editTextCur = v.findViewById(R.id.CurValue);
        editTextCurRate = v.findViewById(R.id.CurRateValue);
        editTextCValue = v.findViewById(R.id.CValueValue);
        editTextValue = v.findViewById(R.id.ValueValue);
        spinnerKindCEntryItem = v.findViewById(R.id.KindEntryItemValue);
        aceept = v.findViewById(R.id.Aceept);
        cancel = v.findViewById(R.id.Cancel);

        // The items are built in code in a fixed order, so the debit text is always at position 0
        // and the credit text at position 1.
        List<String> listForKindCEntryItem = new ArrayList<String>();
        listForKindCEntryItem.add(getString(R.string.EntryItem_KindDebit));
        listForKindCEntryItem.add(getString(R.string.EntryItem_KindCredit));
        ArrayAdapter<String> dataAdapterKindCEntryItem = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForKindCEntryItem);
        dataAdapterKindCEntryItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKindCEntryItem.setAdapter(dataAdapterKindCEntryItem);

        // The account brings its currency and rate.
        lookUpAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = lookUpAcc.getValue();
                if (disblayWithObject != null) {
                    mCEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);
                    // The ID is taken from the account object now on the line, so object and ID
                    // stay in step; accept repeats this from the lookup.
                    mCEntryItem.setAcc_ID(mCEntryItem.getAcc().getID());
                    // Refills every field from the line; a field whose value on the line is null
                    // or 0.0 keeps whatever it showed before.
                    RefreshShow();
                }
            }
        });

        // Choosing a currency takes its rate and recomputes the local amount.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    mCEntryItem.setCur((Cur) disblayWithObject);
                    mCEntryItem.setCur_ID(mCEntryItem.getCur().getID());
                    mCEntryItem.setCurRate(mCEntryItem.getCur().getRate());
                    // The rate field is set by hand because RefreshShow is not called here, and
                    // the recompute below reads the rate from the field, not from the line.
                    editTextCurRate.setValue(mCEntryItem.getCurRate());
                    // Type 3 keeps the amount and recomputes the local amount with the new rate,
                    // e.g. amount 10 at rate 1.25 gives 12.5.
                    RefrshBalanceDebitCreditCur(3);
                }
            }
        });

        // Leaving the amount field runs type 1: local amount = amount x rate, e.g. 8 x 1.5 = 12.
        editTextCValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(1);
                }
            }
        });
        // Leaving the local amount field runs type 2: amount = local amount / rate, e.g. 12 / 1.5
        // = 8.
        editTextValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(2);
                }
            }
        });
        // Leaving the rate field keeps the amount fixed and recomputes the local amount (type 3).
        editTextCurRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(3);
                }
            }
        });

        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus lets a field still being typed in run its focus-loss recompute.
                getView().clearFocus();
                // Runs after the focus is cleared, so the copied values include any recompute it
                // just caused; goback comes last, once the line is complete.
                RefreshObjectFromShow();
                ((MainActivity) getActivity()).goback();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A line still blank as add line left it (no account, no amounts) is taken out again.
                if (mCEntryItem.getAcc() == null && Objects.equals(mCEntryItem.getCDebit(), 0.0) && Objects.equals(mCEntryItem.getCCredit(), 0.0)) {
                    mCEntry.getCEntryItems().remove(mCEntryItem);
                }
                ((MainActivity) getActivity()).goback();
            }
        });

        // Read after the listeners are set but before RefreshShow, which needs mCEntryItem; an
        // empty item list or a Checked index out of range makes get throw.
        mCEntry = (CEntry) getArguments().getSerializable("CEntry");
        mCEntryItem = mCEntry.getCEntryItems().get(mCEntry.getChecked());
        RefreshShow();
        return v;
    }

    /**
     * The debit pair wins when both debit and credit are nonzero. With both zero, the amounts and
     * the spinner keep their current state.
     */
    public void RefreshShow() {
        if (mCEntryItem.getAcc() != null) {
            lookUpAcc.setValue(mCEntryItem.getAcc());
            lookUpAcc.setNextFocus(editTextDescr);
        }
        if (mCEntryItem.getCur() != null) {
            editTextCur.setValue(mCEntryItem.getCur());
        }
        if ((mCEntryItem.getCurRate() != null) && (!mCEntryItem.getCurRate().equals(0.0))) {
            editTextCurRate.setValue(mCEntryItem.getCurRate());
        }
        if (mCEntryItem.getDescr() != null) {
            editTextDescr.setText(mCEntryItem.getDescr());
        }
        if ((mCEntryItem.getCDebit() != null) && (!mCEntryItem.getCDebit().equals(0.0))) {
            editTextCValue.setValue(mCEntryItem.getCDebit());
            editTextValue.setValue(mCEntryItem.getDebit());
            spinnerKindCEntryItem.setSelection(0);
        } else if ((mCEntryItem.getCCredit() != null) && (!mCEntryItem.getCCredit().equals(0.0))) {
            editTextCValue.setValue(mCEntryItem.getCCredit());
            editTextValue.setValue(mCEntryItem.getCredit());
            spinnerKindCEntryItem.setSelection(1);
        }
    }

    /**
     * The lookups decide the line's account and currency. A cleared lookup sets both the object
     * and its ID to null. The rate and description are always overwritten from the fields.
     */
    public void RefreshObjectFromShow() {
        NameToShow disblayWithObject = lookUpAcc.getValue();
        if (disblayWithObject != null) {
            mCEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);
            mCEntryItem.setAcc_ID(mCEntryItem.getAcc().getID());
        } else {
            mCEntryItem.setAcc(null);
            mCEntryItem.setAcc_ID(null);
        }

        NameToShow disblayWithObjectcur = editTextCur.getValue();
        if (disblayWithObjectcur != null) {
            mCEntryItem.setCur((Cur) disblayWithObjectcur);
            mCEntryItem.setCur_ID(mCEntryItem.getCur().getID());
        } else {
            mCEntryItem.setCur(null);
            mCEntryItem.setCur_ID(null);
        }
        mCEntryItem.setCurRate(editTextCurRate.getValue());
        mCEntryItem.setDescr(editTextDescr.getText().toString());

        // The side picked in the spinner gets both amounts; the other side is 0.
        if (spinnerKindCEntryItem.getSelectedItemPosition() == 0) {
            mCEntryItem.setCDebit(editTextCValue.getValue());
            mCEntryItem.setDebit(editTextValue.getValue());
            mCEntryItem.setCCredit(0.0);
            mCEntryItem.setCredit(0.0);
        } else {
            mCEntryItem.setCCredit(editTextCValue.getValue());
            mCEntryItem.setCredit(editTextValue.getValue());
            mCEntryItem.setCDebit(0.0);
            mCEntryItem.setDebit(0.0);
        }
    }

    /*
    type:
    1: the amount changed --> local amount = amount x rate
    2: the local amount changed --> amount = local amount / rate
    3: the currency or the rate changed --> local amount = amount x rate
   */
    private void RefrshBalanceDebitCreditCur(int type) {
        // Each case skips a rate of 0, which keeps case 2 from dividing by zero and leaves the
        // other amount as it was; any other type does nothing.
        switch (type) {
            case 1:
            case 3:
                if (editTextCurRate.getValue() != 0) {
                    editTextValue.setValue(editTextCValue.getValue() * editTextCurRate.getValue());
                }
                break;
            case 2:
                if (editTextCurRate.getValue() != 0) {
                    editTextCValue.setValue(editTextValue.getValue() / editTextCurRate.getValue());
                }
                break;
        }
    }
}
