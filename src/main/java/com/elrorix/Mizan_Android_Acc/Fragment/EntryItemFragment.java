/*
 * Edits one line of an accounting entry. The fragment receives an Entry in its arguments and picks
 * the line to edit by the entry's Checked index, or makes a fresh EntryItem. It shows the line's
 * fields in rows ordered by the OptEntryFormColumns setting. RefreshShow copies mEntryItem into
 * the widgets after FillObjectToItemWithID has loaded any referenced records known only by ID, and
 * RefreshObjectFromShow copies the widgets back into the same object. While editing, change and
 * focus-loss listeners keep the amount in the line's currency, the rate and the converted amount
 * in step through RefrshBalanceDebitCreditCur. Accept and cancel both hand mEntry back to
 * MainActivity under "EntryFromEntryItem", so edits reach the caller through the item object held
 * inside mEntry.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.Controller.AccAnalysisController;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.AccSubAnalysisController;
import com.elrorix.Mizan_Android_Acc.Controller.AssetController;
import com.elrorix.Mizan_Android_Acc.Controller.BranchController;
import com.elrorix.Mizan_Android_Acc.Controller.CostCenterController;
import com.elrorix.Mizan_Android_Acc.Controller.SalesmanController;
import com.elrorix.Mizan_Android_Acc.Controller.SettingsController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextAccAnalysis;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextAccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextAsset;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextBranch;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpCostCenter;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpSalesman;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.Asset;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.LinearLayoutToOrder;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Fragment that holds the whole entry in mEntry and the edited line in mEntryItem; the view fields
 * below are bound once in onCreateView and afterwards read or written only by RefreshShow,
 * RefreshObjectFromShow and the listeners.
 */
public class EntryItemFragment extends Fragment {

    /**
     * Entry read from the "Entry" argument; it stays null when the fragment has no arguments, and
     * RefreshShow and both button handlers dereference it.
     */
    Entry           mEntry;
    /**
     * Line being edited: either the object at index Checked of mEntry's item list, so every write
     * to it changes the entry directly, or a new EntryItem created in onCreateView.
     */
    EntryItem       mEntryItem;
    ProgressDialog  progress;

    /**
     * Amount in the line's own currency; with editTextCurRate and editTextValue it forms the
     * triple kept in step by RefrshBalanceDebitCreditCur, where Value equals CValue times CurRate.
     */
    EditTextDouble editTextCValue;
    EditText       editTextDescr;
    EditTextCur    editTextCur;
    EditTextDouble editTextCurRate;
    EditTextDouble editTextValue;
    LookUpAcc      lookUpAcc;
    /**
     * Position 0 means debit and position 1 credit; the choice decides whether the two amount
     * fields are written to the debit pair or the credit pair of mEntryItem.
     */
    Spinner        spinnerKindCEntryItem;
    LookUpAcc      lookUpContraAcc;
    EditTextBranch editTextBranch;
    EditTextAccSubAnalysis editTextAccSubAnalysis;
    EditTextAccAnalysis    editTextAccAnalysis;
    EditText               editTextDocType;
    EditText               editTextDocNo;
    EditTextDate           editTextDocDate;
    EditTextDate           editTextSubDate;
    EditTextAsset          editTextAsset;
    LookUpCostCenter       lookUpDebitCostCenter;
    LookUpCostCenter       lookUpCreditCostCenter;
    /**
     * The selected position is stored directly as the line's asset action type byte, so the order
     * of R.array.listAssetActionType defines the stored codes.
     */
    Spinner                spinnerAssetActionType;
    LookUpSalesman         lookUpSalesman;

    Button aceept;
    Button cancel;
    /**
     * Set by RefreshObjectFromShow when copying the screen into mEntryItem throws; the accept
     * handler checks it to stay on this screen instead of navigating back.
     */
    private boolean mRefreshFailed;

