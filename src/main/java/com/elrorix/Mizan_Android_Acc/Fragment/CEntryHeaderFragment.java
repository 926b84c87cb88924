/*
 * Edits the header of one accounting entry (CEntry) that arrives through the fragment arguments.
 * onCreateView binds the form widgets and reads the entry and its type from the "CEntry" and
 * "EntryType" bundle keys. RefreshShow then copies the entry's fields into the widgets. Picking a
 * currency or an account writes straight back into mCEntry. Accept runs RefreshObjectFromShow to
 * copy the whole form into the entry, then opens the "CEntryFromCEntryHeader" fragment with it,
 * while Cancel opens that fragment without copying the form.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextBranch;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextSeLevels;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

public class CEntryHeaderFragment extends Fragment {
    /**
     * Filled from the "EntryType" argument; in this file it is only read and written through the
     * getter and setter.
     */
    EntryType mEntryType;
    /**
     * The entry being edited; it is set only from the arguments, and every listener and
     * RefreshShow dereference it.
     */
    CEntry mCEntry;

    public EntryType getmEntryType() {
        return mEntryType;
    }

    public void setmEntryType(EntryType mEntryType) {
        this.mEntryType = mEntryType;
    }



    /**
     * Debit and credit are only displayed from the entry's computed totals and are never read back
     * into the entry.
     */
    EditText
            editTextCode,
            editTextDescr,
            editTextDebit,
            editTextCredit,
            editTextParentType,
            editTextParent,
            editTextSubCode;

    EditTextDate editTextEDate;
    EditTextCur editTextCur;
    EditTextBranch editTextBranch;
    EditTextDouble editTextCurRate;
    EditTextSeLevels editTextSeLevels;
    LookUpAcc lookUpAcc;



    private AlertDialog AlertDialogCur;
    private AlertDialog AlertDialogBranch;
    Switch IsAuto,IsOpening,IsPosted;

    Button aceept,cancel;

    ProgressDialog progress;

    public CEntryHeaderFragment() {
        // Required empty public constructor
    }

    //******************************************************************************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.EntryHeader));

        View v = inflater.inflate(R.layout.fragment_centry_header, container, false);


        editTextCode = (EditText) v.findViewById(R.id.CodeValue);
        editTextEDate = (EditTextDate) v.findViewById(R.id.EDateValue);
        editTextBranch = (EditTextBranch) v.findViewById(R.id.BranchValue);
        lookUpAcc = (LookUpAcc) v.findViewById(R.id.lookup_Acc);
        editTextCur = (EditTextCur) v.findViewById(R.id.CurValue);
        editTextCurRate = (EditTextDouble) v.findViewById(R.id.CurRateValue);
        editTextDescr = (EditText) v.findViewById(R.id.DescrValue);
        editTextDebit = (EditText) v.findViewById(R.id.DebitValue);
        editTextCredit = (EditText) v.findViewById(R.id.CreditValue);
        editTextSeLevels= (EditTextSeLevels) v.findViewById(R.id.SeLevelValue);
        editTextSubCode= (EditText) v.findViewById(R.id.SubCodeValue);

        IsAuto= (Switch) v.findViewById(R.id.IsAutoValue);
        IsOpening= (Switch) v.findViewById(R.id.IsOpeningValue);
        IsPosted= (Switch) v.findViewById(R.id.IsPostedValue);



        aceept=(Button)v.findViewById(R.id.Aceept);
        cancel=(Button)v.findViewById(R.id.Cancel);


        // A chosen currency sets the currency object, its ID and its stored rate, and the rate
        // field is updated so the user sees that rate; any edit the user then makes to the rate is
        // what RefreshObjectFromShow copies back on Accept.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject= editTextCur.getValue();
                if(disblayWithObject != null) {
                    mCEntry.setCur((Cur) disblayWithObject);
                    mCEntry.setCur_ID(mCEntry.getCur().getID());
                    mCEntry.setCurRate(mCEntry.getCur().getRate());
                    editTextCurRate.setValue(mCEntry.getCurRate());
                }
            }
        });

        // Callers must supply these arguments, because mCEntry is assigned nowhere else and the
        // listeners below use it.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mCEntry = (CEntry) bundle.getSerializable("CEntry");
            mEntryType=(EntryType)bundle.getSerializable("EntryType");
            RefreshShow();
        }

        // After ChangeAcc, RefreshShow redraws the form from the entry, so typed text that was not
        // yet copied back is replaced wherever the entry holds a non-null value.
        lookUpAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = lookUpAcc.getValue();
                if(disblayWithObject != null) {
                    mCEntry.ChangeAcc(getContext(), (Acc) disblayWithObject);
                    mCEntry.setAcc_ID(mCEntry.getAcc().getID());
                    RefreshShow();
                }
            }
        });


        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A bad field aborts the accept with a toast. For example, code "12a" makes
                // Integer.valueOf throw, and the toast shows the wrapped exception's class and
                // message; fields copied before the failure stay changed in mCEntry.
                try {
                    RefreshObjectFromShow();
                } catch (RuntimeException e) {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The with-head flag is cleared only on a successful accept; Cancel passes the
                // entry on with the flag unchanged.
                mCEntry.setWithHead(false);
                ((MainActivity) getActivity()).openFragment("CEntryFromCEntryHeader", "content1", mCEntry);
            }
        });

        // Cancel skips RefreshObjectFromShow, but currency and account choices already written by
        // the listeners above remain in mCEntry.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 ((MainActivity) getActivity()).openFragment("CEntryFromCEntryHeader", "content1", mCEntry);
            }
        });


        return v;
    }
    //---------------------------------------------------------------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    //---------------------------------------------------------------------------------------
    @Override
    public void onStop() {
        super.onStop();
    }
    //---------------------------------------------------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
    }
    //---------------------------------------------------------------------------------------
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // clear the menu
        menu.clear();
        // add the menu resource
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }
    //---------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so each selection counts as handled and none of them
        // triggers an action here.
        item.getItemId();
        return true;
    }
    //---------------------------------------------------------------------------------------
    public void RefreshShow() {
        // Each widget below is set only when its value is non-null, so a null field leaves the
        // widget showing its previous content instead of clearing it.
        mCEntry.FillObjectToItemWithID(getContext());
        String vActionBarTitle = getString(R.string.EntryHeader);
        if (mCEntry.getEntryType() != null) {
            // Appends the type's name in parentheses, picked by localization.SwitchStrings from
            // the type's two name fields.
            vActionBarTitle = vActionBarTitle + "(" + localization.SwitchStrings(mCEntry.getEntryType().getNameA(), mCEntry.getEntryType().getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);

        if (mCEntry.getCode() != null) {
            editTextCode.setText(mCEntry.getCode().toString());
        }
        // The date is passed through without a null check, unlike every other field here.
        editTextEDate.setMyDate(mCEntry.getEDate());

        if (mCEntry.getBranch() != null) {
            editTextBranch.setValue(mCEntry.getBranch());
        }

        if (mCEntry.getAcc() != null) {
            lookUpAcc.setValue(mCEntry.getAcc());
            // Focus jumps from the account lookup to the description only when an account is
            // already set.
            lookUpAcc.setNextFocus(editTextDescr);
        }

        if (mCEntry.getCur() != null) {
            editTextCur.setValue(mCEntry.getCur());
        }

        if (mCEntry.getCurRate() != null) {
            editTextCurRate.setValue(mCEntry.getCurRate());
        }

        if (mCEntry.getDescr() != null) {
            editTextDescr.setText(mCEntry.getDescr());
        }

        if (mCEntry.getDebitByCal() != null) {
            // The totals are formatted by NumberString for display only.
            editTextDebit.setText(NumberString.ToString(mCEntry.getDebitByCal()));
        }

        if (mCEntry.getCreditByCal() != null) {
            editTextCredit.setText(NumberString.ToString(mCEntry.getCreditByCal()));
        }
        if (mCEntry.getSeLevels() != null) {
            editTextSeLevels.setValue(mCEntry.getSeLevels());
        }
        // The posted switch is always disabled, and its checked state is neither set nor read in
        // this fragment.
        IsPosted.setEnabled(false);



    }

    //---------------------------------------------------------------------------------------
    public void RefreshObjectFromShow() {
        // Any exception stops copying at that point and is rethrown. Fields assigned before the
        // failure keep their new values, and later ones keep their old values.
        try {
            // An empty code becomes 0 and "15" becomes 15; any non-integer text throws, and the
            // catch below wraps the exception.
            if (!editTextCode.getText().toString().equals("")) {
                mCEntry.setCode(Integer.valueOf(editTextCode.getText().toString()));
            } else {
                mCEntry.setCode(0);
            }

            mCEntry.setEDate(editTextEDate.getMyDate());

            NameToShow disblayWithObjectbranch= editTextBranch.getValue();
            // With no branch selected, both the branch object and its ID are cleared.
            if(disblayWithObjectbranch != null) {
                mCEntry.setBranch((Branch) disblayWithObjectbranch);
                mCEntry.setBranch_ID(mCEntry.getBranch().getID());
            } else {
                mCEntry.setBranch(null);
                mCEntry.setBranch_ID(null);
            }


            NameToShow disblayWithObject= lookUpAcc.getValue();
            if(disblayWithObject != null) {
                // Acc_ID is copied only if ChangeAcc left an account set; otherwise Acc_ID keeps
                // its previous value.
                mCEntry.ChangeAcc(getContext(),(Acc) disblayWithObject);
                if(mCEntry.getAcc()!=null){
                    mCEntry.setAcc_ID(mCEntry.getAcc().getID());
                }
            } else {
                mCEntry.setAcc(null);
                mCEntry.setAcc_ID(null);
            }

            // Unlike the currency listener, this step does not reset the rate; the rate comes from
            // the rate field two steps later.
            NameToShow disblayWithObjectcur= editTextCur.getValue();
            if(disblayWithObjectcur != null) {
                mCEntry.setCur((Cur) disblayWithObjectcur);
                if(mCEntry.getCur() !=null){
                    mCEntry.setCur_ID(mCEntry.getCur().getID());
                }
            } else {
                mCEntry.setCur(null);
                mCEntry.setCur_ID(null);
            }


            mCEntry.setCurRate(editTextCurRate.getValue());
            mCEntry.setDescr(editTextDescr.getText().toString());

            // With no level selected, the entry keeps its old SeLevels and SeLevel, whereas
            // branch, account and currency are cleared in that case.
            NameToShow disblayWithObjectSeLevels= editTextSeLevels.getValue();
            if(disblayWithObjectSeLevels != null) {
              mCEntry.setSeLevels((SeLevels) disblayWithObjectSeLevels) ;
              if(mCEntry.getSeLevels() !=null){
                  mCEntry.setSeLevel(mCEntry.getSeLevels().getLevel()) ;
              }
            }

        } catch (Exception e) {
            // Wrapping gives the Accept handler a single RuntimeException type to catch, and its
            // message becomes the cause's toString.
            throw new RuntimeException(e);
        }
    }

    //---------------------------------------------------------------------------------------
}
