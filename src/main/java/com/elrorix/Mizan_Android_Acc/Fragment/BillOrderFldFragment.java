/*
 * Shows the header fields of a bill for one bill type in a list and saves the list back to shared
 * preferences. onCreateView reads the BillType argument, loads its field list through
 * GetBillOrderFld_BillType, and RefreshShow gives that list to an OrderFldAdapter on the
 * RecyclerView. The loader falls back to GenerateOrderFld's default list when nothing usable is
 * stored. onDestroy takes the list back from the adapter and writes it as JSON under the same key
 * the loader reads, so the two key expressions must stay identical. The three fields carry state
 * between these steps.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;

public class BillOrderFldFragment extends Fragment {
    /**
     * Null when the fragment has no arguments or no "BillType" entry. It is only read after a null
     * check here, and onDestroy relies on it being set whenever mOrderFlds is set.
     */
    private BillType mBillType;
    /**
     * Stays null until a bill type is loaded. onDestroy uses that null to skip saving.
     */
    OrderFlds mOrderFlds;
    /**
     * Set in onCreateView before RefreshShow can run, since RefreshShow and onDestroy both read
     * its adapter.
     */
    RecyclerView rv;

    public BillOrderFldFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_bill_order_fld, container, false);
        rv = (RecyclerView) v.findViewById(R.id.rvBillOrderFld);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(lm);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a bill type the fields stay unloaded. RefreshShow is only called once a
            // bill type is present.
            mBillType = (BillType) bundle.getSerializable("BillType");
            // Loading and RefreshShow happen only together, so whenever mOrderFlds is non-null, rv
            // already holds an OrderFldAdapter for it.
            if (mBillType != null) {
                mOrderFlds = GetBillOrderFld_BillType(getActivity(), mBillType.getID());
                RefreshShow();
            }
        }

        return v;
    }

    /**
     * Needs rv and mOrderFlds to be non-null. Each call builds a new adapter from the current
     * list, replacing any adapter already on rv.
     */
    public void RefreshShow() {
        String vActionBarTitle = getString(R.string.BillHeader);
        // For example, the header string followed by "(" + chosen name + ")". Without a bill type
        // the plain header string is the title.
        if (mBillType != null) {
            vActionBarTitle += "(" + localization.SwitchStrings(mBillType.getNameA(), mBillType.getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);

        rv.setAdapter(new OrderFldAdapter(mOrderFlds.getOrderFlds(), getActivity()));
    }

    @Override
    public void onDestroy() {
        // Nothing was loaded, so there is nothing to save. This also guards the mBillType and
        // adapter accesses below, which are only valid once loading happened.
        if (mOrderFlds == null) { super.onDestroy(); return; }
        // Takes the list from the adapter rather than the one it was given, so any changes the
        // adapter made to its list are what gets stored.
        mOrderFlds.setOrderFlds((ArrayList) ((OrderFldAdapter) rv.getAdapter()).getOrderFlds());
        SharedPreferences mypref = getActivity().getSharedPreferences("Main", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mypref.edit();

        // The whole OrderFlds object is serialized, so the loader can read it back with fromJson
        // into the same class.
        String vOrderFldList = MyGson.Get().toJson(mOrderFlds);
        // The key is built from the simple class names and the bill type ID, matching
        // GetBillOrderFld_BillType. Renaming either class changes the key, and earlier saved lists
        // would no longer be found.
        String Key = OrderFld.class.getSimpleName() + "_" + Bill.class.getSimpleName() + "_" + mBillType.getID();
        // commit writes synchronously before the fragment finishes destroying, unlike apply.
        mEditor.putString(Key, vOrderFldList).commit();
        super.onDestroy();
    }

    /**
     * Builds the default list of 37 fields, each with a fixed key, a label from string resources
     * and a sequential order.
     */
    static OrderFlds GenerateOrderFld(Activity activity) {
        OrderFlds vOrderFlds = new OrderFlds();
        // vOrder++ is post-increment, so "Code" gets 1, "Code2" gets 2, and so on.
        int vOrder = 1;
        // The labels come from the activity's resources, so they follow the language active when
        // the list is generated.
        OrderFld vOrderFld = new OrderFld("Code", activity.getString(R.string.BillHeader_Code), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Code2", activity.getString(R.string.BillHeader_Code2), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("BDate", activity.getString(R.string.BillHeader_BDate), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Acc", activity.getString(R.string.BillHeader_AgentAcc), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Mr", activity.getString(R.string.BillHeader_Mr), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Remarks", activity.getString(R.string.BillHeader_Remarks), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("BillPayType", activity.getString(R.string.BillHeader_BillPayType), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Store", activity.getString(R.string.BillHeader_Store), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("DebitCostCenter", activity.getString(R.string.BillHeader_DebitCostCenter), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("CreditCostCenter", activity.getString(R.string.BillHeader_CreditCostCenter), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Cur", activity.getString(R.string.BillHeader_Cur), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("CurRate", activity.getString(R.string.BillHeader_CurRate), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("CashAcc", activity.getString(R.string.BillHeader_CashAcc), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("BillAcc", activity.getString(R.string.BillHeader_BillAcc), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("SPosted", activity.getString(R.string.BillHeader_SPosted), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("APosted", activity.getString(R.string.BillHeader_APosted), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("DiscTotal", activity.getString(R.string.BillHeader_DiscTotal), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("AddTotal", activity.getString(R.string.BillHeader_AddTotal), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("ExSum", activity.getString(R.string.BillHeader_ExSum), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("ItemsCount", activity.getString(R.string.BillHeader_ItemsCount), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("QtyTotal", activity.getString(R.string.BillHeader_QtyTotal), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("BonusQty", activity.getString(R.string.BillHeader_BonusQty), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Total", activity.getString(R.string.BillHeader_Total), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("TotalTTC", activity.getString(R.string.BillHeader_TotalTTC), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("ItemsDisc", activity.getString(R.string.BillHeader_ItemsDisc), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("DiscRate", activity.getString(R.string.BillHeader_DiscRate), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("DiscValue", activity.getString(R.string.BillHeader_DiscValue), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("ItemsAdd", activity.getString(R.string.BillHeader_ItemsAdd), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("AddRate", activity.getString(R.string.BillHeader_AddRate), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("AddValue", activity.getString(R.string.BillHeader_AddValue), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("VATValue", activity.getString(R.string.BillHeader_VATValue), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("NetTotal", activity.getString(R.string.BillHeader_NetTotal), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("PayValue", activity.getString(R.string.BillHeader_PayValue), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Salesman", activity.getString(R.string.BillHeader_Salesman), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("ParentType", activity.getString(R.string.BillHeader_ParentType), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("Parent", activity.getString(R.string.BillHeader_Parent), vOrder++);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrderFld = new OrderFld("SeLevel", activity.getString(R.string.BillHeader_SeLevel), vOrder++);
        // Last field, which gets order 37. A field added after it would get 38.
        vOrderFlds.getOrderFlds().add(vOrderFld);

        return vOrderFlds;
    }

    /**
     * Returns the stored list for the bill type if there is one, otherwise the defaults, so
     * callers never get null from this method.
     */
    public static OrderFlds GetBillOrderFld_BillType(Activity activity, String BillType_ID) {
        OrderFlds vOrderFlds = null;
        // A null ID skips the preferences lookup and goes straight to the defaults.
        if (BillType_ID != null) {
            String Key = OrderFld.class.getSimpleName() + "_" + Bill.class.getSimpleName() + "_" + BillType_ID;
            SharedPreferences mypref = activity.getSharedPreferences("Main", Context.MODE_PRIVATE);
            // When the key is missing, getString returns null in place of stored JSON.
            vOrderFlds = MyGson.Get().fromJson(mypref.getString(Key, null), OrderFlds.class);
        }
        // Falls back both when nothing was read and when a stored list has no entries. An empty
        // saved list is therefore replaced by the defaults and never shown as empty.
        if (vOrderFlds == null || vOrderFlds.getOrderFlds().size() == 0)
            vOrderFlds = GenerateOrderFld(activity);

        return vOrderFlds;
    }


}
