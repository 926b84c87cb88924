/*
 * Lists the entries in three collapsible groups, New, Updated and Saved, and starts new or fetched
 * entries. Each onResume reloads the whole list with EntryController.find, and RefreshShow splits
 * it into the groups by the marker rows it contains. The buttons and the menu share New and
 * GoFetch, which build an Entry and open the next screen in "content1" through
 * MainActivity.openFragment.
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

import com.elrorix.Mizan_Android_Acc.Adapter.EntryHeaderAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.EntryController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.ExpandableRecycleView;
import com.elrorix.Mizan_Android_Acc.Interface.EndlessRecyclerViewScrollListener;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.R;

import java.util.ArrayList;
import java.util.List;

public class EntryHeadersFragment extends Fragment {

    /**
     * A flat list in which rows with a nonzero header group mark where each group starts and the
     * rows of group 0 are the entries. It is set only in onResume.
     */
    List<Entry> mEntryList;

    ExpandableRecycleView expandableRecycleViewNew;
    ExpandableRecycleView expandableRecycleViewUpdated;
    ExpandableRecycleView expandableRecycleViewSaved;

    RecyclerView rvNew;
    RecyclerView rvUpdated;
    RecyclerView rvSaved;

    Button btnNew;
    Button btnfetch;

    private ProgressDialog progress;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    public EntryHeadersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        ((MainActivity)getActivity()).setActionBarTitle(this,getString(R.string.EntryHeaders));

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_entry_headers, container, false);

        expandableRecycleViewNew =v.findViewById(R.id.rvEntryHeadersNew);
        expandableRecycleViewNew.setHeader(getString(R.string.Group_New));
        rvNew =expandableRecycleViewNew.getRecyclerView();

        expandableRecycleViewUpdated =v.findViewById(R.id.rvEntryHeadersUpdated);
        expandableRecycleViewUpdated.setHeader(getString(R.string.Group_Update));
        rvUpdated =expandableRecycleViewUpdated.getRecyclerView();

        expandableRecycleViewSaved =v.findViewById(R.id.rvEntryHeadersSaved);
        expandableRecycleViewSaved.setHeader(getString(R.string.Group_Saved));
        rvSaved =expandableRecycleViewSaved.getRecyclerView();

        btnNew =v.findViewById(R.id.btnNew);
        btnfetch=v.findViewById(R.id.btngo_fetch);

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
        // The list is reloaded on every resume, so changes made on screens opened from here appear
        // when the user comes back.
        mEntryList= EntryController.find(getActivity());
        RefreshShow();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_entry_or_bill_list, menu);
    }

    private void New(){

        // The new entry is marked as new and as having no header yet. FillNewCur is called before
        // the entry screen opens, so whatever it sets is already on the entry there.
        Entry vEntry = new Entry(getContext());
        vEntry.setWithoutHead(true);
        vEntry.setNewEntry(true);
        vEntry.FillNewCur(getContext());
        ((MainActivity)getActivity()).openFragment("Entry","content1",vEntry);
    }

    private void GoFetch(){

        // The fetch screen gets a fresh Entry with no flags set.
        Entry vEntry = new Entry(getContext());
        ((MainActivity)getActivity()).openFragment("FetchEntryHeaders","content1",vEntry);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_go_fetch_entry:{
                GoFetch();
            }
            break;
            case R.id.action_new_entry:{
                // New Entry
                New();
            }
            break;
        }

        return true;
    }


    /**
     * The list needs at least one row, since row 0 is read before any size check. Groups are taken
     * by position, not by marker value: for header groups [1,0,0,2,0,3,0,0], New gets rows 1 and
     * 2, the loop stops at 3, then Updated gets 4, and Saved gets 6 and 7. If row 0 is not 1, all
     * three groups stay empty.
     */
    public void RefreshShow(){

        List<Entry> vNew=new ArrayList<>();
        List<Entry> vUpdated=new ArrayList<>();
        List<Entry> vSaved=new ArrayList<>();

        int i=0;
        // New
        if (mEntryList.get(i).getHeaderGroup()==1){
            for (i=1;i<mEntryList.size() &&(mEntryList.get(i).getHeaderGroup()==0);i++){
                vNew.add(mEntryList.get(i));
            }

            // This steps over the marker row that ended the previous loop. Any nonzero value ends
            // a group, so the marker values after the first are not checked.
            i++;
            // Update
            for (i=i;i<mEntryList.size() &&(mEntryList.get(i).getHeaderGroup()==0);i++){
                vUpdated.add(mEntryList.get(i));
            }

            i++;
            // Save
            for (i=i;i<mEntryList.size() &&(mEntryList.get(i).getHeaderGroup()==0);i++){
                vSaved.add(mEntryList.get(i));
            }

        }

        // New adapters are built on every refresh and replace the previous ones.
        rvNew.setAdapter(new EntryHeaderAdapter(getActivity(),vNew));
        rvUpdated.setAdapter(new EntryHeaderAdapter(getActivity(),vUpdated));
        rvSaved.setAdapter(new EntryHeaderAdapter(getActivity(),vSaved));

        // All three groups are opened after each refresh, including empty ones.
        expandableRecycleViewNew.expand(rvNew);
        expandableRecycleViewUpdated.expand(rvUpdated);
        expandableRecycleViewSaved.expand(rvSaved);


    }
}
