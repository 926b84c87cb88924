/*
 * Lists the entries of one entry type in three expandable groups: new, updated and saved.
 * onCreateView reads an optional "EntryType" argument and binds the three group widgets and two
 * buttons. onResume loads the type's entries through CEntryController, and RefreshShow splits that
 * flat list into the groups by its header markers and gives each RecyclerView a fresh adapter. New
 * and Fetch, from either the buttons or the menu, open other fragments with a fresh CEntry built
 * for the type. getmCEntryType falls back to the first stored type when none was passed.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.CEntryHeaderAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.CEntryController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryTypeController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.ExpandableRecycleView;
import com.elrorix.Mizan_Android_Acc.Interface.EndlessRecyclerViewScrollListener;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.List;

public class CEntryHeadersFragment extends Fragment {

    /**
     * Set from the arguments or the setter, or filled lazily by the getter below.
     */
    EntryType mCEntryType;

    /**
     * Falls back to the first stored entry type when none was passed in. It can still return null,
     * and onResume then skips loading the list.
     */
    public EntryType getmCEntryType() {
        if (mCEntryType == null) {
            mCEntryType = EntryTypeController.findFirstOne(getActivity());
        }
        return mCEntryType;
    }

    public void setmCEntryType(EntryType mCEntryType) {
        this.mCEntryType = mCEntryType;
    }

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private ProgressDialog progress;

    ExpandableRecycleView expandableRecycleViewSaved;
    RecyclerView rvSaved;

    ExpandableRecycleView expandableRecycleViewUpdated;
    RecyclerView rvUpdated;

    ExpandableRecycleView expandableRecycleViewNew;
    RecyclerView rvNew;

    /**
     * A flat list of entries with a header item in front of each group; onResume fills it before
     * RefreshShow reads it.
     */
    List<CEntry> mCEntryList;

    Button btnNew,btnfetch;

    public CEntryHeadersFragment() {
        // Required empty public constructor
    }

    //******************************************************************************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.EntryHeaders));
        View v = inflater.inflate(R.layout.fragment_entry_headers, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The argument is optional, and without it the getter's fallback picks the type.
            mCEntryType = (EntryType) bundle.getSerializable("EntryType");
        }

        // Each group widget supplies its own RecyclerView, kept here for the adapters that
        // RefreshShow sets.
        expandableRecycleViewNew = (ExpandableRecycleView) v.findViewById(R.id.rvEntryHeadersNew);
        expandableRecycleViewNew.setHeader(getString(R.string.Group_New));
        rvNew = expandableRecycleViewNew.getRecyclerView();

        expandableRecycleViewUpdated = (ExpandableRecycleView) v.findViewById(R.id.rvEntryHeadersUpdated);
        expandableRecycleViewUpdated.setHeader(getString(R.string.Group_Update));
        rvUpdated = expandableRecycleViewUpdated.getRecyclerView();

        expandableRecycleViewSaved = (ExpandableRecycleView) v.findViewById(R.id.rvEntryHeadersSaved);
        expandableRecycleViewSaved.setHeader(getString(R.string.Group_Saved));
        rvSaved = expandableRecycleViewSaved.getRecyclerView();


        btnNew= (Button)v.findViewById(R.id.btnNew);
        btnfetch= (Button)v.findViewById(R.id.btngo_fetch);


        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                New();
            }
        });

        btnfetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoFetch();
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
        // With no type at all, nothing is loaded and the groups keep whatever they already show.
        if (getmCEntryType() == null) {
            return;
        }
        // The list is reloaded on every resume, so changes made in fragments opened from here show
        // up when the user returns.
        ArrayList<CEntry> vCEntryList = CEntryController.findByCEntryType_ID(getActivity(), getmCEntryType().getID());
        mCEntryList = vCEntryList;
        RefreshShow();
    }
    //---------------------------------------------------------------------------------------

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // clear the menu
        menu.clear();
        // add the menu resource
        inflater.inflate(R.menu.menu_choice_for_show_entry_or_bill_list, menu);
    }

    private void New(){
        // Flags a brand-new entry with its header, in contrast to the header editor's Accept,
        // which clears the with-head flag.
        CEntry vCEntry = new CEntry(getContext(), getmCEntryType());
        vCEntry.setWithHead(true);
        vCEntry.setNewEntry(true);
        ((MainActivity) getActivity()).openFragment("CEntry", "content1", vCEntry);
    }

    private void GoFetch(){
        ((MainActivity) getActivity()).openFragment("FetchCEntryHeaders", "content1", new CEntry(getContext(), getmCEntryType()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu actions call the same methods as the two buttons; every item, including unknown
        // ones, returns true.
        switch (id) {
            case R.id.action_new_entry: {
                New();
            }
            break;

            case R.id.action_go_fetch_entry: {
                GoFetch();
            }
            break;


            default:
                break;
        }
        return true;
    }

    //---------------------------------------------------------------------------------------
    public void RefreshShow() {

        // This uses the singular EntryHeader string, so after the first resume the title replaces
        // the EntryHeaders title set in onCreateView.
        String vActionBarTitle = getString(R.string.EntryHeader);
        if (getmCEntryType() != null) {
            vActionBarTitle = vActionBarTitle + "(" + localization.SwitchStrings(getmCEntryType().getNameA(), getmCEntryType().getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);


        List<CEntry> vNew = new ArrayList<CEntry>();
        List<CEntry> vUpdated = new ArrayList<CEntry>();
        List<CEntry> vSaved = new ArrayList<CEntry>();

        // mCEntryList must be non-null and non-empty because index 0 is read without a check; if
        // item 0 is not a header, all three groups stay empty.
        int index = 0;

        // The list holds three groups, each starting with a header item (HeaderGroup == 1)
        if  (mCEntryList.get(0).getHeaderGroup()==1){  //Check Index 0 Is New
            //Add New
            index = 1;
            // Worked example: with header flags [1,0,0,1,0,1,0,0], New gets items 1–2 and stops at
            // the header at 3, Updated starts at 4 and gets item 4, and Saved starts at 6 and gets
            // items 6–7.
            while ((index < mCEntryList.size()) && (mCEntryList.get(index).getHeaderGroup()==0)) {
                vNew.add(mCEntryList.get(index));
                index++;
            }

            //Add Update

            index = index + 1;
            while ((index < mCEntryList.size()) && (mCEntryList.get(index).getHeaderGroup()==0)) {
                vUpdated.add(mCEntryList.get(index));
                index++;
            }

            //Add Saved

            index = index + 1;
            while ((index < mCEntryList.size()) && (mCEntryList.get(index).getHeaderGroup()==0)) {
                vSaved.add(mCEntryList.get(index));
                index++;
            }

        }

        // New adapters are built on every refresh rather than updating the old ones.
        rvNew.setAdapter(new CEntryHeaderAdapter(getActivity(), vNew));
        rvUpdated.setAdapter(new CEntryHeaderAdapter(getActivity(), vUpdated));
        rvSaved.setAdapter(new CEntryHeaderAdapter(getActivity(), vSaved));

        // All three groups are expanded after each refresh, even the empty ones.
        expandableRecycleViewNew.expand(rvNew);
        expandableRecycleViewUpdated.expand(rvUpdated);
        expandableRecycleViewSaved.expand(rvSaved);

    }


    //---------------------------------------------------------------------------------------
}