    /**
     * Container whose children are removed and re-added in the order computed by
     * GetDescriptionToShowAndOrderField, so only rows named in the setting, plus the kind row,
     * remain visible.
     */
    LinearLayout           linearLayoutAllView;


    /**
     * Builds the screen in a fixed order: inflate and bind widgets, fill the two spinners, attach
     * listeners, then read the arguments, reorder the field rows and load the line. The listeners
     * are attached before mEntryItem is set and use it only when the user later interacts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Lets this fragment supply its own options menu through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        ((MainActivity)getActivity()).setActionBarTitle(this, getString(R.string.EntryItem));

        View v = inflater.inflate(R.layout.fragment_entry_item, container, false);
        editTextCValue                  = (EditTextDouble) v.findViewById(R.id.CValueValue);
        editTextDescr                   = (EditText) v.findViewById(R.id.DescrValue);
        editTextCur                     = (EditTextCur) v.findViewById(R.id.CurValue);
        editTextCurRate                 = (EditTextDouble) v.findViewById(R.id.CurRateValue);
        editTextValue                   = (EditTextDouble) v.findViewById(R.id.ValueValue);
        lookUpAcc                       = (LookUpAcc) v.findViewById(R.id.AccValue);
        spinnerKindCEntryItem           = (Spinner) v.findViewById(R.id.KindEntryItemValue);
        lookUpContraAcc                 = (LookUpAcc) v.findViewById(R.id.ContraAccValue);
        editTextBranch                  = (EditTextBranch) v.findViewById(R.id.BranchValue);
        editTextAccSubAnalysis          = (EditTextAccSubAnalysis) v.findViewById(R.id.AccSubAnalysisValue);
        editTextAccAnalysis             = (EditTextAccAnalysis) v.findViewById(R.id.AccAnalysisValue);
        editTextDocType                 = (EditText) v.findViewById(R.id.DocTypeValue);
        editTextDocNo                   = (EditText) v.findViewById(R.id.DocNoValue);
        editTextDocDate                 = (EditTextDate) v.findViewById(R.id.DocDateValue);
        editTextSubDate                 = (EditTextDate) v.findViewById(R.id.SubDateValue);
        editTextAsset                   = (EditTextAsset) v.findViewById(R.id.AssetValue);
        lookUpDebitCostCenter           = (LookUpCostCenter) v.findViewById(R.id.DebitCostCenterValue);
        lookUpCreditCostCenter          = (LookUpCostCenter) v.findViewById(R.id.CreditCostCenterValue);
        spinnerAssetActionType          = (Spinner) v.findViewById(R.id.AssetActionTypeValue);
        lookUpSalesman                  = (LookUpSalesman) v.findViewById(R.id.SalesmanValue);

        aceept                      = (Button) v.findViewById(R.id.Aceept);
        cancel                      = (Button) v.findViewById(R.id.Cancel);
        linearLayoutAllView         = (LinearLayout) v.findViewById(R.id.linearAllView);


        //Fill Spinner
        List<String> listForKindCEntryItem = new ArrayList<String>();
        listForKindCEntryItem.add(getString(R.string.EntryItem_KindDebit));
        listForKindCEntryItem.add(getString(R.string.EntryItem_KindCredit));
        ArrayAdapter<String> dataAdapterKindCEntryItem = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForKindCEntryItem);
        dataAdapterKindCEntryItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKindCEntryItem.setAdapter(dataAdapterKindCEntryItem);

        // Positions in this string array are the numbers written to the line's asset action type,
        // so reordering the array changes what stored values mean.
        String[] listForAssetActionType = getResources().getStringArray(R.array.listAssetActionType);
        ArrayAdapter<String> dataAdapterAssetActionType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForAssetActionType);
        dataAdapterAssetActionType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAssetActionType.setAdapter(dataAdapterAssetActionType);

        //Refresh accSubAnalysis When change acc (Acc_ID)
        lookUpAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup returns its selection as NameToShow; the cast to Acc below assumes
                // this lookup only offers accounts.
                NameToShow disblayWithObject = lookUpAcc.getValue();
                Log.e("disblayWithObject", String.valueOf(disblayWithObject));
                if (disblayWithObject != null) {
                    // ChangeAcc receives the context and the new account, so the line is updated
                    // through the model rather than by setAcc alone; the ID is then read back from
                    // the account it stored.
                    mEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);
                    mEntryItem.setAcc_ID(mEntryItem.getAcc().getID());
                    //change in ACC...
                    editTextAccSubAnalysis.setmAcc_ID(mEntryItem.getAcc_ID());
                    // RefreshShow rewrites every field whose stored value is set, replacing
                    // anything typed on screen but not yet copied back into mEntryItem.
                    RefreshShow();
                }
            }
        });

        ////Refresh CurRate When change Cur
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    // Picking a currency stores it on the line at once and resets the rate to the
                    // currency's own rate, overriding any rate typed earlier.
                    mEntryItem.setCur((Cur) disblayWithObject);
                    mEntryItem.setCur_ID(mEntryItem.getCur().getID());
                    mEntryItem.setCurRate(mEntryItem.getCur().getRate());
                    editTextCurRate.setValue(mEntryItem.getCurRate());
                    // Mode 3 recomputes Value from the unchanged CValue and the new rate; for
                    // example CValue 100 at a new rate of 3.75 gives Value 375.
                    RefrshBalanceDebitCreditCur(3);
                }
            }
        });

        //set event when out of focs refrsh balnce of debit's credit's,cur...
        editTextCValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(1);
                }
            }
        });
        // Mode 2 runs the other way: a Value typed here sets CValue to Value divided by the rate.
        editTextValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(2);
                }
            }
        });
        // Editing the rate by hand recomputes Value from CValue, the same as choosing a currency.
        editTextCurRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(3);
                }
            }
        });

        // Accept copies the screen into the shared line and navigates back only when that copy
        // succeeded.
        aceept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The screen is copied into mEntryItem before returning. mEntryItem is the object
                // taken from mEntry's item list, so the change travels back with mEntry. Clearing
                // focus first lets a field still being typed in run its focus-loss recompute.
                getView().clearFocus();
                RefreshObjectFromShow();
                // A failed copy keeps the screen open so the toast is seen and the input can be
                // corrected; fields copied before the exception already hold their new values in
                // mEntryItem.
                if (mRefreshFailed) return;
                ((MainActivity) getActivity()).openFragment("EntryFromEntryItem", "content1", mEntry);
            }
        });

        // Cancel does not copy the screen back, but changes the listeners already applied to
        // mEntryItem, such as a new account, currency or rate, stay in the entry.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A line still blank as add line left it (no account, no amounts) is taken out again.
                if (mEntryItem.getAcc() == null && Objects.equals(mEntryItem.getCDebit(), 0.0) && Objects.equals(mEntryItem.getCCredit(), 0.0)) {
                    // The zero checks use Objects.equals on boxed Doubles, so a null amount does
                    // not count as zero and a line with null amounts is kept.
                    mEntry.getEntryItems().remove(mEntryItem);
                }
                ((MainActivity) getActivity()).openFragment("EntryFromEntryItem", "content1", mEntry);
            }
        });

        // Everything below depends on the "Entry" argument; without a bundle the fields stay as
        // inflated and mEntry and mEntryItem remain unset.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mEntry = (Entry) bundle.getSerializable("Entry");
            //Reset Order Layout of field
            List<LinearLayoutToOrder> linearLayoutToOrders = GetDescriptionToShowAndOrderField(v);
            linearLayoutAllView.removeAllViews();
            for (LinearLayoutToOrder linearLayoutToOrder : linearLayoutToOrders) {
                linearLayoutAllView.addView(linearLayoutToOrder.getmLinearLayout());
            }

            // Checked is the index of the item being edited in the entry's item list, and a
            // negative value means none. In that case mEntryItem is a new item that is not added
            // to the entry, and the fields are left as inflated.
            if (mEntry.getChecked() >= 0) {
                // RefreshShow then copies the chosen line into the widgets and resolves its
                // referenced records.
                mEntryItem = (EntryItem)mEntry.getEntryItems().get(mEntry.getChecked());
                RefreshShow();
            } else {
                mEntryItem = new EntryItem();
            }
        }
        return v;

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items left by the activity or an earlier fragment, so only this
        // inflated menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            default:
                break;
        }
        return true;
    }

    /**
     * Resolves each reference of the line that has an ID but no loaded object by looking it up
     * through the matching controller; references already loaded are kept, so repeated calls do no
     * extra lookups for them. Currency is not among these, so a line carrying only Cur_ID shows no
     * currency in RefreshShow.
     */
    public void FillObjectToItemWithID(){
        if ((mEntryItem.getAcc_ID()!=null) && (mEntryItem.getAcc()==null)) {
            mEntryItem.setAcc(AccController.findByID(getActivity(), mEntryItem.getAcc_ID()));
        }

        if ((mEntryItem.getContraAcc_ID()!=null) && (mEntryItem.getContraAcc()==null)) {
            // The contra account is also an Acc, so it is resolved through AccController like the
            // main account.
            mEntryItem.setContraAcc(AccController.findByID(getActivity(), mEntryItem.getContraAcc_ID()));
        }

        if ((mEntryItem.getBranch_ID()!=null) && (mEntryItem.getBranch()==null)) {
            mEntryItem.setBranch(BranchController.findByID(getActivity(), mEntryItem.getBranch_ID()));
        }

        if ((mEntryItem.getAccSubAnalysis_ID()!=null) && (mEntryItem.getAccSubAnalysis()==null)) {
            mEntryItem.setAccSubAnalysis(AccSubAnalysisController.findByID(getActivity(), mEntryItem.getAccSubAnalysis_ID()));
        }

        if ((mEntryItem.getAccAnalysis_ID()!=null) && (mEntryItem.getAccAnalysis()==null)) {
            mEntryItem.setAccAnalysis(AccAnalysisController.findByID(getActivity(), mEntryItem.getAccAnalysis_ID()));
        }

        if ((mEntryItem.getAsset_ID()!=null) && (mEntryItem.getAsset()==null)) {
            mEntryItem.setAsset(AssetController.findByID(getActivity(), mEntryItem.getAsset_ID()));
        }

        // Debit and credit cost centers are separate references, each resolved through
        // CostCenterController.
        if ((mEntryItem.getDebitCostCenter_ID()!=null) && (mEntryItem.getDebitCostCenter()==null)) {
            mEntryItem.setDebitCostCenter(CostCenterController.findByID(getActivity(), mEntryItem.getDebitCostCenter_ID()));
        }
        if ((mEntryItem.getCreditCostCenter_ID()!=null) && (mEntryItem.getCreditCostCenter()==null)) {
            mEntryItem.setCreditCostCenter(CostCenterController.findByID(getActivity(), mEntryItem.getCreditCostCenter_ID()));
        }


        if ((mEntryItem.getSalesman_ID()!=null) && (mEntryItem.getSalesman()==null)) {
            mEntryItem.setSalesman(SalesmanController.findByID(getActivity(), mEntryItem.getSalesman_ID()));
        }

    }

