/*
 * Moves bills between the remote REST service, the local ObjectBox store and saved drafts. Each
 * network method builds a Volley request against the bill endpoint and adds a JSON content type
 * and a Basic Authorization header made from the profile ID and the server/database name. It then
 * sets a one-retry policy and queues the request, so results reach the caller only through the
 * listeners passed in. The local methods save a bill with its items and serial numbers, read it
 * back while preferring a stored draft copy, and end by filling in referenced records through
 * getDetailsToBill.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.ObjectType;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Acc_;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillItemSNo;
import com.elrorix.Mizan_Android_Acc.Model.BillItemSNo_;
import com.elrorix.Mizan_Android_Acc.Model.BillItem_;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.BillType_;
import com.elrorix.Mizan_Android_Acc.Model.Bill_;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter_;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Cur_;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Draft_;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.MatCat;
import com.elrorix.Mizan_Android_Acc.Model.MatCat_;
import com.elrorix.Mizan_Android_Acc.Model.MatColor;
import com.elrorix.Mizan_Android_Acc.Model.MatColor_;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure_;
import com.elrorix.Mizan_Android_Acc.Model.Mat_;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels_;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.Model.Store_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Volley queue comes from getQueue in BaseApiController, and every method here is static, so
 * the class holds no state of its own.
 */
public class BillController extends BaseApiController {

    /**
     * The endpoint is the configured base URL followed by the simple class name, so a base ending
     * in "api/" gives "api/Bill"; every request URL below is built on this string.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Bill.class.getSimpleName();
    }

    /**
     * Fetches one bill by ID with GET {endpoint}/{pID}; the parsed JSON object goes to
     * responseListener, and network or HTTP failures go to errorListener.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, String pID, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl() + "/" + pID;

            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    // The Basic credential is "profileID:serverAndDatabaseName", Base64-encoded
                    // without line wrapping so the header stays on one line; the getters are read
                    // each time Volley asks for headers, not when the request is built.
                    String credentials = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };
            int SOCKET_TIMEOUT = GlobalVriable.getSocketTimeout();
            // Uses the globally configured timeout with one retry and the default backoff
            // multiplier, so a request is tried at most twice before errorListener fires.
            RetryPolicy retryPolicy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            jsObjRequest.setRetryPolicy(retryPolicy);

            queue.add(jsObjRequest);
        } catch (Exception ex) {

        }
        // Returns true whether or not the request was queued, because any exception while building
        // it is swallowed above; callers learn the outcome only from the listeners.
        return true;
    }

    /**
     * Fetches several bills in one call, with the IDs joined by commas and the count appended as
     * the last path segment.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, List<String> pIDs, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {

            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl() + "/";

            // Every ID except the last gets a trailing comma, so ["a","b","c"] yields
            // {endpoint}/a,b,c/3 and ["a"] yields {endpoint}/a/1.
            for (int i = 0; i < pIDs.size() - 1; i++) {
                url += pIDs.get(i) + ",";
            }
            // With an empty list, pIDs.get(-1) throws, the catch swallows it, no request is sent,
            // and the method still returns true.
            url += pIDs.get(pIDs.size() - 1) + "/" + pIDs.size();

            JsonArrayRequest jsObjRequest = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    String credentials = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };
            int SOCKET_TIMEOUT = GlobalVriable.getSocketTimeout();
            RetryPolicy retryPolicy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            jsObjRequest.setRetryPolicy(retryPolicy);

            queue.add(jsObjRequest);
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Fetches all bills with a plain GET on the endpoint and delivers them to responseListener as
     * a JSON array.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl();

            JsonArrayRequest jsObjRequest = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    String credentials = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " +
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };

            int SOCKET_TIMEOUT = GlobalVriable.getSocketTimeout();
            RetryPolicy retryPolicy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            jsObjRequest.setRetryPolicy(retryPolicy);

            queue.add(jsObjRequest);
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Fetches a page of bills relative to a given bill, with the bill ID and bill type ID packed
     * into one comma-separated path segment.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, String pID, Integer pNumber, String pOrderBy, Boolean pDesc, String pBillType_ID, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            String vBillIDAndBillTypeID = pID + "," + pBillType_ID;
            RequestQueue queue = getQueue(actvity);
            // For example, pID "x", type "T", 20, "Date" and true give
            // {endpoint}/x,T/20/Date/true; string concatenation turns any null argument into the
            // text "null" in the path.
            String url = getServiceUrl() + "/" + vBillIDAndBillTypeID + "/" + pNumber + "/" + pOrderBy + "/" + pDesc;
            JsonArrayRequest jsObjRequest = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    String credentials = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " +
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };

            int SOCKET_TIMEOUT = GlobalVriable.getSocketTimeout();
            RetryPolicy retryPolicy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            jsObjRequest.setRetryPolicy(retryPolicy);

            queue.add(jsObjRequest);
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Deletes a bill on the server with DELETE {endpoint}/{pID}/{pTimeStamp}; the server's
     * plain-text reply goes to responseListener, and the local copy is left alone (see
     * DeleteLocaly).
     */
    public static boolean DeleteFromServerAndResponse(Activity actvity, String pID, Long pTimeStamp, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl() + "/" + pID + "/" + pTimeStamp;
            StringRequest stringRequest = new StringRequest(Request.Method.DELETE, url, responseListener, errorListener) {
                /** Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    String credentials = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " +
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };

            int SOCKET_TIMEOUT = GlobalVriable.getSocketTimeout();
            RetryPolicy retryPolicy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            stringRequest.setRetryPolicy(retryPolicy);

            queue.add(stringRequest);
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Stores the bill locally first, so the local copy is written and marked NotDraft even when
     * serialization or the network call fails.
     */
    public static boolean SendToServerAndResponse(Context context, Bill pBill, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        //Save
        save(context, pBill);

        RequestQueue queue = getQueue(context);
        String url = getServiceUrl();

        JSONObject js = null;
        Gson gson = MyGson.Get();
        try {
            // The bill goes through the app's shared Gson configuration, and the result is
            // reparsed into a JSONObject because JsonObjectRequest needs one as its body.
            js = new JSONObject(gson.toJson(pBill));
        } catch (Exception ex) {

        }
        // If conversion failed, js stays null, nothing is posted and no listener is ever called,
        // yet the method still returns true.
        if (js != null) {
            // POSTs the whole bill as JSON to the bare endpoint; the server's JSON reply is passed
            // to responseListener.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, js, responseListener, errorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    String credentials = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " +
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }

            };
            int SOCKET_TIMEOUT = GlobalVriable.getSocketTimeout();
            RetryPolicy retryPolicy = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            jsonRequest.setRetryPolicy(retryPolicy);
            queue.add(jsonRequest);
        }
        return true;
    }

