/*
 * Lists entry headers from the server in pages, lets the user tick some, and then downloads and
 * stores the chosen entries. onResume loads the first page of 15 into mEntryList, and RefreshShow
 * builds a fresh adapter in fetch mode over it. Each later page is requested by
 * loadNextDataFromApi, keyed on the ID of the last row shown, and appended to the same list. The
 * menu's fetch action sends the adapter's selected IDs, marks the returned entries as not draft,
 * saves them and returns to the previous screen.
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
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Adapter.EntryHeaderAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.EntryController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.Interface.EndlessRecyclerViewScrollListener;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FetchEntryHeadersFragment extends Fragment {

    RecyclerView rv;
    /**
     * Modal dialog for the first-page load and for the fetch action; every dismissal first checks
     * that it exists and is showing.
     */
    private ProgressDialog progress;
    /**
     * The rows currently shown: replaced wholesale by onResume, extended in place by each page.
     */
    List<Entry> mEntryList;
    ProgressBar progressBar;
    /**
     * Kept as a field so both paging callbacks can call setLoading(false), which lets the listener
     * request another page.
     */
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without this call onCreateOptionsMenu is never invoked and the fetch action never
        // appears; the cast also means the fragment only works inside MainActivity.
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.FetchEntryHeaders));
        View v = inflater.inflate(R.layout.fragment_fetch_entry_headers, container, false);
        rv = (RecyclerView)v.findViewById(R.id.rvEntryHeaders);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(linearLayoutManager);

        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // totalItemsCount is the current row count, so it is also the position where the
                // next page's rows begin.
                loadNextDataFromApi(totalItemsCount);
            }
        };
        rv.addOnScrollListener(endlessRecyclerViewScrollListener);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(lm);
        Bundle bundle = getArguments();
        // A list passed in the arguments is shown at once, before onResume's server request
        // returns and replaces it.
        if (bundle != null) {
            mEntryList = (List<Entry>) bundle.getSerializable("EntryList");
            RefreshShow();
        }
        return v;
    }

    /**
     * The server is asked for rows after a given entry ID; offset serves only to tell the adapter
     * where the new rows go.
     */
    public void loadNextDataFromApi(int offset) {
        progressBar.setVisibility(View.VISIBLE);
        List<Entry> entryHeaderList = ((EntryHeaderAdapter) rv.getAdapter()).getEntryHeaderList();
        mEntryList = entryHeaderList;
        // The last row's ID is the paging cursor, so this relies on the adapter's list being
        // non-empty.
        Entry vEntry = entryHeaderList.get(entryHeaderList.size() - 1);
        EntryController.GetFromServerAndResponse(getActivity(), vEntry.getID(), 15, "Code", true, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                MyResponse.onSuccessResponse(getActivity(), response);
                Gson gson = MyGson.Get();
                Type listType = new TypeToken<ArrayList<Entry>>() {
                }.getType();
                List<Entry> tempEntryList = gson.fromJson(response.toString(), listType);
                progressBar.setVisibility(View.GONE);
                // Rows are added to the list taken from the adapter; an empty page adds nothing
                // and only clears the loading flag.
                if (tempEntryList != null && mEntryList.size() > 0) {
                    mEntryList.addAll(tempEntryList);

                    ((EntryHeaderAdapter) rv.getAdapter()).setEntryHeaderList(mEntryList);
                    // Only the new range is announced, e.g. with 15 rows shown and 15 returned,
                    // positions 15 to 29 are inserted and existing rows are not rebound.
                    rv.getAdapter().notifyItemRangeInserted(offset, tempEntryList.size());
                    endlessRecyclerViewScrollListener.setLoading(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyResponse.onErrorResponse(getActivity(), error);
                progressBar.setVisibility(View.GONE);
                ExceptionHandler.HandlerGeneral(getActivity(), error);
                // Clearing the loading flag on failure lets a later scroll retry the same page.
                endlessRecyclerViewScrollListener.setLoading(false);
            }
        });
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

        // Runs on every resume, so the list always restarts from the first page, with "NoID" as
        // the cursor, instead of keeping earlier pages.
        progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.Refresh_Tree), getResources().getString(R.string.Refresh_Tree), true);
        EntryController.GetFromServerAndResponse(getActivity(), "NoID", 15, "Code", true, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                MyResponse.onSuccessResponse(getActivity(), response);
                Gson gson = MyGson.Get();
                Type listType = new TypeToken<ArrayList<Entry>>() {
                }.getType();
                ArrayList<Entry> vEntryList = gson.fromJson(response.toString(), listType);
                mEntryList = vEntryList;
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                // A new adapter replaces the old one, so rows appended by paging are dropped along
                // with it.
                RefreshShow();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyResponse.onErrorResponse(getActivity(), error);
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                ExceptionHandler.HandlerGeneral(getActivity(), error);

            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items inflated by the activity or by other fragments out of this
        // screen's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_fetch_entry_or_bill_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_fetch_entry) {
            try {
                List<String> IDs = ((EntryHeaderAdapter) rv.getAdapter()).getEntry_ID_Selected();
                // With nothing selected, no request is sent and the menu does nothing.
                if (IDs.size() > 0) {
                    progress = ProgressDialog.show(getActivity(), getString(R.string.Refresh_Tree), getString(R.string.Refresh_Tree), true);
                    EntryController.GetFromServerAndResponse(getActivity(), IDs, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            MyResponse.onSuccessResponse(getActivity(), response);
                            Gson gson = MyGson.Get();
                            Type listType = new TypeToken<ArrayList<Entry>>() {
                            }.getType();
                            ArrayList<Entry> vEntryList = gson.fromJson(response.toString(), listType);
                            // Fetched entries are stamped NotDraft before saving, so they are
                            // stored as finished entries and not as drafts.
                            for (Entry vEntry : vEntryList)
                                vEntry.setDraftStages(DraftStages.NotDraft);
                            EntryController.save(getActivity(), vEntryList);

                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }
                            ((MainActivity) getActivity()).goback();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            MyResponse.onErrorResponse(getActivity(), error);
                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }
                            ExceptionHandler.HandlerGeneral(getActivity(), error);

                        }
                    });
                }

            } catch (Exception ex) {
            }
        }
        // Returns true for every menu item, so no item selected here reaches other handlers.
        return true;
    }


    /**
     * A new adapter is created on each call, and fetch mode is switched on after construction so
     * rows show in selectable form.
     */
    public void RefreshShow() {
        rv.setAdapter(new EntryHeaderAdapter(getActivity(), mEntryList));
        ((EntryHeaderAdapter) rv.getAdapter()).setFetchMode(true);
    }


}