 //Refresh the screen from mEntryItem
    public void RefreshShow(){
        String vActionBarTitle;
        // Referenced records must be loaded first, because every widget below is filled from the
        // objects, not from the IDs.
        FillObjectToItemWithID();
        vActionBarTitle = getString(R.string.EntryItem);
        // The title becomes the plain title followed by the entry type name in parentheses, chosen
        // by localization.SwitchStrings between the type's NameA and NameE.
        if (mEntry.getEntryType()!=null) {
            vActionBarTitle+= "("+ localization.SwitchStrings(mEntry.getEntryType().getNameA(), mEntry.getEntryType().getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);


        // Each block writes a widget only when the line has a value, so a null field leaves
        // whatever the widget already shows instead of clearing it.
        if (mEntryItem.getAcc()!=null) {
            Log.e("Acc",mEntryItem.getAcc().getMyNameToShow());
            lookUpAcc.setValue(mEntryItem.getAcc());
            lookUpAcc.setNextFocus(editTextDescr);
        }

        if (mEntryItem.getCur()!=null){
            editTextCur.setValue(mEntryItem.getCur());
        }

        // A rate of zero is treated as absent, and the rate field is left as it was.
        if ((mEntryItem.getCurRate()!=null)&&(!mEntryItem.getCurRate().equals(0.0))){
            editTextCurRate.setValue(mEntryItem.getCurRate());
        }


        if (mEntryItem.getDescr()!=null) {
            editTextDescr.setText(mEntryItem.getDescr());
        }

        //get the kind of debit or credit...
        if ((mEntryItem.getCDebit()!=null)&&(!mEntryItem.getCDebit().equals(0.0))){
            editTextCValue.setValue(mEntryItem.getCDebit());
            editTextValue.setValue(mEntryItem.getDebit());
            spinnerKindCEntryItem.setSelection(0);
        }else if ((mEntryItem.getCCredit()!=null)&&(!mEntryItem.getCCredit().equals(0.0))){
            editTextCValue.setValue(mEntryItem.getCCredit());
            editTextValue.setValue(mEntryItem.getCredit());
            spinnerKindCEntryItem.setSelection(1);
        }

         if (mEntryItem.getContraAcc()!=null){
            lookUpContraAcc.setValue(mEntryItem.getContraAcc());
        }

        if (mEntryItem.getBranch()!=null){
            editTextBranch.setValue(mEntryItem.getBranch());
        }

        if (mEntryItem.getAccSubAnalysis()!=null){
            editTextAccSubAnalysis.setValue(mEntryItem.getAccSubAnalysis());
        }

        if (mEntryItem.getAccAnalysis()!=null){
            editTextAccAnalysis.setValue(mEntryItem.getAccAnalysis());
        }

        if (mEntryItem.getDocType()!=null) {
            editTextDocType.setText(mEntryItem.getDocType());
        }

        if (mEntryItem.getDocNo()!=null){
            editTextDocNo.setText(mEntryItem.getDocNo());
        }

        if (mEntryItem.getDocDate()!=null){
            editTextDocDate.setMyDate(mEntryItem.getDocDate());
        }

        if (mEntryItem.getSubDate()!=null){
            editTextSubDate.setMyDate(mEntryItem.getSubDate());
        }

        if (mEntryItem.getAsset()!=null){
            editTextAsset.setValue(mEntryItem.getAsset());
        }

        if (mEntryItem.getDebitCostCenter()!=null){
            lookUpDebitCostCenter.setValue(mEntryItem.getDebitCostCenter());
        }

        if (mEntryItem.getCreditCostCenter()!=null){
            lookUpCreditCostCenter.setValue(mEntryItem.getCreditCostCenter());
        }

        if (mEntryItem.getAssetActionType()!=null){
            // The stored byte becomes the spinner position, the reverse of how
            // RefreshObjectFromShow saves the selected position.
            spinnerAssetActionType.setSelection(mEntryItem.getAssetActionType().byteValue());
        }

        if (mEntryItem.getSalesman()!=null){
            lookUpSalesman.setValue(mEntryItem.getSalesman());
        }
    }

   //Refresh Record Object from Show
    public void RefreshObjectFromShow() {
        // Reset on each call so a failure from an earlier attempt does not block a later one that
        // succeeds.
        mRefreshFailed = false;
        try {
            // Each reference field follows one pattern: a selected record sets both the object and
            // its ID, and an empty selection clears both, so object and ID agree after this runs.
            // The account goes through ChangeAcc, as in the account listener.
            NameToShow disblayWithObject = lookUpAcc.getValue();
            if (disblayWithObject != null) {
                mEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);
                mEntryItem.setAcc_ID(mEntryItem.getAcc().getID());
            } else {
                mEntryItem.setAcc(null);
                mEntryItem.setAcc_ID(null);
            }

            NameToShow disblayWithObjectcur = editTextCur.getValue();
            if (disblayWithObjectcur != null) {
                mEntryItem.setCur((Cur) disblayWithObjectcur);
                mEntryItem.setCur_ID(mEntryItem.getCur().getID());
            } else {
                mEntryItem.setCur(null);
                mEntryItem.setCur_ID(null);
            }


             // The rate is copied as the widget returns it; no amounts are recomputed here, so the
             // saved amounts are exactly what the fields show.
             mEntryItem.setCurRate(editTextCurRate.getValue());

            mEntryItem.setDescr(editTextDescr.getText().toString());

            // Only one side of each pair is kept. With position 0, CValue goes to CDebit and
            // CCredit is zeroed; with position 1 the reverse, so credit chosen with CValue 200
            // gives CCredit 200 and CDebit 0.0.
            if (spinnerKindCEntryItem.getSelectedItemPosition()==0){
                mEntryItem.setCDebit (editTextCValue.getValue());
                mEntryItem.setCCredit(0.0);
            }else{
                mEntryItem.setCCredit(editTextCValue.getValue());
                mEntryItem.setCDebit(0.0);
            }

            // The converted amount follows the same side as the spinner, so a line never holds
            // both a debit and a credit.
            if (spinnerKindCEntryItem.getSelectedItemPosition()==0){
                mEntryItem.setDebit (editTextValue.getValue());
                mEntryItem.setCredit(0.0);
            }else{
                mEntryItem.setCredit(editTextValue.getValue());
                mEntryItem.setDebit(0.0);
            }

            NameToShow disblayWithObjectContraAcc = lookUpContraAcc.getValue();
            if (disblayWithObjectContraAcc != null) {
                // Unlike the main account, the contra account is set directly and does not go
                // through ChangeAcc.
                mEntryItem.setContraAcc((Acc) disblayWithObjectContraAcc);
                mEntryItem.setContraAcc_ID(mEntryItem.getContraAcc().getID());
            } else {
                mEntryItem.setContraAcc(null);
                mEntryItem.setContraAcc_ID(null);
            }

            NameToShow disblayWithObjectBranch = editTextBranch.getValue();
            if (disblayWithObjectBranch != null) {
                mEntryItem.setBranch((Branch) disblayWithObjectBranch);
                mEntryItem.setBranch_ID(mEntryItem.getBranch().getID());
            } else {
                mEntryItem.setBranch(null);
                mEntryItem.setBranch_ID(null);
            }

            NameToShow disblayWithObjectAccSubAnalysis = editTextAccSubAnalysis.getValue();
            if (disblayWithObjectAccSubAnalysis != null) {
                mEntryItem.setAccSubAnalysis((AccSubAnalysis) disblayWithObjectAccSubAnalysis);
                mEntryItem.setAccSubAnalysis_ID(mEntryItem.getAccSubAnalysis().getID());
            } else {
                mEntryItem.setAccSubAnalysis(null);
                mEntryItem.setAccSubAnalysis_ID(null);
            }

            NameToShow disblayWithObjectAccAnalysis = editTextAccAnalysis.getValue();
            if (disblayWithObjectAccAnalysis != null) {
                mEntryItem.setAccAnalysis((AccAnalysis) disblayWithObjectAccAnalysis);
                mEntryItem.setAccAnalysis_ID(mEntryItem.getAccAnalysis().getID());
            } else {
                mEntryItem.setAccAnalysis(null);
                mEntryItem.setAccAnalysis_ID(null);
            }

            // Text fields are stored as typed, so an empty field is saved as an empty string
            // rather than null.
            mEntryItem.setDocType(editTextDocType.getText().toString());
            mEntryItem.setDocNo(editTextDocNo.getText().toString());
            // Both dates come from the date widgets' own getMyDate, so their format and empty
            // handling are those widgets' rules.
            mEntryItem.setDocDate(editTextDocDate.getMyDate());
            mEntryItem.setSubDate(editTextSubDate.getMyDate());

            NameToShow disblayWithObjectAsset = editTextAsset.getValue();
            if (disblayWithObjectAsset != null) {
                mEntryItem.setAsset((Asset) disblayWithObjectAsset);
                mEntryItem.setAsset_ID(mEntryItem.getAsset().getID());
            } else {
                mEntryItem.setAsset(null);
                mEntryItem.setAsset_ID(null);
            }


            NameToShow disblayWithObjectDebitCostCenter = lookUpDebitCostCenter.getValue();
            if (disblayWithObjectDebitCostCenter != null) {
                mEntryItem.setDebitCostCenter((CostCenter) disblayWithObjectDebitCostCenter);
                mEntryItem.setDebitCostCenter_ID(mEntryItem.getDebitCostCenter().getID());
            } else {
                mEntryItem.setDebitCostCenter(null);
                mEntryItem.setDebitCostCenter_ID(null);
            }

            NameToShow disblayWithObjectCreditCostCenter = lookUpCreditCostCenter.getValue();
            if (disblayWithObjectCreditCostCenter != null) {
                mEntryItem.setCreditCostCenter((CostCenter) disblayWithObjectCreditCostCenter);
                mEntryItem.setCreditCostCenter_ID(mEntryItem.getCreditCostCenter().getID());
            } else {
                mEntryItem.setCreditCostCenter(null);
                mEntryItem.setCreditCostCenter_ID(null);
            }

            // getSelectedItemPosition returns -1 only when nothing is selected; in that case the
            // line's existing asset action type is kept.
            if (spinnerAssetActionType.getSelectedItemPosition()!=-1){
                Integer vAssetActionType = spinnerAssetActionType.getSelectedItemPosition();
                mEntryItem.setAssetActionType(vAssetActionType.byteValue());
            }

            NameToShow disblayWithObjectSalesman = lookUpSalesman.getValue();
            if (disblayWithObjectSalesman != null) {
                mEntryItem.setSalesman((Salesman) disblayWithObjectSalesman);
                mEntryItem.setSalesman_ID(mEntryItem.getSalesman().getID());
            } else {
                mEntryItem.setSalesman(null);
                mEntryItem.setSalesman_ID(null);
            }

        }catch(Exception e){
            // An exception from any widget read or cast stops the remaining copies, and the fields
            // processed before it keep their new values.
            mRefreshFailed = true;
            Log.e("EntryItemFragment", "RefreshObjectFromShow", e);
            // String.valueOf makes a null exception message show as the text "null" instead of
            // failing.
            Toast.makeText(getActivity(), String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }

    /*
    Refresh Debit or credit ...
    type:
    -----
    1: keyboard(CValue) --> refresh Value
    2: keyboard(Value) --> refresh CValue
    3: click Keboard(Cur) or Keyboard curRate --> refresh Value
   */

    private void RefrshBalanceDebitCreditCur(int type) {
        // Each case first checks that the raw text of the field it tests is non-empty and
        // non-zero, so clearing that field or typing 0 leaves the other field unchanged; any other
        // type value does nothing.
        switch (type){
            case 1:
                if ((!editTextCValue.getText().toString().equals(""))&&(!Double.valueOf(editTextCValue.getText().toString()).equals(0.0))) {
                    // Example: CValue 100 at rate 3.75 sets Value to 375.
                    editTextValue.setValue(editTextCValue.getValue()* editTextCurRate.getValue());
                }

                break;
            case 2:
                if ((!editTextValue.getText().toString().equals(""))&&(!Double.valueOf(editTextValue.getText().toString()).equals(0.0))) {
                    // Example: Value 375 at rate 3.75 sets CValue to 100.
                    editTextCValue.setValue(editTextValue.getValue() / editTextCurRate.getValue());
                }  break;
            case 3:
                if ((! editTextCurRate.getText().toString().equals("")) && (!Double.valueOf(editTextCurRate.getText().toString()).equals(0.0))) {
                    // This case tests the rate, not CValue: with CValue 50 and rate 2, Value
                    // becomes 100.
                    editTextValue.setValue(editTextCValue.getValue() * editTextCurRate.getValue());
                }
                break;
        }
    }

    /**
     * Pairs each field row with its position in the comma-separated OptEntryFormColumns setting;
     * rows whose key is missing from the setting are left out, and the kind row is always appended
     * last. With no usable setting or no mEntry, the list holds only the kind row.
     */
    public List<LinearLayoutToOrder> GetDescriptionToShowAndOrderField(View pView){
        List<LinearLayoutToOrder> linearLayoutToOrders = new ArrayList<LinearLayoutToOrder>();
        if (mEntry != null) {

            //Read the field order from OptEntryFormColumns
            Settings vSettings = SettingsController.findByName(getContext(), "OptEntryFormColumns");
            if ((vSettings != null) && (vSettings.getValue() != null) && (!vSettings.getValue().equals(""))) {
                // Names must match the keys below exactly, parentheses and case included, and are
                // not trimmed, so a space after a comma makes that key miss. For example
                // "(Acc_ID),(CDebit),(Descr)" maps Acc_ID to 0, CDebit to 1 and Descr to 2.
                String[] Colums = vSettings.getValue().split(",");
                HashMap<String, Integer> ListColums = new HashMap<String, Integer>();
                int Order = 0;
                for (String Name : Colums) {
                    // A name listed twice keeps its later position, since put overwrites the
                    // earlier one.
                    ListColums.put(Name, Order++);
                }

                Integer vOrder;
                String Key;
                String Key2;
                //Create the List  to order
                Key = "(CDebit)";
                Key2 = "(CCredit)";
                if ((ListColums.get(Key) != null)||(ListColums.get(Key2) != null)) {
                    vOrder = ListColums.get(Key) != null?ListColums.get(Key):ListColums.get(Key2);
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCValue);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrder);
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(Descr)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDescr);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(Acc_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAcc);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(Cur_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCur);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(CurRate)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCurRate);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                // Debit and Credit likewise share FldValue, with the debit position taking
                // precedence.
                Key = "(Debit)";
                Key2 = "(Credit)";
                if ((ListColums.get(Key) != null)||(ListColums.get(Key2) != null)) {
                    vOrder = ListColums.get(Key) != null?ListColums.get(Key):ListColums.get(Key2);
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldValue);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrder);
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(ContraAcc_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldContraAcc);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(Branch_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBranch);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }


                Key = "(AccSubAnalysis_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAccSubAnalysis);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(AccAnalysis_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAccAnalysis);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }


                Key = "(DocType)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocType);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(DocNo)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocNo);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(DocDate)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocDate);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(SubDate)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSubDate);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(Asset_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAsset);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(DebitCostCenter_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDebitCostCenter);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(CreditCostCenter_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCreditCostCenter);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(AssetActionType)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAssetActionType);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }

                Key = "(Salesman_ID)";
                if (ListColums.get(Key) != null) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSalesman);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
            }
        }


        // Sorting uses LinearLayoutToOrder's own comparison, and the kind row is added only after
        // it.
        Collections.sort(linearLayoutToOrders);

         //KindCEntryItem goes after the last ordered field
        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldKindEntryItem);
        // The order is one past the last sorted entry's order, or 0 for an empty list; with the
        // positions 0 to 2 from the example above it gets 3. Because it is appended after sorting,
        // this value does not change its place.
        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, linearLayoutToOrders.isEmpty() ? 0 : linearLayoutToOrders.get(linearLayoutToOrders.size()-1).getOrder()+1);
        linearLayoutToOrders.add(linearLayoutToOrder);

        return linearLayoutToOrders;
        }
}