    /**
     * Writes the bill, then its items and their serial numbers, in replace-by-ID fashion: the
     * matching rows are removed first and the new ones put, so repeated saves of the same bill do
     * not build up duplicates.
     */
    public static void save(Context context, Bill pBill) {
        //Save
        pBill.setDraftStages(DraftStages.NotDraft);

        // The store comes from the application object, so any Context whose application is
        // MyApplication works, including a plain service context.
        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();

        Box<Bill> BillBox = boxStore.boxFor(Bill.class);
        // Removing by the string ID before put keeps one row per bill ID, which the findUnique
        // lookups elsewhere depend on, since ObjectBox findUnique throws when more than one row
        // matches.
        BillBox.query().equal(Bill_.ID, pBill.getID()).build().remove();
        BillBox.put(pBill);
        // Items are replaced only when the bill carries at least one; if the list is empty, rows
        // already stored for that bill ID stay in place.
        if (pBill.getBillItems().size() > 0) {
            Box<BillItem> BillItemBox = boxStore.boxFor(BillItem.class);
            BillItemBox.query().equal(BillItem_.Bill_ID, pBill.getID()).build().remove();

            BillItemBox.put(pBill.getBillItems());

            Box<BillItemSNo> BillItemSNoBox = boxStore.boxFor(BillItemSNo.class);
            // Serial numbers are replaced item by item, keyed on each item's ID, so an item's old
            // serials are dropped just before its current list is written.
            for (BillItem vBillItem : pBill.getBillItems()) {
                BillItemSNoBox.query().equal(BillItemSNo_.BillItem_ID, vBillItem.getID()).build().remove();
                BillItemSNoBox.put(vBillItem.getBillItemSNos());
            }
        }
    }

