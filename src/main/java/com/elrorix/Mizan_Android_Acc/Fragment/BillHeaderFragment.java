/*
 * Shows one bill's header in an editable form and copies the edits back into that bill.
 * onCreateView inflates the layout, binds every widget and reads the Bill and BillType from the
 * fragment arguments. It then rebuilds the field container so that only the rows enabled for the
 * bill's type appear, in their configured order, and calls RefreshShow to copy the bill's values
 * into the widgets. Focus-loss listeners on the discount and addition fields write into the shared
 * mBill at once and re-render, so the computed totals follow. Accept copies every widget back with
 * RefreshObjectFromShow before handing the same bill object to the next fragment; Cancel hands it
 * over without that copy.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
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
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.CostCenterController;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.Controller.SalesmanController;
import com.elrorix.Mizan_Android_Acc.Controller.SeLevelsController;
import com.elrorix.Mizan_Android_Acc.Controller.StoreController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextBillType;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextSeLevels;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextStore;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpCostCenter;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpSalesman;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.LinearLayoutToOrder;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment holding a single mutable Bill that every listener and refresh method reads and writes
 * in place, so changes made here are visible to whichever screen receives the bill next.
 */
public class BillHeaderFragment extends Fragment {


    /**
     * Widget references are assigned only in onCreateView; any method that touches them before the
     * view exists works on null fields.
     */
    EditText editTextCode;
    EditText editTextCode2;

    EditTextDate editTextBDate;
    EditTextBillType editTextBillType;

    LookUpAcc lookUpAgentAcc;

    EditText editTextMr;
    EditText editTextRemarks;
    Spinner SpinnerBillPayType;
    EditTextStore editTextStore;

    LookUpCostCenter lookUpDebitCostCenter;
    LookUpCostCenter lookUpCreditCostCenter;


    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;
    EditTextDouble editTextDailyOrder;
    LookUpAcc lookUpCashAcc;
    LookUpAcc lookUpBillAcc;

    /**
     * The two posting switches are copied straight to and from the bill's SPosted and APosted
     * flags.
     */
    Switch SwitchIsSPosted;

    Switch SwitchIsAPosted;

    /**
     * Most of these numeric fields are filled from the bill's calculated getters on each
     * RefreshShow; only the discount and addition rate and value fields have listeners that write
     * back as soon as focus leaves them.
     */
    EditTextDouble editTextDiscTotal;
    EditTextDouble editTextAddTotal;
    EditTextDouble editTextExSum;
    EditTextDouble editTextItemsCount;

    EditTextDouble editTextQtyTotal;
    EditTextDouble editTextBonusQty;
    EditTextDouble editTextTotal;
    EditTextDouble editTextTotalTTC;

    EditTextDouble editTextItemsDisc;
    EditTextDouble editTextDiscRate;
    EditTextDouble editTextDiscValue;
    EditTextDouble editTextItemsAdd;
    EditTextDouble editTextAddRate;
    EditTextDouble editTextAddValue;
    EditTextDouble editTextVATValue;

    EditTextDouble editTextNetTotal;
    EditTextDouble editTextPayValue;
    LookUpSalesman lookUpSalesman;
    EditText editTextParentType;
    EditText editTextParent;
    EditTextSeLevels editTextSeLevels;

    /**
     * Container whose children are removed and replaced by the ordered, filtered field rows when
     * the fragment is created with arguments.
     */
    LinearLayout linearLayoutAllView;
    /**
     * Bill being edited; the listeners registered in onCreateView dereference it, so it has to be
     * supplied through the arguments or setmBill before any of them fire.
     */
    Bill mBill;
    BillType mBillType;
    Button aceept;
    Button cancel;



    ProgressDialog progress;

    public Bill getmBill() {
        return mBill;
    }

    /**
     * Only assigns the reference; the widgets keep showing the old bill until RefreshShow is
     * called.
     */
    public void setmBill(Bill mBill) {
        this.mBill = mBill;
    }

    public BillType getmBillType() {
        return mBillType;
    }

    public void setmBillType(BillType mBillType) {
        this.mBillType = mBillType;
    }


