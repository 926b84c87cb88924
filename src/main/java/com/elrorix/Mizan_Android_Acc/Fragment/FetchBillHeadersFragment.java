/*
 * Shows a scrollable list of entry headers fetched from the server for one entry type, lets the
 * user select some, and downloads and stores the selected entries locally. Headers come either
 * from fragment arguments in onCreateView or from a server request in onResume, and both paths end
 * in RefreshShow, which installs a new BillHeaderAdapter over mBillList. Scrolling near the end
 * calls loadNextDataFromApi, which reads the list back from the adapter, requests the next batch
 * after the last bill and appends it. The menu action sends the selected IDs to the server, marks
 * the returned bills NotDraft, saves them and goes back.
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
import com.elrorix.Mizan_Android_Acc.Adapter.BillHeaderAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.BillController;
import com.elrorix.Mizan_Android_Acc.Controller.BillTypeController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.Interface.EndlessRecyclerViewScrollListener;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FetchBillHeadersFragment extends Fragment {

    /**
     * Headers on screen; handed to the adapter in RefreshShow and replaced by the adapter's list
     * before each page load.
     */
    List<Bill> mBillList;
    /**
     * Type whose headers are requested; set from the "BillType" argument or, when still null,
     * looked up lazily by getmBillType.
     */
    BillType mBillType;

    /**
     * Creates an empty list on first use so callers never get null from here.
     */
    public List<Bill> getmBillList() {
        if (mBillList == null) {
            mBillList = new ArrayList<>();
        }
        return mBillList;
    }

    /**
     * Null is ignored, so a missing argument or a response that deserializes to null keeps the
     * current list.
     */
    public void setmBillList(List<Bill> mBillList) {
        if (mBillList != null) {
            this.mBillList = mBillList;
        }
    }

    /**
     * Falls back to the first type BillTypeController finds when none came in the arguments;
     * onResume needs this to get a type ID.
     */
    public BillType getmBillType() {
        if (mBillType == null) {
            mBillType = BillTypeController.findFirstOne(this.getActivity());
        }
        return mBillType;
    }

    public void setmBillType(BillType mBillType) {
        this.mBillType = mBillType;
    }


    RecyclerView rv;
    ProgressBar progressBar;
    private ProgressDialog progress;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);

        ((MainActivity) getActivity()).setActionBarTitle(this, this.getString(R.string.FetchBillHeaders));

        View rootView = inflater.inflate(R.layout.fragment_fetch_bill_headers, container, false);

        rv = (RecyclerView) rootView.findViewById(R.id.rvBillHeaders);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        rv.setLayoutManager(linearLayoutManager);

        // Called as the user scrolls toward the end; totalItemsCount becomes the insertion offset
        // for the appended rows.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(totalItemsCount);
            }
        };
        rv.addOnScrollListener(endlessRecyclerViewScrollListener);

        LinearLayoutManager llm = new LinearLayoutManager(this.getActivity());
        rv.setLayoutManager(llm);

        // Arguments let rows appear before the request started in onResume returns.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBillType = (BillType) bundle.getSerializable("BillType");
            setmBillList((List<Bill>) bundle.getSerializable("BillList"));
            RefreshShow();
        }


        return rootView;

    }



    /**
     * Requires an adapter with at least one row, since the last bill is read with get(size - 1).
     * Its ID and type ID replace the "NoID" and type used by onResume, with the same 15, "Code",
     * true arguments. With 15 rows shown and 15 returned, offset is 15 and positions 15 to 29 are
     * reported inserted, which matches because addAll appends at the end.
     */
    public void loadNextDataFromApi(int offset) {
        progressBar.setVisibility(View.VISIBLE);
        // Takes the adapter's list so the last row used is the one actually displayed.
        setmBillList(((BillHeaderAdapter) rv.getAdapter()).getBillHeaderList());
        Bill vBill = this.mBillList.get(this.mBillList.size() - 1);

        BillController.GetFromServerAndResponse(getActivity(), vBill.getID(), 15, "Code", true, vBill.getBillType_ID(), new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                MyResponse.onSuccessResponse(getActivity(), response);

                Gson gson = MyGson.Get();
                Type listType = new TypeToken<ArrayList<Bill>>() {
                }.getType();
                // Maps the JSON array to Bill objects through the app's Gson setup.
                List<Bill> tempBillList = gson.fromJson(response.toString(), listType);
                progressBar.setVisibility(View.GONE);
                if (tempBillList != null) {
                    // Appends only when rows already exist; setLoading(false) here and in the
                    // error listener clears the scroll listener's loading flag.
                    if (mBillList.size() > 0) {
                        getmBillList().addAll(tempBillList);
                        ((BillHeaderAdapter) rv.getAdapter()).setBillHeaderList(mBillList);
                        rv.getAdapter().notifyItemRangeInserted(offset, tempBillList.size());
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
        // Closes the blocking dialog so it does not stay up after the screen stops.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * Runs on every resume, so the first batch is requested again and replaces any list the
     * arguments supplied once it arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Closes a dialog left from an earlier request before opening another.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.go_fetch), getResources().getString(R.string.go_fetch), true);

        String BillType_ID = getmBillType().getID();

        // Sends "NoID" where later pages send the last bill's ID.
        BillController.GetFromServerAndResponse(getActivity(), "NoID", 15, "Code", true, BillType_ID, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                MyResponse.onSuccessResponse(getActivity(), response);
                Gson gson = MyGson.Get();
                Type listType = new TypeToken<ArrayList<Bill>>() {
                }.getType();
                ArrayList<Bill> vBillList = gson.fromJson(response.toString(), listType);
                // A null result keeps the previous list because setmBillList ignores null.
                setmBillList(vBillList);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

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
     * Only the fetch action does work; every item returns true, and an exception inside the block
     * is caught and ignored.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_fetch_entry) {
            try {
                final List<String> IDs = ((BillHeaderAdapter) rv.getAdapter()).getBill_ID_Selected();
                // An empty selection sends no request and shows no dialog.
                if (IDs.size() > 0) {
                    progress = ProgressDialog.show(getActivity(), getString(R.string.Refresh_Tree), getString(R.string.Refresh_Tree), true);
                    BillController.GetFromServerAndResponse(getActivity(), IDs, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            MyResponse.onSuccessResponse(getActivity(), response);
                            Gson gson = MyGson.Get();
                            Type listType = new TypeToken<ArrayList<Bill>>() {
                            }.getType();
                            ArrayList<Bill> vBillList = gson.fromJson(response.toString(), listType);
                            // Each downloaded bill is marked NotDraft before it is saved.
                            for (Bill vBill : vBillList) {
                                vBill.setDraftStages(DraftStages.NotDraft);
                            }
                            // Saves locally, closes the dialog, then returns to the previous
                            // screen.
                            BillController.save(getActivity(), vBillList);
                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();

                            }

                            ((MainActivity) getActivity()).goback();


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
            } catch (Exception ex) {


            }
        }
        return true;
    }

    /**
     * Builds a fresh adapter over getmBillList in fetch mode; rv must already be bound, so this
     * only works after onCreateView has run.
     */
    public void RefreshShow() {
        rv.setAdapter(new BillHeaderAdapter(this.getActivity(), this.getmBillList()));
        ((BillHeaderAdapter) rv.getAdapter()).setFetchMode(true);
    }


}