    /**
     * Saves each bill in turn through the single-bill save; each call runs its own removes and
     * puts, with no shared transaction around the loop.
     */
    public static void save(Activity activity, List<Bill> pBillList) {
        for (Bill vBill : pBillList) {
            save(activity, vBill);
        }
    }

    /**
     * Returns the editable version of a bill: a draft recorded for this bill ID wins over the
     * stored row, and null comes back if neither exists.
     */
    public static Bill find(Activity activity, String pBill_ID) {
        Bill vBill = null;
        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();

        Box<Bill> BillBox = boxStore.boxFor(Bill.class);

        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);
        // Drafts are matched on the numeric Bill object type plus the original bill ID, so drafts
        // of other object kinds with the same ID are ignored.
        Draft draft = ItemDraftBox.query().equal(Draft_.objectType, (ObjectType.Bill.getNumber())).equal(Draft_.ObjectOriginalID, pBill_ID).build().findFirst();
        if (draft != null) {
            vBill = Bill.ReadBill(draft.getDraftByte());
        }
        // The stored row is used when there is no draft, or when ReadBill returns null for the
        // draft bytes.
        if (vBill == null) {
            vBill = BillBox.query().equal(Bill_.ID, pBill_ID).build().findUnique();
            if (vBill != null) {

                Box<BillItem> BillItemBox = boxStore.boxFor(BillItem.class);
                // Items are kept in their own box, keyed on Bill_ID, and are attached here by
                // hand; each item then gets a back-reference to the bill object.
                vBill.setBillItems(BillItemBox.query().equal(BillItem_.Bill_ID, pBill_ID).build().find());
                for (BillItem billItem : vBill.getBillItems()) {
                    billItem.setBill(vBill);
                }
            }
        }

        // getDetailsToBill changes the bill in place and passes null through, so it is safe to
        // call here even when nothing was found.
        vBill = getDetailsToBill(activity, vBill);

