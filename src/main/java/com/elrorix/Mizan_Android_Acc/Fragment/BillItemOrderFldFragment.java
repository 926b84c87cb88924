/*
 * Lets the user reorder the fields of a bill item for one BillType and keeps that order between
 * visits. GetBillItemOrderFld_BillType reads the list as JSON from the "Main" SharedPreferences
 * under a key built from the type's ID, or builds a fixed default list when nothing usable is
 * stored. RefreshShow puts that list into a RecyclerView whose adapter supports drag reordering,
 * and onDestroy writes the adapter's current list back under the same key. The static mBillType
 * and instance fields are shared by every instance and by the static loader, so the most recent
 * call decides which type is saved. A one-time info dialog is also shown on first use.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ItemMoveCallback;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;

import java.util.ArrayList;

public class BillItemOrderFldFragment extends Fragment {
    View view;
    TextView totalWeightTextView;
    TextView totalWidthTextView;
    RecyclerView billItemRecyclerView;
    ArrayList<OrderFld> orderFlds;
    OrderFlds mOrderFlds;
    /**
     * Changed only through setTotalWeight; RefreshShow writes the label straight from the adapter
     * and leaves this field alone.
     */
    float totalWeight;
    float totalWidth = 68;
    /**
     * Static, so it is overwritten both by onCreateView and by every call to
     * GetBillItemOrderFld_BillType; onDestroy saves under whichever ID was set last.
     */
    static BillType mBillType;
    /**
     * Assigned in onCreateView, so getInstance returns the fragment whose view was created most
     * recently, and null before any has been.
     */
    static BillItemOrderFldFragment instance;


    public static BillItemOrderFldFragment getInstance() {
        return instance;
    }

    /**
     * Needs onCreateView to have run first, because the label is looked up there and is null until
     * then.
     */
    public void setTotalWeight(float totalWeight) {
        this.totalWeight = totalWeight;
        // Concatenating with "" prints the float in Java's default form, so 12.5f shows as "12.5".
        totalWeightTextView.setText("" + totalWeight);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bill_item_order_fields_fragment, container, false);
        instance = this;
        totalWeightTextView = view.findViewById(R.id.totalWeightTextView);
        totalWidthTextView = view.findViewById(R.id.totalWidthTextView);
        billItemRecyclerView = view.findViewById(R.id.itemsRecyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        billItemRecyclerView.setLayoutManager(lm);
        instance = this;
        // The BillType is expected under the "BillType" key as a Serializable, which is how
        // SetPrintSettingsFragment passes it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBillType = (BillType) bundle.getSerializable("BillType");
            // Only a present BillType loads a field list; mOrderFlds is left unset otherwise.
            if (mBillType != null)
                mOrderFlds = GetBillItemOrderFld_BillType(getActivity(), mBillType);
            RefreshShow();
        }
        // The same "Main" preferences file that holds the field lists also records, by the mere
        // presence of the "message" key, that the dialog was shown; the stored value is never
        // read.
        SharedPreferences preferences = getActivity().getSharedPreferences("Main", Context.MODE_PRIVATE);
        // Show the info message only once
        if(!preferences.contains("message")) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder( getActivity());
            builder1.setMessage(getActivity().getString(R.string.message_info));
            builder1.setCancelable(true);

            builder1.setPositiveButton(getActivity().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

            Toast.makeText(getActivity(), "this is message", Toast.LENGTH_SHORT).show();

            final SharedPreferences mypref = getActivity().getSharedPreferences("Main", Context.MODE_PRIVATE);

            // Writing the key right after showing the dialog is what stops it from appearing on
            // the next creation; apply saves in the background.
            SharedPreferences.Editor mEditor = mypref.edit();

            mEditor.putString("message", "this is message");
            mEditor.apply();

        }


        return view;
    }

    /**
     * Builds a new adapter over mOrderFlds each time it is called, so mOrderFlds must already be
     * loaded; the title gains the configure-items suffix only when a BillType is set.
     */
    public void RefreshShow() {
        String vActionBarTitle = getString(R.string.BillItem);
        if (mBillType != null) {
            vActionBarTitle += "(" + getActivity().getString(R.string.configure_items) + ")";
        }

        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);


        OrderFldAdapter orderFldAdapter = new OrderFldAdapter(mOrderFlds.getOrderFlds(), getActivity());
        // ItemMoveCallback wraps the adapter so that drag gestures on the attached RecyclerView
        // reorder the adapter's own list, which onDestroy later saves.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(orderFldAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(billItemRecyclerView);
        billItemRecyclerView.setAdapter(orderFldAdapter);
        // The label shows the total computed by the adapter from the current list.
        float weights = orderFldAdapter.getTotalWeightsToShow();
        totalWeightTextView.setText("" + weights);


    }

    @Override
    public void onDestroy() {
        // Copies the adapter's list, which reflects any drags, back into mOrderFlds before it is
        // serialized; without this the saved order would be the one that was loaded.
        mOrderFlds.setOrderFlds((ArrayList) (((OrderFldAdapter) billItemRecyclerView.getAdapter()).getOrderFlds()));
        final SharedPreferences mypref = getActivity().getSharedPreferences("Main", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mypref.edit();
        String vOrderFldList = MyGson.Get().toJson(mOrderFlds);

        // The key matches the one GetBillItemOrderFld_BillType reads, for example
        // "OrderFld_BillItem_5" for a type whose ID is 5, so the next load gets this order back.
        String Key = OrderFld.class.getSimpleName() + "_" + BillItem.class.getSimpleName() + "_" + mBillType.getID();
        // commit writes at once, so the list is stored before the fragment finishes being
        // destroyed.
        mEditor.putString(Key, vOrderFldList).commit();
        super.onDestroy();
    }


    /**
     * Builds the fallback list of 37 fields, each with an internal name, a label from string
     * resources and the values 0 and 1; the list order is the order of the add calls, starting
     * with Mat and ending with AddValue. vOrder is counted up but never passed to an OrderFld.
     */
    static OrderFlds GenerateDefultOrderFldForBillItem(Context activity) {
        OrderFlds vOrderFlds = new OrderFlds();
        int vOrder = 1;
        OrderFld vOrderFld = new OrderFld("Mat", activity.getString(R.string.BillItem_Mat), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Qty", activity.getString(R.string.BillItem_Qty), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("UnitPrice", activity.getString(R.string.BillItem_UnitPrice), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("UnitText", activity.getString(R.string.BillItem_Unit), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("BonusQty", activity.getString(R.string.BillItem_BonusQty), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("DiscRate", activity.getString(R.string.BillItem_DiscRate), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("FreeQty", activity.getString(R.string.BillItem_FreeQty), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("VATRate", activity.getString(R.string.BillItem_VATRate), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("VATValue", activity.getString(R.string.BillItem_VATValue), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Batch", activity.getString(R.string.BillItem_Batch), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("ProductionDate", activity.getString(R.string.BillItem_ProductionDate), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("ExpireDate", activity.getString(R.string.BillItem_ExpireDate), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Length;", activity.getString(R.string.BillItem_Length), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Width", activity.getString(R.string.BillItem_Width), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Height", activity.getString(R.string.BillItem_Height), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Area", activity.getString(R.string.BillItem_Area), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("TheSize", activity.getString(R.string.BillItem_TheSize), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("matColor", activity.getString(R.string.BillItem_MatColor), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("matCat", activity.getString(R.string.BillItem_MatCat), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("matMeasure", activity.getString(R.string.BillItem_MatMeasure), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("FactoryCode", activity.getString(R.string.BillItem_FactoryCode), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Profit", activity.getString(R.string.BillItem_Profit), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Cost", activity.getString(R.string.BillItem_Cost), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Remarks", activity.getString(R.string.BillItem_Remarks), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("RowOrder", activity.getString(R.string.BillItem_RowOrder), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("AddRate", activity.getString(R.string.BillItem_AddRate), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("ExpenseShare", activity.getString(R.string.BillItem_ExpenseShare), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("DiscRate2", activity.getString(R.string.BillItem_DiscRate2), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("UnitPriceTTC", activity.getString(R.string.BillItem_UnitPriceTTC), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Total", activity.getString(R.string.BillItem_Total), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("TotalTTC", activity.getString(R.string.BillItem_TotalTTC), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Final", activity.getString(R.string.BillItem_Final), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("Barcode", activity.getString(R.string.BillItem_Barcode), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("SerialNumbers", activity.getString(R.string.BillItem_SerialNumbers), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("DiscValue", activity.getString(R.string.BillItem_DiscValue), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("DiscValue2", activity.getString(R.string.BillItem_DiscValue2), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        vOrderFld = new OrderFld("AddValue", activity.getString(R.string.BillItem_AddValue), 0, 1);
        vOrderFlds.getOrderFlds().add(vOrderFld);
        vOrder++;
        return vOrderFlds;
    }


    /**
     * Also sets the static mBillType as a side effect. When the type has no ID no stored list is
     * looked for and the defaults are returned; otherwise the stored JSON for that ID is parsed,
     * and a missing key (getString returns null) or a parsed list with no entries falls through to
     * the defaults.
     */
    public static OrderFlds GetBillItemOrderFld_BillType(Context context, BillType pBillType) {
        mBillType = pBillType;
        OrderFlds vOrderFlds = null;
        if (pBillType.getID() != null) {
            String Key = OrderFld.class.getSimpleName() + "_" + BillItem.class.getSimpleName() + "_" + pBillType.getID();
            SharedPreferences mypref = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
            vOrderFlds = MyGson.Get().fromJson(mypref.getString(Key, null), OrderFlds.class);
        }

        // Fall back to the default field list when nothing usable is stored
        if (vOrderFlds == null || vOrderFlds.getOrderFlds().size() == 0) {
            vOrderFlds = GenerateDefultOrderFldForBillItem(context);
        }

        return vOrderFlds;
    }
}
