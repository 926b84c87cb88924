/*
 * Lists the bills stored on the device for one BillType, in three expandable groups: New, Updated
 * and Saved. The list is reloaded from BillController on every onResume and split into the groups
 * at its header rows. The buttons and menu items pass this bill type, or a fresh Bill of it, to
 * MainActivity.openFragment under the tags "Bill", "FetchBillHeaders" and "SetPrintSettings".
 * onCreateView must run before onResume, because RefreshShow uses the RecyclerViews and the bill
 * type found there.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.BillHeaderAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.BillController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.ExpandableRecycleView;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the local bills and drafts of one bill type, passed in under "BillType", in New, Updated
 * and Saved groups. It also opens the new-bill, fetch and print settings screens.
 */
public class BillHeadersFragment extends Fragment {

    /**
     * Read from the arguments in onCreateView, and used by onResume to query the bills and by the
     * title and the screens this list opens.
     */
    BillType mBillType;
    /**
     * Replaced as a whole on each resume. It holds the header rows as well as the bills, which is
     * why RefreshShow can split it.
     */
    List<Bill> mBillList;

    /**
     * Each ExpandableRecycleView carries a group's header text and its own RecyclerView, which is
     * cached in the matching rv field below.
     */
    ExpandableRecycleView expandableRecycleViewNew;
    ExpandableRecycleView expandableRecycleViewUpdated;
    ExpandableRecycleView expandableRecycleViewSaved;

    RecyclerView rvNew;
    RecyclerView rvUpdated;
    RecyclerView rvSaved;

    Button btnNew;
    Button btnfetch;

    public BillHeadersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the toolbar menu never shows.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_bill_headers, container, false);
        // getArguments is dereferenced directly, so this screen must be opened through
        // openFragment("BillHeaders", ...), which puts the BillType under this key.
        mBillType = (BillType) getArguments().getSerializable("BillType");

        expandableRecycleViewNew = v.findViewById(R.id.rvBillHeadersNew);
        expandableRecycleViewNew.setHeader(getString(R.string.Group_New));
        rvNew = expandableRecycleViewNew.getRecyclerView();

        expandableRecycleViewUpdated = v.findViewById(R.id.rvBillHeadersUpdated);
        expandableRecycleViewUpdated.setHeader(getString(R.string.Group_Update));
        rvUpdated = expandableRecycleViewUpdated.getRecyclerView();

        expandableRecycleViewSaved = v.findViewById(R.id.rvBillHeadersSaved);
        expandableRecycleViewSaved.setHeader(getString(R.string.Group_Saved));
        rvSaved = expandableRecycleViewSaved.getRecyclerView();

        btnNew = v.findViewById(R.id.btnNew);
        btnfetch = v.findViewById(R.id.btngo_fetch);
        btnNew.setOnClickListener(view -> New());
        btnfetch.setOnClickListener(view -> GoFetch());
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload on every resume so changes made on the bill screens and by the upload show.
        mBillList = BillController.findByBillTYpe_ID(getActivity(), mBillType.getID());
        RefreshShow();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any menu items already added by the activity or an earlier screen,
        // so only this list's choices show.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_bill_list, menu);
    }

    /**
     * A new bill starts without a header and opens on the "Bill" screen, which shows its header
     * first.
     */
    private void New() {
        Bill vBill = new Bill(mBillType);
        vBill.setWithoutHead(true);
        // Sets the new-bill flag on top of the headerless flag. The Bill screen receives the
        // object through the "Bill" tag, which also pops every screen above this list.
        vBill.setNewBill(true);
        ((MainActivity) getActivity()).openFragment("Bill", "content1", vBill);
    }

    private void GoFetch() {
        ((MainActivity) getActivity()).openFragment("FetchBillHeaders", "content1", mBillType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item ids that are not listed here fall through the switch and do nothing.
        switch (item.getItemId()) {
            case R.id.action_new_entry:
                New();
                break;
            case R.id.action_go_fetch_entry:
                GoFetch();
                break;
            case R.id.action_print_settings:
                ((MainActivity) getActivity()).openFragment("SetPrintSettings", "content1", mBillType);
                break;
        }
        // Returns true for every item, including unknown ones, so the selection is treated as
        // handled here.
        return true;
    }

    /**
     * The list from findByBillTYpe_ID is header 1, New bills, header 2, Updated bills, header 3,
     * Saved bills; each group ends at the next header row.
     */
    public void RefreshShow() {
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.Bill) + "("
                + localization.SwitchStrings(mBillType.getNameA(), mBillType.getNameE()) + ")");

        // Each row whose getHeaderGroup() is not 0 starts a new group, and each row with 0 joins
        // the latest group. For example, [H1, b1, b2, H2, H3, b3] gives [[b1, b2], [], [b3]]. The
        // list must begin with a header row and hold at least three of them; otherwise groups.get
        // fails.
        List<List<Bill>> groups = new ArrayList<>();
        for (Bill vBill : mBillList) {
            if (vBill.getHeaderGroup() != 0) {
                groups.add(new ArrayList<>());
            } else {
                groups.get(groups.size() - 1).add(vBill);
            }
        }

        // Each group gets a fresh adapter over its own bills only, so the header rows are never
        // shown as items.
        rvNew.setAdapter(new BillHeaderAdapter(getActivity(), groups.get(0)));
        rvUpdated.setAdapter(new BillHeaderAdapter(getActivity(), groups.get(1)));
        rvSaved.setAdapter(new BillHeaderAdapter(getActivity(), groups.get(2)));

        // All three groups are opened after every refresh, whatever state they had before.
        expandableRecycleViewNew.expand(rvNew);
        expandableRecycleViewUpdated.expand(rvUpdated);
        expandableRecycleViewSaved.expand(rvSaved);
    }
}