    public BillHeaderFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_bill_header, container, false);


        // Each id has to exist in fragment_bill_header and have a type compatible with its field,
        // otherwise the generic findViewById result fails the cast at assignment with a
        // ClassCastException.
        editTextCode = v.findViewById(R.id.CodeValue);
        editTextCode2 = v.findViewById(R.id.Code2Value);
        editTextBDate = v.findViewById(R.id.BDateValue);


        // The lookup and typed editors used here (account, store, cost center, currency, salesman,
        // level) expose their selection through getValue and setValue, which the refresh methods
        // below use in both directions.
        lookUpAgentAcc = v.findViewById(R.id.AgentAccValue);
        editTextMr = v.findViewById(R.id.MrValue);
        editTextRemarks = v.findViewById(R.id.RemarksValue);
        SpinnerBillPayType = v.findViewById(R.id.BillPayTypeValue);
        editTextStore = v.findViewById(R.id.StoreValue);

        lookUpDebitCostCenter = v.findViewById(R.id.DebitCostCenterValue);
        lookUpCreditCostCenter = v.findViewById(R.id.CreditCostCenterValue);

        editTextCur = v.findViewById(R.id.CurValue);
        editTextCurRate = v.findViewById(R.id.CurRateValue);
        lookUpCashAcc = v.findViewById(R.id.CashAccValue);
        lookUpBillAcc = v.findViewById(R.id.BillAccValue);

        SwitchIsSPosted = v.findViewById(R.id.SPostedValue);

        SwitchIsAPosted = v.findViewById(R.id.APostedValue);

        editTextDiscTotal = v.findViewById(R.id.DiscTotalValue);
        editTextAddTotal = v.findViewById(R.id.AddTotalValue);
        editTextExSum = v.findViewById(R.id.ExSumValue);
        editTextItemsCount = v.findViewById(R.id.ItemsCountValue);

        editTextQtyTotal = v.findViewById(R.id.QtyTotalValue);
        editTextBonusQty = v.findViewById(R.id.BonusQtyValue);
        editTextTotal = v.findViewById(R.id.TotalValue);
        editTextTotalTTC = v.findViewById(R.id.TotalTTCValue);

        editTextItemsDisc = v.findViewById(R.id.ItemsDiscValue);
        editTextDiscRate = v.findViewById(R.id.DiscRateValue);
        editTextDiscValue = v.findViewById(R.id.DiscValueValue);
        editTextItemsAdd = v.findViewById(R.id.ItemsAddValue);
        editTextAddRate = v.findViewById(R.id.AddRateValue);
        editTextAddValue = v.findViewById(R.id.AddValueValue);
        editTextVATValue = v.findViewById(R.id.VATValueValue);

        editTextNetTotal = v.findViewById(R.id.NetTotalValue);
        editTextPayValue = v.findViewById(R.id.PayValueValue);
        lookUpSalesman = v.findViewById(R.id.SalesmanValue);
        editTextParentType = v.findViewById(R.id.ParentTypeValue);
        editTextParent = v.findViewById(R.id.ParentValue);
        editTextSeLevels = v.findViewById(R.id.SeLevelValue);


        linearLayoutAllView = v.findViewById(R.id.linearAllView);


        // The list position is the value stored as the bill's pay type: position 0 is the cash
        // entry and position 1 the credit entry, so reordering these adds changes how stored bills
        // map to the spinner.
        List<String> listForMethodToPay = new ArrayList<String>();
        listForMethodToPay.add(getString(R.string.BillHeader_PayTypeCash));
        listForMethodToPay.add(getString(R.string.BillHeader_PayTypeCreadit));
        // The spinner uses the platform's simple item and drop-down layouts, with the hosting
        // activity as context.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForMethodToPay);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        SpinnerBillPayType.setAdapter(dataAdapter);


        aceept = v.findViewById(R.id.Aceept);
        cancel = v.findViewById(R.id.Cancel);

       // The agent lookup is configured with setJustAgent(true) before any value is placed in it.
       lookUpAgentAcc.setJustAgent(true);
        // Picking an agent account overwrites the Mr text with that account's display name; a null
        // selection leaves Mr unchanged.
        lookUpAgentAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = lookUpAgentAcc.getValue();
                if (disblayWithObject != null) {
                    editTextMr.setText(((Acc)disblayWithObject).getMyNameToShow());
                }

            }
        });

        // Without arguments the fields are not reordered and nothing is copied from a bill, so the
        // layout shows its rows as inflated.
        Bundle bundle = getArguments();
        if(bundle != null){
            // Expects the bundle to carry a serialized BillType under "BillType" and a serialized
            // Bill under "Bill".
            mBillType = (BillType) bundle.getSerializable("BillType");
            mBill = (Bill) bundle.getSerializable("Bill");

            // Removing all children and re-adding only the returned rows drops any row whose
            // configured order is zero, negative or missing. For example, orders Code=2, BDate=1,
            // Mr=0 leave the BDate row first, then Code, and no Mr row. Each row has to be a
            // direct child of this container, because addView throws IllegalStateException for a
            // view that still has another parent.
            List<LinearLayoutToOrder>  linearLayoutToOrders = GetDescriptionToShowAndOrderField(v);
            linearLayoutAllView.removeAllViews();
            for (LinearLayoutToOrder linearLayoutToOrder : linearLayoutToOrders) {
                linearLayoutAllView.addView(linearLayoutToOrder.getmLinearLayout());
            }
            // Runs after the rows are placed so the visible fields show the bill's current values.
            RefreshShow();
        }

        // A new currency also replaces the bill's rate with that currency's own rate and shows it,
        // so a rate typed earlier is overwritten; a null selection leaves the bill's currency
        // untouched.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    mBill.setCur((Cur) disblayWithObject);
                    mBill.setCur_ID(mBill.getCur().getID());

                    mBill.setCurRate(mBill.getCur().getRate());
                    editTextCurRate.setValue(mBill.getCurRate());
                }

            }
        });

        // Commits the addition rate only when focus leaves the field, then re-renders so the
        // addition value and totals recalculated by the bill appear. RefreshShow rewrites every
        // widget whose bill value is non-null, so edits in other fields not yet copied into the
        // bill are replaced by the bill's stored values.
        editTextAddRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                mBill.setAddRate(editTextAddRate.getValue());
                RefreshShow();
                }
            }
        });

            // Same commit-on-blur pattern for the discount rate; the shown discount value and net
            // total are then taken from the bill's calculated getters.
            editTextDiscRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        mBill.setDiscRate(editTextDiscRate.getValue());
                        RefreshShow();
                    }
                }
            });

        // Goes through ChangeAddValue rather than a plain setter, and the field is then refilled
        // from getAddValueByCal, so what remains shown is the bill's calculated amount, which need
        // not equal the typed number.
        editTextAddValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mBill.ChangeAddValue(editTextAddValue.getValue());
                    RefreshShow();
                }
            }
        });


        // Discount counterpart of the addition-value listener: ChangeDiscValue applies the typed
        // amount and the field is refilled from getDiscValueByCal.
        editTextDiscValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mBill.ChangeDiscValue(editTextDiscValue.getValue());
                    RefreshShow();
                }
            }
        });


        // The widgets are copied into mBill first so the receiving fragment sees the edits; the
        // WithoutHead flag is then cleared before the bill is passed on.
        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception during the copy is swallowed inside RefreshObjectFromShow, so the
                // bill may carry only the fields copied before the failing step.
                RefreshObjectFromShow();
                mBill.setWithoutHead(false);
                ((MainActivity) getActivity()).openFragment("BillFromBillHeader","content1",mBill);
            }
        });


        // Hands back the same bill object without copying the widgets, but changes already written
        // by the focus and currency listeners stay in it because they modified the bill in place.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openFragment("BillFromBillHeader","content1",mBill);
            }
        });

        return v;

    }

    /**
     * Only delegates to the superclass, as do onStop and onResume; no fragment state is released
     * or restored in these overrides.
     */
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

        // Clearing first removes items already placed by the activity or other fragments, so only
        // the inflated menu's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for any item, so the framework treats every selection as consumed here and
        // does not pass it on.
        item.getItemId();
        return true;
    }


    /**
     * Resolves related records lazily: for each reference whose ID is set but whose object is
     * null, it loads the object through the matching controller with the activity as context. For
     * example, AgentAcc_ID=5 with no AgentAcc loaded leads to AccController.findByID(activity, 5).
     * An object already present is kept as is, even if its ID no longer matches the stored ID.
     */
    public void FillObjectToItemWithID() {

        if (mBill.getAgentAcc_ID() != null) {
            if (mBill.getAgentAcc() == null) {
                mBill.setAgentAcc(AccController.findByID(getActivity(),mBill.getAgentAcc_ID()));
            }
        }

        if (mBill.getCashAcc_ID() != null) {
            if (mBill.getCashAcc() == null) {
                mBill.setCashAcc(AccController.findByID(getActivity(),mBill.getCashAcc_ID()));
            }
        }


        if (mBill.getStore_ID() != null) {
            if (mBill.getStore() == null) {
                mBill.setStore(StoreController.findByID(getActivity(),mBill.getStore_ID()));
            }
        }


        if (mBill.getCur_ID() != null) {
            if (mBill.getCur() == null) {
                mBill.setCur(CurController.findByID(getActivity(),mBill.getCur_ID()));
            }
        }
        if (mBill.getDebitCostCenter_ID() != null) {
            if (mBill.getDebitCostCenter() == null) {
                mBill.setDebitCostCenter(CostCenterController.findByID(getActivity(),mBill.getDebitCostCenter_ID()));
            }
        }
        if (mBill.getCreditCostCenter_ID() != null) {
            if (mBill.getCreditCostCenter() == null) {
                mBill.setCreditCostCenter(CostCenterController.findByID(getActivity(),mBill.getCreditCostCenter_ID()));
            }
        }

        if (mBill.getSalesman_ID() != null) {
            if (mBill.getSalesman() == null) {
                mBill.setSalesman(SalesmanController.findByID(getActivity(),mBill.getSalesman_ID()));
            }
        }

        // The bill account is resolved through AccController, the same as the agent and cash
        // accounts.
        if (mBill.getBillAcc_ID() != null) {
            if (mBill.getBillAcc() == null) {
                mBill.setBillAcc(AccController.findByID(getActivity(),mBill.getBillAcc_ID()));
            }
        }

        // Unlike the other references, the level is looked up whenever the SeLevels object is
        // missing, using the numeric SeLevel value without first checking it against null.
        if (mBill.getSeLevels() == null) {
                mBill.setSeLevels(SeLevelsController.find(getActivity(),mBill.getSeLevel()));
            }

    }


    /**
     * Copies the bill into the widgets; FillObjectToItemWithID runs first so that the lookups have
     * full objects to show instead of bare IDs.
     */
    public void RefreshShow() {

        FillObjectToItemWithID();
        String vActionBarTitle = getString(R.string.BillHeader);

        if (mBill.getBillType() != null) {
            // The action-bar title becomes the header caption followed by the bill type's name in
            // parentheses, with localization.SwitchStrings choosing between the type's NameA and
            // NameE.
            vActionBarTitle = vActionBarTitle +"(" + localization.SwitchStrings(mBill.getBillType().getNameA(), mBill.getBillType().getNameE()) + ")";

        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);


        // Null values are skipped rather than cleared, so a widget keeps its previous text when
        // the bill has no value for it; the same holds for every guarded field below.
        if (mBill.getCode() != null) {
            editTextCode.setText(NumberString.ToString( mBill.getCode()));
        }

        if (mBill.getCode2() != null) {
            editTextCode2.setText(mBill.getCode2());
        }

        // The date is passed unconditionally, so EditTextDate receives whatever the bill holds,
        // including null.
        editTextBDate.setMyDate(mBill.getBDate());



        if (mBill.getAgentAcc() != null) {
            lookUpAgentAcc.setValue(mBill.getAgentAcc());
        }

        if (mBill.getMr() != null) {
            editTextMr.setText(mBill.getMr());
        }

        if (mBill.getRemarks() != null) {
            editTextRemarks.setText(mBill.getRemarks());
        }

        // The stored pay type is used directly as the spinner position, so it has to be 0 or 1 to
        // match the two entries built in onCreateView.
        SpinnerBillPayType.setSelection(mBill.getBillPayType());


        if (mBill.getStore() != null) {
            editTextStore.setValue(mBill.getStore());
        }

        if (mBill.getDebitCostCenter() != null) {
            lookUpDebitCostCenter.setValue(mBill.getDebitCostCenter());
        }

        if (mBill.getCreditCostCenter() != null) {
            lookUpCreditCostCenter.setValue(mBill.getCreditCostCenter());
        }


        if (mBill.getCur() != null) {
            editTextCur.setValue(mBill.getCur());
        }

        // The rate is shown unconditionally, even when no currency is set.
        editTextCurRate.setValue(mBill.getCurRate());

        if (mBill.getCashAcc() != null) {
            lookUpCashAcc.setValue(mBill.getCashAcc());
        }

        if (mBill.getBillAcc() != null) {
            lookUpBillAcc.setValue(mBill.getBillAcc());
        }


        SwitchIsSPosted.setChecked(mBill.isSPosted());

        SwitchIsAPosted.setChecked(mBill.isAPosted());

        // Totals come from the bill's calculated getters rather than stored fields. The item count
        // is the size of getBillItems() converted to double for the numeric editor, which requires
        // the item list to be non-null.
        editTextDiscTotal.setValue(mBill.getDiscTotalByCal());
        editTextAddTotal.setValue(mBill.getAddTotalByCal());
        editTextExSum.setValue(mBill.getExSum());
        editTextItemsCount.setValue((double)mBill.getBillItems().size());

        editTextQtyTotal.setValue(mBill.getQtyTotalByCal());
        editTextBonusQty.setValue(mBill.getBonusQtyByCal());

        editTextTotal.setValue(mBill.getTotalByCal());
        editTextTotalTTC.setValue(mBill.getTotalTTCByCal());

        editTextItemsDisc.setValue(mBill.getItemsDiscByCal());
        // The discount and addition rates show the stored values, while the discount and addition
        // amounts and VAT show calculated ones; this is why the focus listeners re-render after
        // each change.
        editTextDiscRate.setValue(mBill.getDiscRate());
        editTextDiscValue.setValue(mBill.getDiscValueByCal());
        editTextItemsAdd.setValue(mBill.getItemsAddByCal());
        editTextAddRate.setValue(mBill.getAddRate());
        editTextAddValue.setValue(mBill.getAddValueByCal());
        editTextVATValue.setValue(mBill.getVatValueByCal());

        // The net total shown is the calculated final amount including VAT.
        editTextNetTotal.setValue(mBill.getFinalWithVatByCal());
        editTextPayValue.setValue(mBill.getPayValue());

        if (mBill.getSalesman() != null) {
            lookUpSalesman.setValue(mBill.getSalesman());
        }

        // The parent type and parent are shown from their name getters but are not read back by
        // RefreshObjectFromShow.
        if (mBill.getParentTypeName() != null) {
            editTextParentType.setText(mBill.getParentTypeName());
        }

        if (mBill.getParent_IDName() != null) {
            editTextParent.setText(mBill.getParent_IDName());
        }

        if (mBill.getSeLevels() != null) {
            editTextSeLevels.setValue(mBill.getSeLevels());
        }

    }


    /**
     * Reverse of RefreshShow: copies every editable widget into mBill. The whole body is inside
     * one try block whose catch does nothing, so if a step throws, the fields before it are
     * already updated and the rest keep their old values.
     */
    public void RefreshObjectFromShow() {

        try
        {
            // An empty code clears the bill's code to null; any other text goes through
            // NumberString.ToInt, so "12" is stored as 12.
            if (!editTextCode.getText().toString().equals("")) {
                mBill.setCode(NumberString.ToInt(editTextCode.getText().toString()));
            }
            else
            {
                mBill.setCode(null);
            }
            // Unlike Code, Code2 is stored as typed, so an empty field becomes an empty string
            // rather than null.
            mBill.setCode2(editTextCode2.getText().toString());


            mBill.setBDate(editTextBDate.getMyDate());


            // Each lookup follows the same rule: a selection sets both the object and its ID, and
            // an empty lookup clears both, which keeps the object and ID in step with what is on
            // screen. The cast to Acc throws ClassCastException if the lookup holds another type,
            // and that exception ends the copy through the empty catch.
            NameToShow disblayWithObjectAgentAcc = lookUpAgentAcc.getValue();
            if (disblayWithObjectAgentAcc != null) {
                mBill.setAgentAcc((Acc) disblayWithObjectAgentAcc);
                if (mBill.getAgentAcc() != null) {
                    mBill.setAgentAcc_ID(mBill.getAgentAcc().getID());
                }
            }
            else
                {
                    mBill.setAgentAcc(null);
                    mBill.setAgentAcc_ID(null);
                }

            // Mr and Remarks are stored as typed, including empty strings.
            mBill.setMr(editTextMr.getText().toString());


            mBill.setRemarks(editTextRemarks.getText().toString());


            // Stores the spinner position, 0 for cash and 1 for credit, as the pay type that
            // RefreshShow later feeds back to setSelection.
            mBill.setBillPayType(SpinnerBillPayType.getSelectedItemPosition());





            // Store selection handled with the same set-both or clear-both rule as the accounts.
            NameToShow disblayWithObjectStore = editTextStore.getValue();
            if (disblayWithObjectStore != null) {
                mBill.setStore((Store) disblayWithObjectStore);
                if (mBill.getStore() != null) {
                    mBill.setStore_ID(mBill.getStore().getID());
                }
            }
            else
            {
                mBill.setStore(null);
                mBill.setStore_ID(null);
            }

            // Debit and credit cost centers are read from separate lookups but handled the same
            // way.
            NameToShow disblayWithObjectDebitCostCenter = lookUpDebitCostCenter.getValue();
            if (disblayWithObjectDebitCostCenter != null) {
                mBill.setDebitCostCenter((CostCenter) disblayWithObjectDebitCostCenter);
                if (mBill.getDebitCostCenter() != null) {
                    mBill.setDebitCostCenter_ID(mBill.getDebitCostCenter().getID());
                }
            }
            else
            {
                mBill.setDebitCostCenter(null);
                mBill.setDebitCostCenter_ID(null);
            }



            NameToShow disblayWithObjectCreditCostCenter = lookUpCreditCostCenter.getValue();
            if (disblayWithObjectCreditCostCenter != null) {
                mBill.setCreditCostCenter((CostCenter) disblayWithObjectCreditCostCenter);
                if (mBill.getCreditCostCenter() != null) {
                    mBill.setCreditCostCenter_ID(mBill.getCreditCostCenter().getID());
                }
            }
            else
            {
                mBill.setCreditCostCenter(null);
                mBill.setCreditCostCenter_ID(null);
            }

            // The currency is set here without touching the rate; the next line then stores the
            // rate shown in its own field, so a rate typed by hand is kept over the currency's
            // default.
            NameToShow disblayWithObjectcur = editTextCur.getValue();
            if (disblayWithObjectcur != null) {
                mBill.setCur((Cur) disblayWithObjectcur);
                if (mBill.getCur() != null) {
                    mBill.setCur_ID(mBill.getCur().getID());
                }
            }
            else
            {
                mBill.setCur(null);
                mBill.setCur_ID(null);
            }

            mBill.setCurRate(editTextCurRate.getValue());

            // Cash and bill accounts use the same set-both or clear-both rule as the agent
            // account.
            NameToShow disblayWithObjectCashAcc = lookUpCashAcc.getValue();
            if (disblayWithObjectCashAcc != null) {
                mBill.setCashAcc((Acc) disblayWithObjectCashAcc);
                if (mBill.getCashAcc() != null) {
                    mBill.setCashAcc_ID(mBill.getCashAcc().getID());
                }
            }
            else
            {
                mBill.setCashAcc(null);
                mBill.setCashAcc_ID(null);
            }


            NameToShow disblayWithObjectBillAcc = lookUpBillAcc.getValue();
            if (disblayWithObjectBillAcc != null) {
                mBill.setBillAcc((Acc) disblayWithObjectBillAcc);
                if (mBill.getBillAcc() != null) {
                    mBill.setBillAcc_ID(mBill.getBillAcc().getID());
                }
            }
            else
            {
                mBill.setBillAcc(null);
                mBill.setBillAcc_ID(null);
            }



            // Posting flags mirror the switch states directly.
            mBill.setSPosted( SwitchIsSPosted.isChecked());


            mBill.setAPosted(SwitchIsAPosted.isChecked());

            // Uses the plain setters for the discount and addition amounts, whereas the focus
            // listeners go through ChangeDiscValue and ChangeAddValue.
            mBill.setDiscRate(editTextDiscRate.getValue());
            mBill.setDiscValue(editTextDiscValue.getValue());

            mBill.setAddRate(editTextAddRate.getValue());
            mBill.setAddValue(editTextAddValue.getValue());

            // Pay value is stored as shown, with no calculation here.
            mBill.setPayValue(editTextPayValue.getValue());

            NameToShow disblayWithObjectSalesman = lookUpSalesman.getValue();
            if (disblayWithObjectSalesman != null) {
                mBill.setSalesman((Salesman) disblayWithObjectSalesman);
                if (mBill.getSalesman() != null) {
                    mBill.setSalesman_ID(mBill.getSalesman().getID());
                }
            }
            else
            {
                mBill.setSalesman(null);
                mBill.setSalesman_ID(null);
            }


            // Unlike the other lookups, an empty level selection does not clear anything, so the
            // bill keeps its previous SeLevels and SeLevel. A selection stores the object and
            // copies its level number into SeLevel.
            NameToShow disblayWithObjectSeLevels = editTextSeLevels.getValue();
            if (disblayWithObjectSeLevels != null) {
                mBill.setSeLevels((SeLevels) disblayWithObjectSeLevels);
                if (mBill.getSeLevels() != null) {
                    mBill.setSeLevel(mBill.getSeLevels().getLevel());
                }
            }

        }
        catch(Exception e){

        }

    }


    // Collects the header field rows enabled for the bill's type, sorted by their configured order.
    public List<LinearLayoutToOrder> GetDescriptionToShowAndOrderField(View pView) {
        // Stays empty when there is no bill or no bill type, in which case onCreateView removes
        // every row and adds none back.
        List<LinearLayoutToOrder> linearLayoutToOrders = new ArrayList<>() ;
        if (mBill != null) {
            if (mBill.getBillType() != null) {

                BillType vBillType = mBill.getBillType();

                // Field order settings come from BillOrderFldFragment.GetBillOrderFld_BillType for
                // the bill's own type ID, not from the separately passed mBillType.
                OrderFlds vOrderFlds = BillOrderFldFragment.GetBillOrderFld_BillType(getActivity(),vBillType.getID());

                // Each block below follows one rule: look up the setting by its field name, and
                // add that field's row with its order only when the setting exists and its order
                // is above zero. The names have to match the stored setting names exactly, and
                // each row id has to be a LinearLayout because of the cast.
                OrderFld vOrderFld = vOrderFlds.FindByFldName("Code");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCode);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // Code2 has its own setting, so it can be shown or hidden independently of Code.
                vOrderFld = vOrderFlds.FindByFldName("Code2");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCode2);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("BDate");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBDate);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // The setting name "Acc" controls the FldAcc row.
                vOrderFld = vOrderFlds.FindByFldName("Acc");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAcc);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("Mr");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldMr);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("Remarks");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldRemarks);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // The pay-type row is ordered like any text field, even though its widget is a
                // spinner.
                vOrderFld = vOrderFlds.FindByFldName("BillPayType");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBillPayType);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("Store");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldStore);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("DebitCostCenter");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDebitCostCenter);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("CreditCostCenter");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCreditCostCenter);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // Currency and currency rate are separate settings, so the rate row can be shown
                // without the currency row or the other way round.
                vOrderFld = vOrderFlds.FindByFldName("Cur");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCur);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("CurRate");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCurRate);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("CashAcc");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCashAcc);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("BillAcc");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBillAcc);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // The two posting switches each have their own setting and row.
                vOrderFld = vOrderFlds.FindByFldName("SPosted");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSPosted);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("APosted");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAPosted);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }


                // Rows for calculated totals are filtered and ordered the same way; hiding one
                // does not change the value the bill calculates.
                vOrderFld = vOrderFlds.FindByFldName("DiscTotal");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDiscTotal);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("AddTotal");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAddTotal);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("ExSum");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldExSum);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("ItemsCount");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldItemsCount);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("QtyTotal");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldQtyTotal);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("BonusQty");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBonusQty);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("Total");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldTotal);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("TotalTTC");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldTotalTTC);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("ItemsDisc");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldItemsDisc);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // Disabling the rate or value rows does not detach their focus listeners, which
                // stay registered on the widgets.
                vOrderFld = vOrderFlds.FindByFldName("DiscRate");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDiscRate);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("DiscValue");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDiscValue);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("ItemsAdd");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldItemsAdd);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("AddRate");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAddRate);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("AddValue");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAddValue);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("VATValue");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldVATValue);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // Net total is the last computed amount among the totals before the pay, salesman
                // and parent rows.
                vOrderFld = vOrderFlds.FindByFldName("NetTotal");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldNetTotal);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("PayValue");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldPayValue);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("Salesman");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSalesman);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("ParentType");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldParentType);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                vOrderFld = vOrderFlds.FindByFldName("Parent");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldParent);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }

                // SeLevel is the final configured field; a field without a block here is never
                // re-added after the container is emptied.
                vOrderFld = vOrderFlds.FindByFldName("SeLevel");
                if (vOrderFld != null) {
                    if (vOrderFld.getOrder() > 0) {
                        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSeLevel);

                        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());

                        linearLayoutToOrders.add(linearLayoutToOrder);
                    }
                }
            }
        }

        // Collections.sort uses LinearLayoutToOrder's own comparison and is stable, so rows that
        // compare equal stay in the sequence they were added above.
        Collections.sort(linearLayoutToOrders);

        return linearLayoutToOrders;
    }


}
