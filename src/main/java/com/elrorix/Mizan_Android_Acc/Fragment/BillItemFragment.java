/*
 * Edits one line of a bill in a form whose rows are picked and ordered by the bill's type.
 * onCreateView reads the bill, its type and the calling screen's name from the fragment arguments.
 * It keeps only the rows that type enables and binds vBillItem to the item at the bill's checked
 * index. Each numeric field pushes its value into vBillItem when it loses focus, and RefreshShow
 * then redraws the form from the item, so the item itself recomputes the derived amounts. Choosing
 * a material resets the item and fetches that material's bill pricing from the server through
 * BillMatInfoController. Accept copies the whole form back with RefreshObjectFromShow before
 * returning to the calling screen, while cancel returns without that copy.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.BillMatInfoController;
import com.elrorix.Mizan_Android_Acc.Controller.CostCenterController;
import com.elrorix.Mizan_Android_Acc.Controller.MatCatController;
import com.elrorix.Mizan_Android_Acc.Controller.MatColorController;
import com.elrorix.Mizan_Android_Acc.Controller.MatController;
import com.elrorix.Mizan_Android_Acc.Controller.MatMeasureController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Controller.StoreController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextMatCat;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextMatColor;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextMatMeasure;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextStore;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpCostCenter;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpMat;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfo;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfoFilter;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.MatCat;
import com.elrorix.Mizan_Android_Acc.Model.MatColor;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.LinearLayoutToOrder;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * All widget fields are bound once in onCreateView. vBill and vBillItem are the shared state that
 * the focus listeners, ChangeMatInfo, RefreshShow and RefreshObjectFromShow all read and write, so
 * they must be set from the arguments before any of those run.
 */
public class BillItemFragment extends Fragment {
    /**
     * Its inflated children are replaced in onCreateView by only the field rows the bill type
     * enables, in sorted order.
     */
    LinearLayout linearLayoutAllView;
    /**
     * Blocking dialog shown while the material info request runs; the success callback and the
     * error callback each dismiss it.
     */
    ProgressDialog progress;
    /**
     * Bill received under the "Bill" argument. It is handed back to MainActivity on accept or
     * cancel, and its agent account, bill type, currency, rate and store feed the material info
     * filter.
     */
    Bill vBill;
    /**
     * The item under edit: the bill's item at getChecked(), or a fresh BillItem when no index is
     * checked. Every focus listener and both refresh methods work on this one object.
     */
    BillItem vBillItem;
    /**
     * Simple class name of the screen that opened this one, from the "FragmentName" argument. Only
     * a match with AddBillItemsFragment's simple name changes where accept and cancel return; null
     * or any other name goes back to the bill screen.
     */
    String FromFragmentName;
    Button aceept;
    Button cancel;
    EditText editTextBarcode;
    LookUpMat lookUpMat;
    EditTextDouble editTextQty;
    EditTextDouble editTextUnitPrice;
    /**
     * Lists the material's unit names; the selected position plus one is stored as the item's unit
     * number.
     */
    Spinner SpinnerUnit;
    EditTextDouble editTextBonusQty;
    EditTextDouble editTextTotal;
    EditTextDouble editTextDiscRate;
    /**
     * Shows getFinalByCal; it has no focus listener and is never read back, so it is display only.
     */
    EditTextDouble editTextFinal;
    EditTextDouble editTextFreeQty;
    EditTextDouble editTextFreeUnit;
    EditTextDouble editTextVATRate;
    EditTextDouble editTextVATValue;
    EditTextMatColor editTextMatColor;
    EditTextMatMeasure editTextMatMeasure;
    EditText editTextBatch;
    EditTextDate editTextProductionDate;
    EditTextDate editTextExpireDate;
    EditTextDouble editTextLength;
    EditTextDouble editTextWidth;
    EditTextDouble editTextHeight;
    EditTextDouble editTextArea;
    EditTextDouble editTextTheSize;
    EditText editTextFactoryCode;
    EditTextDouble editTextCost;
    EditTextStore editTextStore;
    EditTextMatCat editTextMatCat;
    EditText editTextRemarks;
    EditTextDouble editTextProfit;
    EditTextDouble editTextDiscValue;
    LookUpCostCenter lookUpDebitCostCenter;
    LookUpCostCenter lookUpCreditCostCenter;
    EditTextDouble editTextAddRate;
    EditTextDouble editTextAddValue;
    EditText editTextSerialNumbers;
    EditTextDouble editTextDiscRate2;
    EditTextDouble editTextDiscValue2;
    EditTextDouble editTextExpenseShare;
    EditTextDouble editTextUnitPriceTTC;
    EditTextDouble editTextTotalTTC;
    /**
     * Bill type from the "BillType" argument, passed to AddMatInfoToBillItem. The row layout is
     * chosen from vBill.getBillType() instead, so the two sources are read separately.
     */
    BillType mBillType;

    public BillType getmBillType() {
        return mBillType;
    }

