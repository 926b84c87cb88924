/*
 * Lists entry headers fetched from the server for one entry type, lets the user select some, and
 * downloads and saves those entries locally. Rows come from fragment arguments in onCreateView or
 * from the request made in onResume; both paths call RefreshShow, which wraps mCEntryList in a new
 * CEntryHeaderAdapter. Scrolling near the bottom calls loadNextDataFromApi, which takes the list
 * from the adapter, requests entries after the last one and appends them. The menu action fetches
 * the selected entries, marks them NotDraft, saves them and navigates back.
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
import com.elrorix.Mizan_Android_Acc.Adapter.CEntryHeaderAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.CEntryController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryTypeController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.Interface.EndlessRecyclerViewScrollListener;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FetchCEntryHeadersFragment extends Fragment {

    /**
     * Entries on screen; passed to the adapter in RefreshShow and replaced by the adapter's list
     * before each page load.
     */
    List<CEntry> mCEntryList;
    /**
     * Entry type being listed; comes from the "EntryType" argument or is looked up lazily by
     * getmCEntryType.
     */
    EntryType mCEntryType;

    /**
     * Lazily creates an empty list so callers never receive null here.
     */
    public List<CEntry> getmCEntryList() {
        if (mCEntryList == null) {
            mCEntryList = new ArrayList<>();
        }
        return mCEntryList;
    }

    /**
     * Ignores null, so an absent argument or a null deserialization leaves the current list
     * unchanged.
     */
    public void setmCEntryList(List<CEntry> mCEntryList) {
        if (mCEntryList != null) {
            this.mCEntryList = mCEntryList;
        }
    }

    /**
     * Uses the first type EntryTypeController finds when none was passed; onResume relies on this
     * for the type ID.
     */
    public EntryType getmCEntryType() {
        if (mCEntryType == null) {
            mCEntryType = EntryTypeController.findFirstOne(this.getActivity());
        }
        return mCEntryType;
    }

    public void setmCEntryType(EntryType mCEntryType) {
        this.mCEntryType = mCEntryType;
    }


    RecyclerView rv;
    ProgressBar progressBar;
    private ProgressDialog progress;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);

        ((MainActivity) getActivity()).setActionBarTitle(this, this.getString(R.string.FetchEntryHeaders));

        View rootView = inflater.inflate(R.layout.fragment_fetch_entry_headers, container, false);

        rv = (RecyclerView) rootView.findViewById(R.id.rvEntryHeaders);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        rv.setLayoutManager(linearLayoutManager);

        // Triggered as scrolling nears the end; totalItemsCount is later used as the insertion
        // position.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(totalItemsCount);
            }
        };
        rv.addOnScrollListener(endlessRecyclerViewScrollListener);

        LinearLayoutManager llm = new LinearLayoutManager(this.getActivity());
        rv.setLayoutManager(llm);

        // Prefilled arguments let rows show before the onResume request returns.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCEntryType = (EntryType) bundle.getSerializable("EntryType");
            setmCEntryList((List<CEntry>) bundle.getSerializable("CEntryList"));
            RefreshShow();
        }


        return rootView;

    }



    /**
     * Needs an adapter holding at least one entry, because the last one is read with get(size -
     * 1). Its ID and entry type ID are sent instead of "NoID", keeping the 15, "Code", true
     * arguments. If 30 rows are shown and 15 arrive, offset is 30 and positions 30 to 44 are
     * reported inserted, matching the appended tail.
     */
    public void loadNextDataFromApi(int offset) {
        progressBar.setVisibility(View.VISIBLE);
        // Uses the adapter's list so the last row is the one on screen.
        setmCEntryList(((CEntryHeaderAdapter) rv.getAdapter()).getCEntryHeaderList());
        CEntry vCEntry = mCEntryList.get(mCEntryList.size() - 1);
        CEntryController.GetFromServerAndResponse(getActivity(), vCEntry.getID(), 15, "Code", true, vCEntry.getEntryType_ID(), new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                MyResponse.onSuccessResponse(getActivity(), response);

                Gson gson = MyGson.Get();
                Type listType = new TypeToken<ArrayList<CEntry>>() {
                }.getType();
                List<CEntry> tempCEntryList = gson.fromJson(response.toString(), listType);
                progressBar.setVisibility(View.GONE);
                if (tempCEntryList != null) {
                    // Appends only when the list is not empty; setLoading(false) here and in the
                    // error listener clears the scroll listener's loading flag.
                    if (mCEntryList.size() > 0) {
                        getmCEntryList().addAll(tempCEntryList);
                        ((CEntryHeaderAdapter) rv.getAdapter()).setCEntryHeaderList(mCEntryList);
                        rv.getAdapter().notifyItemRangeInserted(offset, tempCEntryList.size());
                        endlessRecyclerViewScrollListener.setLoading(false);
                    }
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                MyResponse.onErrorResponse(getActivity(), volleyError);
                progressBar.setVisibility(View.GONE);
                ExceptionHandler.HandlerGeneral(getActivity(), volleyError);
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

    /**
     * Runs on every resume, requesting the first batch again and replacing any argument-supplied
     * list once the response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.go_fetch), getResources().getString(R.string.go_fetch), true);

        String CEntryType_ID = getmCEntryType().getID();

        // "NoID" stands where later requests pass the last entry's ID.
        CEntryController.GetFromServerAndResponse(getActivity(), "NoID", 15, "Code", true, CEntryType_ID, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                MyResponse.onSuccessResponse(getActivity(), response);
                Gson gson = MyGson.Get();
                Type listType = new TypeToken<ArrayList<CEntry>>() {
                }.getType();
                ArrayList<CEntry> vCEntryList = gson.fromJson(response.toString(), listType);
                // A null parse result keeps the old list, since the setter ignores null.
                setmCEntryList(vCEntryList);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                // Rebuilds the adapter from the updated list.
                RefreshShow();


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                MyResponse.onErrorResponse(getActivity(), volleyError);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                ExceptionHandler.HandlerGeneral(getActivity(), volleyError);
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_fetch_entry_or_bill_list, menu);
    }

    /**
     * Only the fetch action does work; every item returns true, and exceptions inside the block
     * are caught and ignored.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_fetch_entry) {
            try {
                final List<String> IDs = ((CEntryHeaderAdapter) rv.getAdapter()).getCEntry_ID_Selected();
                // No request and no dialog when nothing is selected.
                if (IDs.size() > 0) {
                    progress = ProgressDialog.show(getActivity(), getString(R.string.Refresh_Tree), getString(R.string.Refresh_Tree), true);
                    CEntryController.GetFromServerAndResponse(getActivity(), IDs, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // The dialog is closed before parsing, so it closes even if parsing or
                            // saving throws.
                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();

                            }
                            MyResponse.onSuccessResponse(getActivity(), response);
                            Gson gson = MyGson.Get();
                            Type listType = new TypeToken<ArrayList<CEntry>>() {
                            }.getType();
                            ArrayList<CEntry> vCEntryList = gson.fromJson(response.toString(), listType);
                            // Every returned entry is marked NotDraft before being stored.
                            for (CEntry vCEntry : vCEntryList) {
                                vCEntry.setDraftStages(DraftStages.NotDraft);
                            }

                            // Persists the entries locally, then the screen returns to the
                            // previous one.
                            CEntryController.save(getActivity(), vCEntryList);

                            ((MainActivity) getActivity()).goback();


                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();

                            }
                            MyResponse.onErrorResponse(getActivity(), volleyError);
                            ExceptionHandler.HandlerGeneral(getActivity(), volleyError);

                        }
                    });
                }
            } catch (Exception ex) {


            }
        }
        return true;
    }

    /**
     * Creates a new adapter over getmCEntryList in fetch mode; rv must already be bound by
     * onCreateView.
     */
    public void RefreshShow() {
        rv.setAdapter(new CEntryHeaderAdapter(this.getActivity(), this.getmCEntryList()));
        ((CEntryHeaderAdapter) rv.getAdapter()).setFetchMode(true);

    }


}
