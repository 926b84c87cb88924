/*
 * Edits the header of one Entry, which comes in the fragment arguments under the key "Entry" and
 * is held in mEntry. onCreateView binds the form, links the currency picker to the rate field and,
 * when arguments are present, fills the form through RefreshShow. Accept runs
 * RefreshObjectFromShow to copy the form back into mEntry. If that fails it shows the error and
 * stays on this screen; otherwise it clears the without-head flag and opens "EntryFromEntryHeader"
 * in "content1" with the same object. Cancel opens the same screen with mEntry as it was before
 * the form's edits.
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
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

public class EntryHeaderFragment extends Fragment {

    private AlertDialog AlertDialogBranch;
    private AlertDialog AlertDialogCur;

    EditText editTextCode;
    EditTextDate editTextEDate;
    EditTextBranch editTextBranch;

    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;
    EditText editTextDescr;
    EditText editTextDebit;
    EditText editTextCredit;
    EditText editTextParent;
    EditText editTextParentType;
    EditTextSeLevels editTextSeLevels;
    EditText editTextSubCode;
    Switch IsAuto ;
    Switch IsOpening ;
    Switch IsPosted ;

    /**
     * The entry being edited: RefreshShow reads it into the form, RefreshObjectFromShow writes the
     * form back into it, and both buttons pass this same object on.
     */
    Entry mEntry;

    Button aceept;
    Button cancel;

    ProgressDialog progress;

    public EntryHeaderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu below is never invoked, and the menu of the
        // previous screen would stay.
        setHasOptionsMenu(true);
        ((MainActivity)getActivity()).setActionBarTitle(this,getString(R.string.EntryHeader));

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_entry_header, container, false);

        editTextCode=v.findViewById(R.id.CodeValue);
        editTextEDate=v.findViewById(R.id.EDateValue);
        editTextBranch =v.findViewById(R.id.BranchValue);

        editTextCur =v.findViewById(R.id.CurValue);
        editTextCurRate=v.findViewById(R.id.CurRateValue);
        editTextDescr=v.findViewById(R.id.DescrValue);
        editTextDebit=v.findViewById(R.id.DebitValue);
        editTextCredit=v.findViewById(R.id.CreditValue);
        editTextParent=v.findViewById(R.id.ParentValue);
        editTextParentType=v.findViewById(R.id.ParentTypeValue);
        editTextSeLevels=v.findViewById(R.id.SeLevelValue);
        editTextSubCode=v.findViewById(R.id.SubCodeValue);
        IsAuto=v.findViewById(R.id.IsAutoValue);
        IsOpening=v.findViewById(R.id.IsOpeningValue);
        IsPosted=v.findViewById(R.id.IsPostedValue);

        aceept=v.findViewById(R.id.Aceept);
        cancel=v.findViewById(R.id.Cancel);

        // Choosing a currency puts that currency's rate into the rate field, so a rate typed by
        // hand is overwritten on every currency change; Accept copies both into the entry.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null value means nothing was picked, and then the rate field keeps its value.
                NameToShow disblayWithObject =editTextCur.getValue();
                if (disblayWithObject !=null){
                    editTextCurRate.setValue(((Cur)disblayWithObject).getRate());
                }
            }
        });

        // Without arguments nothing is loaded, the form keeps its layout defaults and mEntry is
        // not set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mEntry = (Entry) bundle.getSerializable("Entry");
            RefreshShow();
        }

        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A parse failure arrives wrapped, so the toast shows the cause's toString(); for
                // code "12a" it reads java.lang.NumberFormatException: For input string: "12a".
                try {
                    RefreshObjectFromShow();
                } catch (RuntimeException e) {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // New() in the entry list sets this flag to true; passing through this form with
                // Accept clears it, while Cancel leaves it as it was.
                mEntry.setWithoutHead(false);

                ((MainActivity)getActivity()).openFragment("EntryFromEntryHeader","content1",mEntry);

            }
        });

        // Cancel skips RefreshObjectFromShow, so edits in the form, the currency among them, are
        // dropped.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity)getActivity()).openFragment("EntryFromEntryHeader","content1",mEntry);

            }

        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the activity or an earlier screen, so only this
        // screen's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for any item, so every selection counts as handled, and nothing is done
        // for any id.
        item.getItemId();

        return true;
    }

    /**
     * Fields whose value is null are skipped, so those views keep whatever text they already had.
     * FillObjectToItemWithID runs before any getter is read, so whatever it sets on the entry is
     * already visible to the checks below.
     */
    public void RefreshShow(){
        mEntry.FillObjectToItemWithID(getContext());

        String vActionBarTitle =getString(R.string.EntryHeader);
        if (mEntry.getEntryType()!=null){
            // The entry type's two names go through localization.SwitchStrings, which picks one of
            // them, and the result is added to the title in parentheses.
            vActionBarTitle +="(" + localization.SwitchStrings(mEntry.getEntryType().getNameA(),mEntry.getEntryType().getNameE()) + ")";
        }
        ((MainActivity)getActivity()).setActionBarTitle(this,vActionBarTitle);

        if (mEntry.getCode() !=null){
            editTextCode.setText(mEntry.getCode().toString());
        }

        // Unlike the other fields, the date is passed on without a null check.
        editTextEDate.setMyDate(mEntry.getEDate());


        if (mEntry.getBranch() !=null){
            editTextBranch.setValue(mEntry.getBranch());
        }


        if (mEntry.getCur() !=null){
            editTextCur.setValue(mEntry.getCur());
        }

        if (mEntry.getCurRate() !=null){
            editTextCurRate.setValue(mEntry.getCurRate());
        }

        if (mEntry.getDescr() !=null){
            editTextDescr.setText(mEntry.getDescr());
        }

        if (mEntry.getDebit() !=null){
            // The amounts are written with NumberString.ToString but read back with
            // Double.valueOf, so this format must be one that Double.valueOf accepts, or Accept
            // fails on an untouched form.
            editTextDebit.setText(NumberString.ToString(mEntry.getDebit()));
        }

        if (mEntry.getCredit() !=null){
            editTextCredit.setText(NumberString.ToString(mEntry.getCredit()));
        }

        // Parent and parent type are only shown: RefreshObjectFromShow never reads these two views
        // back.
        if (mEntry.getParent_IDName() !=null){
            editTextParent.setText(mEntry.getParent_IDName());
        }

        if (mEntry.getParentTypeName() !=null){
            editTextParentType.setText(mEntry.getParentTypeName());
        }


        if (mEntry.getSeLevels() !=null){
            editTextSeLevels.setValue(mEntry.getSeLevels());
        }

        if (mEntry.getSubCode() !=null){
            editTextSubCode.setText(mEntry.getSubCode());
        }


        // Only IsOpening is read back into the entry. IsPosted is shown but locked, and IsAuto is
        // shown only.
        IsAuto.setChecked(mEntry.isAuto());
        IsOpening.setChecked(mEntry.isOpening());
        IsPosted.setChecked(mEntry.isPosted());
        IsPosted.setEnabled(false);

    }

    /**
     * Copies the form back into mEntry. All steps share one try block, so the first failure stops
     * the rest and is rethrown; fields after it keep their old values.
     */
    public void RefreshObjectFromShow(){

        try {

            if (!editTextCode.getText().toString().equals("")){
                // Integer.valueOf parses base 10, so "007" is stored as 7, while "7.5" or "x"
                // throws and stops the copy here.
                mEntry.setCode(Integer.valueOf(editTextCode.getText().toString()));
            }
            mEntry.setEDate(editTextEDate.getMyDate());


            // The ID is taken from the chosen Branch, so the object and Branch_ID always match,
            // and clearing the picker nulls both.
            NameToShow disblayWithObjectbranch =editTextBranch.getValue();
            if (disblayWithObjectbranch !=null){
                mEntry.setBranch((Branch)disblayWithObjectbranch);
                mEntry.setBranch_ID(mEntry.getBranch().getID());
            }
            else {
                mEntry.setBranch(null);
                mEntry.setBranch_ID(null);
            }


            NameToShow disblayWithObjectcur =editTextCur.getValue();
            if (disblayWithObjectcur !=null){
                mEntry.setCur((Cur)disblayWithObjectcur);
                mEntry.setCur_ID(mEntry.getCur().getID());
            }
            else {
                mEntry.setCur(null);
                mEntry.setCur_ID(null);
            }

            // The rate is copied whether or not a currency is chosen.
            mEntry.setCurRate(editTextCurRate.getValue());

            // Description and sub code are always overwritten; an empty field gives "" rather than
            // null.
            mEntry.setDescr(editTextDescr.getText().toString());
            // An empty debit or credit leaves the stored amount unchanged, as an empty code does.
            if (!editTextDebit.getText().toString().equals("")){
                mEntry.setDebit(Double.valueOf(editTextDebit.getText().toString()));
            }
            if (!editTextCredit.getText().toString().equals("")){
                mEntry.setCredit(Double.valueOf(editTextCredit.getText().toString()));
            }

            // Unlike branch and currency, an empty level picker leaves the stored level and
            // SeLevel unchanged. A chosen level also sets SeLevel from its getLevel().
            NameToShow disblayWithObjectSeLevels =editTextSeLevels.getValue();
            if (disblayWithObjectSeLevels !=null){
                mEntry.setSeLevels((SeLevels)disblayWithObjectSeLevels);
                if (mEntry.getSeLevels()!=null){
                    mEntry.setSeLevel(mEntry.getSeLevels().getLevel());
                }
            }

            mEntry.setSubCode(editTextSubCode.getText().toString());
            mEntry.setOpening(IsOpening.isChecked());

        }
        catch (Exception ex){
            // Wrapping turns checked and unchecked failures alike into a RuntimeException, the
            // only kind the Accept handler catches.
            throw new RuntimeException(ex);
        }
    }

}
