package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.BillItemAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The bill screen: the header's totals and the items of the bill passed in under "Bill". It opens
 * the header, the add-items screen and the report, and saves the bill as a draft or queues it for
 * sending. A new bill (WithoutHead) opened from the list shows its header first.
 */
public class BillFragment extends Fragment {
    Bill mBill;
    TextView textViewHeader;
    TextView textViewTotal;
    TextView textViewVAT;
    TextView textViewNetTotal;
    RecyclerView rv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a Bill under "Bill". Without it, mBill is null and the next
        // check throws.
        mBill = (Bill) getArguments().getSerializable("Bill");
        // Only once, and only when opened from the list: the header's Accept and Cancel come back
        // under "BillFromBillHeader" and show the bill.
        if (mBill.isWithoutHead() && "Bill".equals(getTag())) {
            ((MainActivity) getActivity()).openFragment("BillHeader", "content1", mBill);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bill, container, false);
        textViewHeader = v.findViewById(R.id.HeaderValue);
        textViewTotal = v.findViewById(R.id.TotalValue);
        textViewVAT = v.findViewById(R.id.VATValueValue);
        textViewNetTotal = v.findViewById(R.id.NetTotalValue);
        rv = v.findViewById(R.id.rvBillItems);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        v.findViewById(R.id.btnHeader).setOnClickListener(view -> open("BillHeader"));
        v.findViewById(R.id.btnAddItems).setOnClickListener(view -> open("AddBillItems"));
        v.findViewById(R.id.btnReport).setOnClickListener(view -> open("ReportBill"));
        v.findViewById(R.id.btnSave).setOnClickListener(view -> {
            // Save keeps the bill as a manual draft and returns. It is not sent.
            mBill.setDraftStages(DraftStages.ManualDraft);
            DraftController.saveManualDraftBill(getActivity(), mBill);
            ((MainActivity) getActivity()).goback();
        });
        // Queued: SyncService posts it, stores the server's copy and removes the draft.
        v.findViewById(R.id.btnSend).setOnClickListener(view -> {
            // The stage is set before saving, so the stored draft carries it.
            mBill.setDraftStages(DraftStages.AutoDraft);
            DraftController.saveAutoDraftBill(getActivity(), mBill);
            ((MainActivity) getActivity()).goback();
        });
        // Runs only after every view is bound, because RefreshShow writes to them.
        RefreshShow();
        return v;
    }

    void open(String tag) {
        ((MainActivity) getActivity()).openFragment(tag, "content1", mBill);
    }

    /**
     * The totals are computed before the items are bound, since that also stores each item's
     * total and final amount, which the item rows show.
     */
    public void RefreshShow() {
        String vTitle = getString(R.string.Bill);
        String vHeader = "";
        if (mBill.getBillType() != null) {
            // When a bill type is set, its name is added to the title in parentheses.
            vTitle += "(" + localization.SwitchStrings(mBill.getBillType().getNameA(), mBill.getBillType().getNameE()) + ")";
        }
        if (mBill.getCode() != null) {
            vHeader += mBill.getCode() + " ";
        }
        // The bill date is always formatted, so a null date throws here.
        vHeader += new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(mBill.getBDate());
        if (mBill.getAgentAcc() != null) {
            vHeader += " " + localization.SwitchStrings(mBill.getAgentAcc().getNameA(), mBill.getAgentAcc().getNameE());
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vTitle);
        textViewHeader.setText(vHeader);
        // Each total is recomputed from the items on every refresh, not read from a stored field.
        textViewTotal.setText(getString(R.string.BillHeader_Total) + ": " + NumberString.ToString(mBill.getTotalByCal()));
        textViewVAT.setText(getString(R.string.BillHeader_VATValue) + ": " + NumberString.ToString(mBill.getVatValueByCal()));
        textViewNetTotal.setText(getString(R.string.BillHeader_NetTotal) + ": " + NumberString.ToString(mBill.getFinalWithVatByCal()));
        rv.setAdapter(new BillItemAdapter(getActivity(), mBill));
    }
}