    public void setmBillType(final BillType mBillType) {
        this.mBillType = mBillType;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Enables this fragment's options menu, so onCreateOptionsMenu gets the chance to replace
        // the menu with this screen's own.
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.BillItem));

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.fragment_bill_item,
                container, false);

        // Every widget is bound here, including those whose rows the bill type later removes from
        // the layout. RefreshShow and RefreshObjectFromShow still write to and read from those
        // detached widgets.
        editTextBarcode = (EditText) v.findViewById(R.id.BarcodeValue);
        lookUpMat = (LookUpMat) v.findViewById(R.id.MatValue);
        editTextQty = (EditTextDouble) v.findViewById(R.id.QtyValue);
        editTextUnitPrice = (EditTextDouble) v.findViewById(R.id.UnitPriceValue);
        SpinnerUnit = (Spinner) v.findViewById(R.id.UnitValue);
        editTextBonusQty = (EditTextDouble) v.findViewById(R.id.BonusQtyValue);
        editTextTotal = (EditTextDouble) v.findViewById(R.id.TotalValue);
        editTextDiscRate = (EditTextDouble) v.findViewById(R.id.DiscRateValue);
        editTextFinal = (EditTextDouble) v.findViewById(R.id.FinalValue);
        editTextFreeQty = (EditTextDouble) v.findViewById(R.id.FreeQtyValue);
        editTextFreeUnit = (EditTextDouble) v.findViewById(R.id.FreeUnitValue);
        editTextVATRate = (EditTextDouble) v.findViewById(R.id.VATRateValue);
        editTextVATValue = (EditTextDouble) v.findViewById(R.id.VATValueValue);
        editTextMatColor = (EditTextMatColor) v.findViewById(R.id.MatColorValue);
        editTextMatMeasure = (EditTextMatMeasure) v.findViewById(R.id.MatMeasureValue);
        editTextBatch = (EditText) v.findViewById(R.id.BatchValue);
        editTextProductionDate = (EditTextDate) v.findViewById(R.id.ProductionDateValue);
        editTextExpireDate = (EditTextDate) v.findViewById(R.id.ExpireDateValue);
        editTextLength = (EditTextDouble) v.findViewById(R.id.LengthValue);
        editTextWidth = (EditTextDouble) v.findViewById(R.id.WidthValue);
        editTextHeight = (EditTextDouble) v.findViewById(R.id.HeightValue);
        editTextArea = (EditTextDouble) v.findViewById(R.id.AreaValue);
        editTextTheSize = (EditTextDouble) v.findViewById(R.id.TheSizeValue);
        editTextFactoryCode = (EditText) v.findViewById(R.id.FactoryCodeValue);
        editTextCost = (EditTextDouble) v.findViewById(R.id.CostValue);
        editTextStore = (EditTextStore) v.findViewById(R.id.StoreValue);
        editTextMatCat = (EditTextMatCat) v.findViewById(R.id.MatCatValue);
        editTextRemarks = (EditText) v.findViewById(R.id.RemarksValue);
        editTextProfit = (EditTextDouble) v.findViewById(R.id.ProfitValue);
        editTextDiscValue = (EditTextDouble) v.findViewById(R.id.DiscValueValue);
        lookUpDebitCostCenter = (LookUpCostCenter) v.findViewById(R.id.DebitCostCenterValue);
        lookUpCreditCostCenter = (LookUpCostCenter) v.findViewById(R.id.CreditCostCenterValue);
        editTextAddRate = (EditTextDouble) v.findViewById(R.id.AddRateValue);
        editTextAddValue = (EditTextDouble) v.findViewById(R.id.AddValueValue);
        editTextSerialNumbers = (EditText) v.findViewById(R.id.SerialNumbersValue);
        editTextDiscRate2 = (EditTextDouble) v.findViewById(R.id.DiscRate2Value);
        editTextDiscValue2 = (EditTextDouble) v.findViewById(R.id.DiscValue2Value);
        editTextExpenseShare = (EditTextDouble) v.findViewById(R.id.ExpenseShareValue);
        editTextUnitPriceTTC = (EditTextDouble) v.findViewById(R.id.UnitPriceTTCValue);
        editTextTotalTTC = (EditTextDouble) v.findViewById(R.id.TotalTTCValue);

        linearLayoutAllView = (LinearLayout) v.findViewById(R.id.linearAllView);

        // Runs when a material is confirmed in the lookup; ChangeMatInfo itself ignores a pick
        // equal to the item's current material.
        lookUpMat.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeMatInfo();
            }
        });
        // Pattern shared by the numeric fields below: when the field loses focus, the typed value
        // goes into vBillItem, then RefreshShow redraws every field from the item. Gaining focus
        // does nothing, so a value only takes effect once the user leaves the field.
        editTextQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    // Quantity is stored as typed; the total, final and VAT fields shown next come
                    // from the item's ByCal getters after this change.
                    vBillItem.setQty(editTextQty.getValue());
                    RefreshShow();
                }

            }
        });
        // Unit price is stored with a plain setter. RefreshShow then shows getUnitPriceByCal,
        // which is not necessarily the number just typed.
        editTextUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.setUnitPrice(editTextUnitPrice.getValue());
                    RefreshShow();
                }

            }
        });
        // The tax-inclusive unit price is handed to ChangeUnitPriceTTC rather than a setter, and
        // the item works out the effect on its other values.
        editTextUnitPriceTTC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.ChangeUnitPriceTTC(editTextUnitPriceTTC.getValue());
                    RefreshShow();
                }
            }
        });

        // A typed total goes to ChangeTotal, and RefreshShow then redisplays whatever unit price
        // and amounts the item computes from it.
        editTextTotal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.ChangeTotal(editTextTotal.getValue());
                    RefreshShow();
                }
            }
        });

        // The tax-inclusive total likewise goes through ChangeTotalTTC, with the item deciding the
        // values that follow.
        editTextTotalTTC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.ChangeTotalTTC(editTextTotalTTC.getValue());
                    RefreshShow();
                }
            }
        });

        // The add rate, both discount rates, bonus quantity and VAT rate are stored with plain
        // setters. Their matching value fields go through Change methods.
        editTextAddRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.setAddRate(editTextAddRate.getValue());
                    RefreshShow();
                }
            }
        });
        editTextDiscRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.setDiscRate(editTextDiscRate.getValue());
                    RefreshShow();
                }
            }
        });
        editTextDiscRate2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.setDiscRate2(editTextDiscRate2.getValue());
                    RefreshShow();
                }
            }
        });
        // A typed add value is passed to ChangeAddValue; the add rate field shown afterwards
        // reflects what the item then holds.
        editTextAddValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.ChangeAddValue(editTextAddValue.getValue());
                    RefreshShow();
                }
            }
        });
        // First-level discount amount goes through ChangeDiscValue, and RefreshShow shows the rate
        // and getDiscValueByCal as the item now has them.
        editTextDiscValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.ChangeDiscValue(editTextDiscValue.getValue());
                    RefreshShow();
                }
            }
        });
        // Second-level discount amount goes through ChangeDiscValue2; its rate partner is
        // DiscRate2.
        editTextDiscValue2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.ChangeDiscValue2(editTextDiscValue2.getValue());
                    RefreshShow();
                }
            }
        });
        editTextBonusQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.setBonusQty(editTextBonusQty.getValue());
                    RefreshShow();
                }
            }
        });
        editTextVATRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.setVATRate(editTextVATRate.getValue());
                    RefreshShow();
                }
            }
        });
        // A typed VAT amount goes through ChangeVatValue. RefreshShow then shows getVatValueByCal
        // and the VAT rate the item holds.
        editTextVATValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus == false) {
                    vBillItem.ChangeVatValue(editTextVATValue.getValue());
                    RefreshShow();
                }
            }
        });
        // Accept and cancel return to the same screen, chosen by FromFragmentName, and both pass
        // vBill along.
        aceept = (Button) v.findViewById(R.id.Aceept);
        cancel = (Button) v.findViewById(R.id.Cancel);
        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is copied into vBillItem before leaving. Without this step, fields that
                // have no focus listener would not reach the item: barcode, lookups, dates, batch,
                // dimensions, cost and remarks.
                RefreshObjectFromShow();
                // Back to the screen the item was opened from.
                if (FromFragmentName != null
                        && FromFragmentName
                        .equals(AddBillItemsFragment.class.getSimpleName())) {
                    ((MainActivity) getActivity()).openFragment(
                            "AddBillItemsFromBillItem",
                            "content1", vBill);
                } else {
                    ((MainActivity) getActivity()).openFragment(
                            "BillFromBillItem",
                            "content1", vBill);
                }
            }
        });
        // Cancel skips RefreshObjectFromShow, but values the focus listeners already pushed into
        // vBillItem stay in it, and a material change has already reset the item.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FromFragmentName != null
                        && FromFragmentName
                        .equals(AddBillItemsFragment.class.getSimpleName())) {
                    ((MainActivity) getActivity()).openFragment(
                            "AddBillItemsFromBillItem",
                            "content1", vBill);
                } else {
                    ((MainActivity) getActivity()).openFragment(
                            "BillFromBillItem",
                            "content1", vBill);
                }
            }
        });
        // With no arguments nothing is loaded: vBill and vBillItem stay null and every inflated
        // row stays visible.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBillType = (BillType) bundle
                    .getSerializable("BillType");
            vBill = (Bill) bundle
                    .getSerializable("Bill");
            FromFragmentName = bundle.getString("FragmentName");
            // The rows are rebuilt before RefreshShow fills them. removeAllViews drops every
            // inflated row, and only the enabled rows are added back, in sorted order. Example: a
            // type with FldMat 1, FldQty 2 and FldBarcode 0 keeps just the material and quantity
            // rows.
            List<LinearLayoutToOrder> linearLayoutToOrders = GetDescriptionToShowAndOrderField(v);
            linearLayoutAllView.removeAllViews();
            for (LinearLayoutToOrder linearLayoutToOrder : linearLayoutToOrders) {
                linearLayoutAllView.addView(linearLayoutToOrder.getmLinearLayout());
            }
            // getChecked() is used as an index into getBillItems(), so it must stay below the list
            // size. Any negative value means no item is selected, and the form is then left with
            // its inflated defaults, over a new item that is not added to the bill.
            if (vBill.getChecked() >= 0) {
                // RefreshShow fills the form from the chosen item and first resolves the item's
                // stored IDs to objects.
                vBillItem = vBill.getBillItems().get(vBill.getChecked());
                RefreshShow();
            } else {
                vBillItem = new BillItem();
            }
        }
        return v;
    }

    /**
     * Reacts to a material choice. It resets the item to the new material, then asks the server
     * for that material's pricing under this bill's context and merges the answer into the item. A
     * null lookup value, or a material equal to the item's current one, leaves everything
     * untouched, so re-confirming the same material keeps the prices already entered.
     */
    public void ChangeMatInfo() {
        if (lookUpMat != null) {
            NameToShow disblayWithObject = lookUpMat.getValue();
            if (disblayWithObject != null) {
                final Mat vMat = (Mat) disblayWithObject;
                if (vMat != null && !vMat.equals(vBillItem.getMat())) {
                    // The reset happens before the request. The item is therefore already on the
                    // new material with zeroed prices and quantity, whatever the request returns.
                    InianlizeMatChanged(vMat);
                    // The dialog is indeterminate (last argument true) and stays up until one of
                    // the two callbacks dismisses it.
                    progress = ProgressDialog.show(
                            getActivity(),
                            getResources().getString(R.string.Send),
                            getResources().getString(R.string.getMat),
                            true);
                    // The filter carries the bill's agent account, bill type, currency, currency
                    // rate and store, together with the material ID and unit, so the server can
                    // price the material for this particular bill.
                    BillMatInfoFilter vBillMatInfoFilter = new BillMatInfoFilter();
                    vBillMatInfoFilter.setMat_ID(vMat.getID());
                    vBillMatInfoFilter.setAgentAcc_ID(vBill.getAgentAcc_ID());
                    vBillMatInfoFilter.setBillType_ID(vBill.getBillType_ID());
                    vBillMatInfoFilter.setCur_ID(vBill.getCur_ID());
                    vBillMatInfoFilter.setCurRate(vBill.getCurRate());
                    vBillMatInfoFilter.setStore_ID(vBill.getStore_ID());
                    // The unit a scanned barcode names (MatController.findByBarcode), else the default.
                    vBillMatInfoFilter.setUnit(vMat.getDefaultUnit());
                    BillMatInfoController.GetFromServerAndResponse(
                            getActivity(), vBillMatInfoFilter,
                            new Response.Listener<JSONObject>() {

                                @Override
                                public void onResponse(JSONObject response) {
                                    // MyResponse handles the reply first. The body is then parsed
                                    // with the app's configured Gson into a BillMatInfo.
                                    MyResponse.onSuccessResponse(getActivity(),
                                            response);
                                    Gson gson = MyGson.Get();
                                    BillMatInfo vBillMatInfo = gson.fromJson(
                                            response.toString(),
                                            BillMatInfo.class);
                                    // Merges the server's data into vBillItem using the bill type
                                    // from the arguments and the bill. RefreshShow runs before the
                                    // dialog is dismissed, so the user sees the new prices as soon
                                    // as input is allowed again.
                                    BillMatInfoController
                                            .AddMatInfoToBillItem(vBillItem,
                                                    vMat, vBillMatInfo,
                                                    getmBillType(),
                                                    getActivity(), vBill);
                                    RefreshShow();
                                    progress.dismiss();
                                }
                            }, new Response.ErrorListener() {

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // The error is reported and the dialog is dismissed for every
                                    // failure.
                                    MyResponse.onErrorResponse(getActivity(),
                                            error);
                                    progress.dismiss();
                                    // Only a connection failure calls AddMatInfoToBillItem, with
                                    // null in place of the server's answer. Any other error leaves
                                    // the item as InianlizeMatChanged reset it, and the form is
                                    // not redrawn.
                                    if (ExceptionHandler.IsConnectionException(error)) {
                                        BillMatInfoController.AddMatInfoToBillItem(vBillItem,
                                                vMat, null,
                                                getmBillType(),
                                                getActivity(), vBill);
                                        RefreshShow();
                                    }
                                }
                            });
                }
            }
        }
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
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The menu is cleared first, so items left by a previous screen do not stay next to this
        // screen's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        item.getItemId();
        return true;
    }

    /**
     * Points the item at pMat and its default unit. It zeroes the unit prices, add rate, quantity,
     * discount rate, area, size and VAT rate, clears category, colour and measure, and empties the
     * factory code, so none of these carry over from the previous material. Bonus, free quantity,
     * second discount rate, store, batch, dates, dimensions and cost centers are kept. A null pMat
     * does nothing.
     */
    public void InianlizeMatChanged(final Mat pMat) {
        if (pMat != null) {
            vBillItem.setMat(pMat);
            vBillItem.setMat_ID(pMat.getID());
            vBillItem.setUnit(pMat.getDefaultUnit());
            vBillItem.setUnitPriceTTC(0.0);
            vBillItem.setUnitPrice(0.0);
            vBillItem.setAddRate(0.0);
            vBillItem.setQty(0.0);
            vBillItem.setDiscRate(0.0);
            vBillItem.setArea(0.0);
            vBillItem.setMatCat_ID(null);
            vBillItem.setFactoryCode("");
            vBillItem.setTheSize(0.0);
            vBillItem.setMatColor_ID(null);
            vBillItem.setMatMeasure_ID(null);
            vBillItem.setVATRate(0.0);
        }
    }

    /**
     * Resolves each stored ID to its object through the matching controller, but only where the ID
     * is set and the object is still null, so an object already attached is never replaced. It
     * covers material, store, both cost centers, category, colour and measure. It runs at the
     * start of RefreshShow, so the lookups and pickers have objects to display for an item loaded
     * with IDs only.
     */
    public void FillObjectToItemWithID() {
        if (vBillItem.getMat_ID() != null && vBillItem.getMat() == null) {
            vBillItem.setMat(MatController.findByID(getActivity(),
                    vBillItem.getMat_ID()));
        }
        if (vBillItem.getStore_ID() != null && vBillItem.getStore() == null) {
            vBillItem.setStore(StoreController.findByID(getActivity(),
                    vBillItem.getStore_ID()));
        }
        if (vBillItem.getCreditCostCenter_ID() != null &&
                vBillItem.getCreditCostCenter() == null) {
            vBillItem.setCreditCostCenter(CostCenterController.findByID(getActivity(),
                    vBillItem.getCreditCostCenter_ID()));
        }
        if (vBillItem.getDebitCostCenter_ID() != null &&
                vBillItem.getDebitCostCenter() == null) {
            vBillItem.setDebitCostCenter(CostCenterController.findByID(getActivity(),
                    vBillItem.getDebitCostCenter_ID()));
        }

        if (vBillItem.getMatCat_ID() != null && vBillItem.getMatCat() == null) {
            vBillItem.setMatCat(MatCatController.findByID(getActivity(),
                    vBillItem.getMatCat_ID()));
        }

        if (vBillItem.getMatColor_ID() != null &&
                vBillItem.getMatColor() == null) {
            vBillItem.setMatColor(MatColorController.findByID(getActivity(),
                    vBillItem.getMatColor_ID()));
        }

        if (vBillItem.getMatMeasure_ID() != null &&
                vBillItem.getMatMeasure() == null) {
            vBillItem.setMatMeasure(MatMeasureController.findByID(getActivity(),
                    vBillItem.getMatMeasure_ID()));
        }

    }

    /**
     * Redraws the whole form from vBillItem. Money fields come from the ByCal getters, so each
     * call shows amounts freshly computed by the item rather than the text last typed. Barcode,
     * batch, factory code and remarks are only overwritten when the item holds a non-null value,
     * so a null leaves the current text in place. Serial numbers are always set.
     */
    public void RefreshShow() {
        FillObjectToItemWithID();
        String vActionBarTitle = getString(R.string.BillItem);
        // The bill type name is appended in brackets after the item title, using
        // localization.SwitchStrings to pick between the two language names.
        if (vBill.getBillType() != null) {
            vActionBarTitle += "("
                    + localization.SwitchStrings(
                    vBill.getBillType().getNameA(), vBill
                            .getBillType().getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);
        // A null barcode leaves the field's current text in place rather than clearing it.
        if (vBillItem.getBarcode() != null) {
            editTextBarcode.setText(vBillItem.getBarcode());
        }
        // The unit spinner is rebuilt only when a material is known. Its list holds the material's
        // up to three unit names in the current language, and any name that comes back null is
        // skipped.
        if (vBillItem.getMat() != null) {
            lookUpMat.setValue(vBillItem.getMat());
            List<String> listForUnit = new ArrayList<String>();
            String vU1Name = localization.SwitchStrings(
                    vBillItem.getMat().getU1NameA(), vBillItem.getMat()
                            .getU1NameE());
            String vU2Name = localization.SwitchStrings(
                    vBillItem.getMat().getU2NameA(), vBillItem.getMat()
                            .getU2NameE());
            String vU3Name = localization.SwitchStrings(
                    vBillItem.getMat().getU3NameA(), vBillItem.getMat()
                            .getU3NameE());
            if (vU1Name != null) {
                listForUnit.add(vU1Name);
            }
            if (vU2Name != null) {
                listForUnit.add(vU2Name);
            }
            if (vU3Name != null) {
                listForUnit.add(vU3Name);
            }
            // The raw ArrayAdapter constructor is used with a List<String>, hence the suppressed
            // unchecked and rawtypes warnings.
            @SuppressWarnings({"unchecked", "rawtypes"})
            ArrayAdapter<String> dataAdapter = new ArrayAdapter(getActivity(),
                    android.R.layout.simple_spinner_item, listForUnit);
            dataAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SpinnerUnit.setAdapter(dataAdapter);
            // Units are numbered from 1 and spinner positions from 0, so unit 2 selects position
            // 1. RefreshObjectFromShow adds the 1 back.
            SpinnerUnit.setSelection(vBillItem.getUnit() - 1);
        }
        // Quantities and rates are shown as stored; unit price, total, final, discount, VAT, add
        // and TTC amounts use the ByCal getters.
        editTextQty.setValue(vBillItem.getQty());
        editTextUnitPrice.setValue(vBillItem.getUnitPriceByCal());
        editTextBonusQty.setValue(vBillItem.getBonusQty());
        editTextTotal.setValue(vBillItem.getTotalByCal());
        editTextDiscRate.setValue(vBillItem.getDiscRate());
        editTextFinal.setValue(vBillItem.getFinalByCal());
        editTextFreeQty.setValue(vBillItem.getFreeQty());
        editTextVATRate.setValue(vBillItem.getVATRate());
        editTextVATValue.setValue(vBillItem.getVatValueByCal());

        // Colour, measure and category are set even when null. Store and the cost centers are set
        // only when present, so a null store or cost center leaves the lookup's previous choice
        // showing.
        editTextMatColor.setValue(vBillItem.getMatColor());
        editTextMatMeasure.setValue(vBillItem.getMatMeasure());
        if (vBillItem.getBatch() != null) {
            editTextBatch.setText(vBillItem.getBatch());
        }
        // Dates go through the date field's own setter; the dimension and area fields show the
        // stored numbers unchanged.
        editTextProductionDate.setMyDate(vBillItem.getProductionDate());
        editTextExpireDate.setMyDate(vBillItem.getExpireDate());
        editTextWidth.setValue(vBillItem.getWidth());
        editTextLength.setValue(vBillItem.getLength());
        editTextHeight.setValue(vBillItem.getHeight());
        editTextArea.setValue(vBillItem.getArea());
        editTextTheSize.setValue(vBillItem.getTheSize());
        if (vBillItem.getFactoryCode() != null) {
            editTextFactoryCode.setText(vBillItem.getFactoryCode());
        }
        // Cost is guarded for null before setValue; quantity and rate getters are passed without a
        // check.
        if (vBillItem.getCost() != null) {
            editTextCost.setValue(vBillItem.getCost());
        }
        if (vBillItem.getStore() != null) {
            editTextStore.setValue(vBillItem.getStore());
        }
        editTextMatCat.setValue(vBillItem.getMatCat());
        if (vBillItem.getRemarks() != null) {
            editTextRemarks.setText(vBillItem.getRemarks());
        }
        if (vBillItem.getProfit() != null) {
            editTextProfit.setText(vBillItem.getProfit());
        }
        editTextDiscValue.setValue(vBillItem.getDiscValueByCal());
        if (vBillItem.getDebitCostCenter() != null) {
            lookUpDebitCostCenter.setValue(vBillItem
                    .getDebitCostCenter());
        }
        if (vBillItem.getCreditCostCenter() != null) {
            lookUpCreditCostCenter.setValue(vBillItem
                    .getCreditCostCenter());
        }
        editTextAddRate.setValue(vBillItem.getAddRate());
        editTextAddValue.setValue(vBillItem.getAddValueByCal());
        // Serial numbers are written with no null check, unlike the other text fields.
        editTextSerialNumbers.setText(vBillItem.getSerialNumbers());
        editTextDiscRate2.setValue(vBillItem.getDiscRate2());
        editTextDiscValue2.setValue(vBillItem.getDiscValue2ByCal());
        editTextExpenseShare.setValue(vBillItem.getExpenseShare());
        // The TTC fields come last and use the ByCal getters, so they reflect every other value
        // set above.
        editTextUnitPriceTTC.setValue(vBillItem.getUnitPriceTTCByCal());
        editTextTotalTTC.setValue(vBillItem.getTotalTTCByCal());
    }

    /**
     * Copies the widgets back into vBillItem in the order written. For each lookup, a null choice
     * clears both the object and its ID so the two never disagree. Total, final, both discount
     * values, add value, TTC total, expense share, profit and serial numbers are not written back;
     * VAT value is the one computed amount copied directly. Any exception ends the copy at the
     * field that raised it, and the fields already written stay changed.
     */
    public void RefreshObjectFromShow() {
        try {
            // Barcode is read here only; no listener updates it while typing.
            vBillItem.setBarcode(editTextBarcode.getText().toString());
            NameToShow disblayWithObjectMat = lookUpMat
                    .getValue();
            if (disblayWithObjectMat != null) {
                vBillItem.setMat((Mat) disblayWithObjectMat);
                // The ID is taken from the chosen object so Mat and Mat_ID name the same material.
                if (vBillItem.getMat() != null) {
                    vBillItem.setMat_ID(vBillItem.getMat().getID());
                }
                // Spinner position 0 becomes unit 1. The unit is only read when a material is
                // chosen; with none, the item's unit keeps its old number.
                vBillItem.setUnit(SpinnerUnit.getSelectedItemPosition() + 1);
            } else {
                vBillItem.setMat(null);
                vBillItem.setMat_ID(null);
            }
            // Numeric fields are read through getValue, which also covers any value typed into a
            // field that never lost focus before accept.
            vBillItem.setQty(editTextQty.getValue());
            vBillItem.setUnitPrice(editTextUnitPrice.getValue());
            vBillItem.setBonusQty(editTextBonusQty.getValue());
            vBillItem.setDiscRate(editTextDiscRate.getValue());
            NameToShow disblayWithObjectStore = editTextStore.getValue();
            if (disblayWithObjectStore != null) {
                vBillItem.setStore((Store) disblayWithObjectStore);
                if (vBillItem.getStore() != null) {
                    vBillItem.setStore_ID(vBillItem.getStore().getID());
                }
            } else {
                vBillItem.setStore(null);
                vBillItem.setStore_ID(null);
            }
            // Free quantity is only stored here; it has no focus listener, so editing it does not
            // refresh the computed amounts.
            vBillItem.setFreeQty(editTextFreeQty.getValue());
            vBillItem.setVATRate(editTextVATRate.getValue());
            // The VAT amount is stored with the plain setter here, unlike the focus listener,
            // which uses ChangeVatValue.
            vBillItem.setVATValue(editTextVATValue.getValue());
            vBillItem.setBatch(editTextBatch.getText().toString());
            // Dates are copied as the date fields return them, including when no date is set.
            vBillItem.setProductionDate(editTextProductionDate.getMyDate());
            vBillItem.setExpireDate(editTextExpireDate.getMyDate());
            vBillItem.setLength(editTextLength.getValue());
            vBillItem.setWidth(editTextWidth.getValue());
            vBillItem.setHeight(editTextHeight.getValue());
            vBillItem.setArea(editTextArea.getValue());
            vBillItem.setTheSize(editTextTheSize.getValue());
            // Category, colour and measure follow the same object-and-ID pattern as the material
            // and store.
            NameToShow disblayWithObjectMatCat = editTextMatCat.getValue();
            if (disblayWithObjectMatCat != null) {
                vBillItem.setMatCat((MatCat) disblayWithObjectMatCat);
                if (vBillItem.getMatCat() != null) {
                    vBillItem.setMatCat_ID(vBillItem.getMatCat().getID());
                }
            } else {
                vBillItem.setMatCat(null);
                vBillItem.setMatCat_ID(null);
            }
            NameToShow disblayWithObjectMatColor = editTextMatColor.getValue();
            if (disblayWithObjectMatColor != null) {
                vBillItem.setMatColor((MatColor) disblayWithObjectMatColor);
                if (vBillItem.getMatColor() != null) {
                    vBillItem.setMatColor_ID(vBillItem.getMatColor().getID());
                }
            } else {
                vBillItem.setMatColor(null);
                vBillItem.setMatColor_ID(null);
            }
            NameToShow disblayWithObjectMatMeasure = editTextMatMeasure.getValue();
            if (disblayWithObjectMatMeasure != null) {
                vBillItem.setMatMeasure((MatMeasure) disblayWithObjectMatMeasure);
                if (vBillItem.getMatMeasure() != null) {
                    vBillItem.setMatMeasure_ID(vBillItem.getMatMeasure().getID());
                }
            } else {
                vBillItem.setMatMeasure(null);
                vBillItem.setMatMeasure_ID(null);
            }

            vBillItem.setFactoryCode(editTextFactoryCode
                    .getText().toString());
            // Cost is copied from its field; it has no focus listener of its own.
            vBillItem.setCost(editTextCost.getValue());
            vBillItem.setRemarks(editTextRemarks.getText()
                    .toString());

            // The two cost centers are copied independently; clearing one lookup leaves the other
            // untouched.
            NameToShow disblayWithObjectDebitCostCenter = lookUpDebitCostCenter
                    .getValue();
            if (disblayWithObjectDebitCostCenter != null) {
                vBillItem.setDebitCostCenter((CostCenter) disblayWithObjectDebitCostCenter);
                if (vBillItem.getDebitCostCenter() != null) {
                    vBillItem.setDebitCostCenter_ID(vBillItem.getDebitCostCenter().getID());
                }
            } else {
                vBillItem.setDebitCostCenter(null);
                vBillItem.setDebitCostCenter_ID(null);
            }
            NameToShow disblayWithObjectCreditCostCenter = lookUpCreditCostCenter
                    .getValue();
            if (disblayWithObjectCreditCostCenter != null) {
                vBillItem.setCreditCostCenter((CostCenter) disblayWithObjectCreditCostCenter);
                if (vBillItem.getCreditCostCenter() != null) {
                    vBillItem.setCreditCostCenter_ID(vBillItem.getCreditCostCenter().getID());
                }
            } else {
                vBillItem.setCreditCostCenter(null);
                vBillItem.setCreditCostCenter_ID(null);
            }
            // The add rate, second discount rate and TTC unit price go in last. UnitPriceTTC is
            // stored after UnitPrice, both with plain setters.
            vBillItem.setAddRate(editTextAddRate.getValue());
            vBillItem.setDiscRate2(editTextDiscRate2.getValue());
            vBillItem.setUnitPriceTTC(editTextUnitPriceTTC.getValue());
        } catch (Exception e) {

        }
    }

    /**
     * Builds the list of field rows the bill type enables. Each Fld value of vBill.getBillType()
     * serves as both switch and order key: null, zero or a negative number drops the row, and a
     * positive number keeps it, paired with that number in a LinearLayoutToOrder. Without a bill
     * or a bill type the list is empty, so onCreateView leaves the form with no rows.
     */
    public List<LinearLayoutToOrder> GetDescriptionToShowAndOrderField(
            final View pView) {
        List<LinearLayoutToOrder> linearLayoutToOrders = new ArrayList<LinearLayoutToOrder>();
        // The rows follow vBill.getBillType(), not the mBillType from the arguments.
        if (vBill != null && vBill.getBillType() != null) {
            BillType vBillType = vBill.getBillType();
            // Each block below has one shape: test the Fld value, find the row by its matching id
            // in pView, and keep it with its order number.
            if (vBillType.getFldBarcode() != null && vBillType.getFldBarcode() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldBarcode);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldBarcode());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldMat() != null && vBillType.getFldMat() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldMat);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldMat());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldQty() != null && vBillType.getFldQty() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldQty);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldQty());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldUnitPrice() != null && vBillType.getFldUnitPrice() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldUnitPrice);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldUnitPrice());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldUnit() != null && vBillType.getFldUnit() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldUnit);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldUnit());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldBonus() != null && vBillType.getFldBonus() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldBonus);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldBonus());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldTotal() != null && vBillType.getFldTotal() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldTotal);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldTotal());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            // The discount-percent row is keyed by FldDiscPercent and the grand-total row by
            // FldGrandTotal.
            if (vBillType.getFldDiscPercent() != null && vBillType.getFldDiscPercent() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldDiscPercent);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldDiscPercent());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldGrandTotal() != null && vBillType.getFldGrandTotal() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldGrandTotal);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldGrandTotal());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldFreeQty() != null && vBillType.getFldFreeQty() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldFreeQty);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldFreeQty());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldVATRate() != null && vBillType.getFldVATRate() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldVATRate);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldVATRate());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldVATValue() != null && vBillType.getFldVATValue() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldVATValue);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldVATValue());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldColor() != null && vBillType.getFldColor() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldColor);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldColor());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            // This row is keyed by FldMeasure_ID.
            if (vBillType.getFldMeasure_ID() != null && vBillType.getFldMeasure_ID() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldMeasure_ID);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldMeasure_ID());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldBatch() != null && vBillType.getFldBatch() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldBatch);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldBatch());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldProductionDate() != null && vBillType.getFldProductionDate() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldProductionDate);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldProductionDate());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldExpireDate() != null && vBillType.getFldExpireDate() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldExpireDate);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldExpireDate());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            // The dimension rows (length, width, height), then area and size, are each enabled and
            // ordered independently.
            if (vBillType.getFldLength() != null && vBillType.getFldLength() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldLength);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldLength());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldWidth() != null && vBillType.getFldWidth() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldWidth);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldWidth());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldHeight() != null && vBillType.getFldHeight() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldHeight);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldHeight());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldArea() != null && vBillType.getFldArea() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldArea);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldArea());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            // The size row is keyed by FldSize.
            if (vBillType.getFldSize() != null && vBillType.getFldSize() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldSize);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldSize());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vBillType.getFldFactoryCode() != null && vBillType.getFldFactoryCode() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldFactoryCode);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldFactoryCode());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldCost() != null && vBillType.getFldCost() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldCost);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldCost());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldStore() != null && vBillType.getFldStore() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldStore);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldStore());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldMatCat() != null && vBillType.getFldMatCat() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldMatCat);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldMatCat());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vBillType.getFldRemarks() != null && vBillType.getFldRemarks() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldRemarks);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldRemarks());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldProfit() != null && vBillType.getFldProfit() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldProfit);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldProfit());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldDiscValue() != null && vBillType.getFldDiscValue() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldDiscValue);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldDiscValue());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            // Debit and credit cost-center rows have separate switches, so a bill type can show
            // either one alone.
            if (vBillType.getFldDebitCostCenter() != null &&
                    vBillType.getFldDebitCostCenter() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldDebitCostCenter);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldDebitCostCenter());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldCreditCostCenter() != null &&
                    vBillType.getFldCreditCostCenter() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldCreditCostCenter);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldCreditCostCenter());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            // The add-percent row is keyed by FldAddPercent.
            if (vBillType.getFldAddPercent() != null && vBillType.getFldAddPercent() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldAddPercent);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldAddPercent());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldAddValue() != null && vBillType.getFldAddValue() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldAddValue);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldAddValue());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldDiscRate2() != null && vBillType.getFldDiscRate2() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldDiscRate2);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldDiscRate2());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldDiscValue2() != null && vBillType.getFldDiscValue2() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldDiscValue2);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldDiscValue2());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldExpenseShare() != null && vBillType.getFldExpenseShare() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldExpenseShare);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldExpenseShare());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            // The TTC unit price and TTC total rows are checked last, but their final position
            // depends only on the sort below.
            if (vBillType.getFldUnitPriceTTC() != null && vBillType.getFldUnitPriceTTC() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldUnitPriceTTC);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldUnitPriceTTC());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }
            if (vBillType.getFldTotalTTC() != null && vBillType.getFldTotalTTC() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView
                        .findViewById(R.id.FldTotalTTC);
                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(
                        linearLayout, vBillType.getFldTotalTTC());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

        }


        // Collections.sort uses LinearLayoutToOrder's own compareTo. It is a stable sort, so rows
        // that compare equal keep the order in which they were added above, for example two rows
        // that both have order number 5.
        Collections.sort(linearLayoutToOrders);
        return linearLayoutToOrders;
    }
}