        return vBill;
    }

    /**
     * Like find, but it ignores drafts and always returns the last saved version, for example to
     * compare against or undo a draft's edits.
     */
    public static Bill findOrginal(Activity activity, String pBill_ID) {
        Bill vBill = null;
        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();

        Box<Bill> EntryBox = boxStore.boxFor(Bill.class);

        vBill = EntryBox.query().equal(Bill_.ID, pBill_ID).build().findUnique();
        if (vBill != null) {
            Box<BillItem> EntryItemBox = boxStore.boxFor(BillItem.class);
            vBill.setBillItems(EntryItemBox.query().equal(BillItem_.Bill_ID, pBill_ID).build().find());
            for (BillItem billItem : vBill.getBillItems()) {
                billItem.setBill(vBill);
            }

            vBill = getDetailsToBill(activity, vBill);
        }

        return vBill;
    }

    /**
     * Removes only the bill row and its item rows for this ID; serial-number rows and any draft
     * for the bill are not touched here.
     */
    public static void DeleteLocaly(Activity activity, String pBill_ID) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();

        Box<Bill> BillBox = boxStore.boxFor(Bill.class);
        BillBox.query().equal(Bill_.ID, pBill_ID).build().remove();


        Box<BillItem> BillItemBox = boxStore.boxFor(BillItem.class);
        BillItemBox.query().equal(BillItem_.Bill_ID, pBill_ID).build().remove();

    }

    /**
     * Builds the list shown for one bill type: stored bills of that type, overlaid with the drafts
     * of that type, plus three header rows, all sorted together.
     */
    public static ArrayList<Bill> findByBillTYpe_ID(Activity activity, String pBillType_ID) {
        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();

        Box<Bill> BillBox = boxStore.boxFor(Bill.class);
        List<Bill> vBilllist = BillBox.query().equal(Bill_.BillType_ID, pBillType_ID).build().find();

        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);
        // All bill drafts are loaded here, whatever their type; the type filter is applied below,
        // after each draft has been deserialized.
        List<Draft> drafts = ItemDraftBox.query().equal(Draft_.objectType, (ObjectType.Bill.getNumber())).build().find();

        if (vBilllist == null || vBilllist.isEmpty()) {
            vBilllist = new ArrayList<>();
        }
        // Stored bills come without their items, from which the list computes each bill's total.
        for (Bill vStoredBill : vBilllist)
            vStoredBill.setBillItems(boxStore.boxFor(BillItem.class).query().equal(BillItem_.Bill_ID, vStoredBill.getID()).build().find());
        Bill vBill;
        // For example, with stored [A, B] and drafts B', C' of this type and D' of another type,
        // the result is [A, B', C'] before the header rows are added.
        for (Draft draft : drafts) {
            vBill = Bill.ReadBill(draft.getDraftByte());
            if (vBill == null) {
                continue;
            }
            // The draft ID is copied onto the deserialized bill so that later code can find or
            // remove the draft that this list entry came from.
            vBill.setDraft_ID(draft.getID());

            boolean wFound = false;
            int i = -1;
            if ((vBill.getBillType_ID()).equals(pBillType_ID)) {
                // After a match, i holds the index of the stored bill; when no match is found i
                // ends at the list size and is not used.
                for (i = 0; i < vBilllist.size(); i++) {
                    if ((vBill.getID()).equals(vBilllist.get(i).getID())) {
                        wFound = true;
                        break;
                    }
                }

                // A draft replaces its stored bill, otherwise it is appended
                if (wFound) {
                    vBilllist.set(i, vBill);
                } else {
                    vBilllist.add(vBill);
                }
            }
        }

        // The return value is ignored because getDetailsToBill fills in the referenced records on
        // the same object.
        for (Bill vBill1 : vBilllist) {
            getDetailsToBill(activity, vBill1);
        }

        // Three placeholder bills with header groups 1 to 3 are mixed into the data, and Bill's
        // compareTo decides where each header lands among the real bills after sorting.
        Bill Group1 = new Bill(null);
        Group1.setHeaderGroup(1);
        Bill Group2 = new Bill(null);
        Group2.setHeaderGroup(2);
        Bill Group3 = new Bill(null);
        Group3.setHeaderGroup(3);
        vBilllist.add(Group1);
        vBilllist.add(Group2);
        vBilllist.add(Group3);

        if (!vBilllist.isEmpty()) {
            Collections.sort(vBilllist);
            // The sorted result is copied into a new ArrayList, so callers get a list separate
            // from the one used for building.
            return new ArrayList<>(vBilllist);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Turns the stored foreign-key IDs into the referenced objects by looking each one up in its
     * own box with findUnique; a null ID is skipped, and an ID with no matching row sets the
     * reference to null.
     */
    public static Bill getDetailsToBill(Activity activity, Bill pBill) {
        Bill vBill = pBill;
        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        if (vBill != null) {
            for (BillItem vBillItem : vBill.getBillItems()) {
                Box<BillItemSNo> BillItemSNoBox = boxStore.boxFor(BillItemSNo.class);
                // Serial numbers are always reloaded from the store, keyed on item ID, which
                // replaces any serial list the item already held, including one read from a draft.
                vBillItem.setBillItemSNos(BillItemSNoBox.query().equal(BillItemSNo_.BillItem_ID, vBillItem.getID()).build().find());

                if (vBillItem.getMat_ID() != null) {
                    Box<Mat> MatBox = boxStore.boxFor(Mat.class);
                    vBillItem.setMat(MatBox.query().equal(Mat_.ID, vBillItem.getMat_ID()).build().findUnique());
                }
                if (vBillItem.getStore_ID() != null) {
                    Box<Store> StoreBox = boxStore.boxFor(Store.class);
                    vBillItem.setStore(StoreBox.query().equal(Store_.ID, vBillItem.getStore_ID()).build().findUnique());
                }
                if (vBillItem.getDebitCostCenter_ID() != null) {
                    Box<CostCenter> DebitCostCenterBox = boxStore.boxFor(CostCenter.class);
                    vBillItem.setDebitCostCenter(DebitCostCenterBox.query().equal(CostCenter_.ID, vBillItem.getDebitCostCenter_ID()).build().findUnique());
                }
                if (vBillItem.getCreditCostCenter_ID() != null) {
                    Box<CostCenter> CreditCostCenterBox = boxStore.boxFor(CostCenter.class);
                    vBillItem.setCreditCostCenter(CreditCostCenterBox.query().equal(CostCenter_.ID, vBillItem.getCreditCostCenter_ID()).build().findUnique());
                }
                if (vBillItem.getMatCat_ID() != null) {
                    Box<MatCat> MatCatBox = boxStore.boxFor(MatCat.class);
                    vBillItem.setMatCat(MatCatBox.query().equal(MatCat_.ID, vBillItem.getMatCat_ID()).build().findUnique());
                }
                if (vBillItem.getMatColor_ID() != null) {
                    Box<MatColor> MatColorBox = boxStore.boxFor(MatColor.class);
                    vBillItem.setMatColor(MatColorBox.query().equal(MatColor_.ID, vBillItem.getMatColor_ID()).build().findUnique());
                }
                if (vBillItem.getMatMeasure_ID() != null) {
                    Box<MatMeasure> MatMeasureBox = boxStore.boxFor(MatMeasure.class);
                    vBillItem.setMatMeasure(MatMeasureBox.query().equal(MatMeasure_.ID, vBillItem.getMatMeasure_ID()).build().findUnique());
                }
            }

            if (vBill.getBillType_ID() != null) {
                Box<BillType> BillTypeBox = boxStore.boxFor(BillType.class);
                vBill.setBillType(BillTypeBox.query().equal(BillType_.ID, vBill.getBillType_ID()).build().findUnique());
            }

            if (vBill.getCur_ID() != null) {
                Box<Cur> CurBox = boxStore.boxFor(Cur.class);
                vBill.setCur(CurBox.query().equal(Cur_.ID, vBill.getCur_ID()).build().findUnique());
            }

            // The agent, cash and bill accounts all come from the same Acc box and differ only in
            // which ID field is used for the lookup.
            if (vBill.getAgentAcc_ID() != null) {
                Box<Acc> AccBox = boxStore.boxFor(Acc.class);
                vBill.setAgentAcc(AccBox.query().equal(Acc_.ID, vBill.getAgentAcc_ID()).build().findUnique());
            }
            if (vBill.getCashAcc_ID() != null) {
                Box<Acc> AccBox = boxStore.boxFor(Acc.class);
                vBill.setCashAcc(AccBox.query().equal(Acc_.ID, vBill.getCashAcc_ID()).build().findUnique());
            }
            if (vBill.getBillAcc_ID() != null) {
                Box<Acc> AccBox = boxStore.boxFor(Acc.class);
                vBill.setBillAcc(AccBox.query().equal(Acc_.ID, vBill.getBillAcc_ID()).build().findUnique());
            }

            if (vBill.getStore_ID() != null) {
                Box<Store> StoreBox = boxStore.boxFor(Store.class);
                vBill.setStore(StoreBox.query().equal(Store_.ID, vBill.getStore_ID()).build().findUnique());
            }
            if (vBill.getDebitCostCenter_ID() != null) {
                Box<CostCenter> DebitCostCenterBox = boxStore.boxFor(CostCenter.class);
                vBill.setDebitCostCenter(DebitCostCenterBox.query().equal(CostCenter_.ID, vBill.getDebitCostCenter_ID()).build().findUnique());
            }
            if (vBill.getCreditCostCenter_ID() != null) {
                Box<CostCenter> CreditCostCenterBox = boxStore.boxFor(CostCenter.class);
                vBill.setCreditCostCenter(CreditCostCenterBox.query().equal(CostCenter_.ID, vBill.getCreditCostCenter_ID()).build().findUnique());
            }
            // The security level is looked up by the bill's numeric level rather than by an ID,
            // and unlike the other lookups this one runs with no null check.
            Box<SeLevels> SeLevelsBox = boxStore.boxFor(SeLevels.class);
            vBill.setSeLevels(SeLevelsBox.query().equal(SeLevels_.Level, vBill.getSeLevel()).build().findUnique());
        }
        // Returns the same instance it was given, now filled in, or null when given null.
        return vBill;
    }
}
