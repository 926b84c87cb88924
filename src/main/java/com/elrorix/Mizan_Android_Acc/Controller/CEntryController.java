/*
 * Bridges CEntry entries between a REST service and the local ObjectBox store. Each network method
 * builds a Volley request against a URL made of the service base plus the class name. Each request
 * carries the same Basic-auth headers and a timeout-based retry policy and goes onto the queue
 * from getQueue, and results reach the caller only through its listeners. The store methods
 * replace an entry and its items by entry ID and read entries back with drafts taking precedence
 * over stored rows. getDetailsToCEntry then fills in each entry's linked currency, account,
 * branch, entry type and SeLevels objects.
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
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.Branch_;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem_;
import com.elrorix.Mizan_Android_Acc.Model.CEntry_;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Cur_;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Draft_;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.EntryType_;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels_;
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
 * All members are static and the class holds no state of its own; credentials and timeout are read
 * from GlobalVriable for each request rather than cached here.
 */
public class CEntryController extends BaseApiController {


    /**
     * Appends the simple class name to the base URL, giving base + "CEntry"; every CEntry request
     * path starts from this string.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + CEntry.class.getSimpleName();
    }


    /**
     * Queues a GET for one entry at base/CEntry/{pID} and parses the reply as a JSON object. The
     * method returns true on every path, even when building the request throws, so success or
     * failure reaches the caller only through the two listeners.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, String pID, final Response.Listener<JSONObject> pResponseListener, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String URLAddress = getServiceUrl() + "/" + pID;

            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.GET, URLAddress, null, pResponseListener, pErrorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    // Credentials are "profile:serverAndDatabase", Base64 encoded on one line.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;
                }
            };

            int mySocketTimeout = GlobalVriable.getSocketTimeout();

            // The socket timeout from GlobalVriable is the initial timeout in milliseconds, while
            // retry count and backoff keep Volley's defaults; every request in this class uses the
            // same policy.
            RetryPolicy policy = new DefaultRetryPolicy(mySocketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            jsObjRequest.setRetryPolicy(policy);

            queue.add(jsObjRequest);

        } catch (Exception ex) {

        }
        return true;

    }

    /**
     * Queues a GET for several entries at once and expects a JSON array. The path joins the IDs
     * with commas and appends their count, so ["a","b","c"] gives base/CEntry/a,b,c/3.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, List<String> pIDs, final Response.Listener<JSONArray> pResponseListener, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String URLAddress = getServiceUrl() + "/";

            // The loop stops one short of the end so the last ID is added without a trailing
            // comma. An empty list makes get(-1) throw, which the catch absorbs, so no request is
            // queued.
            for (int x = 0; x < pIDs.size() - 1; x++) {
                URLAddress += pIDs.get(x) + ",";

            }
            URLAddress += pIDs.get(pIDs.size() - 1) + "/" + pIDs.size();
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, URLAddress, null,
                    pResponseListener,
                    pErrorListener
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;

                }
            };

            int mySocketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(mySocketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);

            queue.add(request);
        } catch (Exception ex) {
        }
        return true;

    }

    /**
     * Queues a GET on the bare service URL with no path arguments and expects a JSON array.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, final Response.Listener<JSONArray> pResponseListener, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String URLAddress = getServiceUrl();

            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, URLAddress, null,
                    pResponseListener,
                    pErrorListener
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;

                }
            };

            int mySocketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(mySocketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);

            queue.add(request);
        } catch (Exception ex) {
        }
        return true;

    }

    /**
     * Builds the path base/CEntry/{pID},{pEntryType_ID}/{pNumber}/{pOrderBy}/{pDesc}. For example
     * pID "7", type "2", 20, "Date" and true give .../7,2/20/Date/true; a null argument is written
     * as the text "null" by string concatenation.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, String pID, Integer pNumber, String pOrderBy, Boolean pDesc, String pEntryType_ID, final Response.Listener<JSONArray> pResponseListener, final Response.ErrorListener pErrorListener) {
        try {
            String vEntryIDAndEntryTypeID = pID + "," + pEntryType_ID;
            RequestQueue queue = getQueue(actvity);
            String URLAddress = getServiceUrl() + "/" + vEntryIDAndEntryTypeID + "/" + pNumber + "/" + pOrderBy + "/" + pDesc;

            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, URLAddress, null,
                    pResponseListener,
                    pErrorListener
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;

                }
            };

            int mySocketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(mySocketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);

            queue.add(request);
        } catch (Exception ex) {
        }
        return true;

    }

    /**
     * Queues a DELETE at base/CEntry/{pID}/{pTimeStamp}. The reply body is delivered as a raw
     * string, since StringRequest does no JSON parsing.
     */
    public static boolean DeleteFromServerAndResponse(Activity actvity, String pID, Long pTimeStamp, final Response.Listener<String> pResponseListener, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String URLAddress = getServiceUrl() + "/" + pID + "/" + pTimeStamp;


            StringRequest stringRequest = new StringRequest(Request.Method.DELETE, URLAddress,
                    pResponseListener,
                    pErrorListener)
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;
                }
            };

            int mySocketTimeout = GlobalVriable.getSocketTimeout();

            RetryPolicy policy = new DefaultRetryPolicy(mySocketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            stringRequest.setRetryPolicy(policy);

            queue.add(stringRequest);

        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Stores the entry locally first, then POSTs it as JSON. The local save runs before any
     * network work, so the entry stays in the store marked NotDraft whether or not the POST
     * succeeds. Unlike the GET methods, exceptions from save or getQueue are not caught here and
     * reach the caller.
     */
    public static boolean SendToServerAndResponse(Context actvity, CEntry pCEntry, final Response.Listener<JSONObject> pResponseListener, final Response.ErrorListener pErrorListener) {
        //Save this Object localy
        save(actvity, pCEntry);

        //Send to Server
        RequestQueue queue = getQueue(actvity);

        String URLAddress = getServiceUrl();

        Gson gson = MyGson.Get();

        // The entry is serialised through MyGson and reparsed into a JSONObject because
        // JsonObjectRequest takes its body as a JSONObject. If either step throws, js stays null
        // and no request is queued, yet the method still returns true.
        JSONObject js = null;
        try {
            js = new JSONObject(gson.toJson(pCEntry));
        } catch (Exception ex) {
        }

        if (js != null) {

            JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, URLAddress, js, pResponseListener, pErrorListener) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;
                }
            };

            int mySocketTimeout = GlobalVriable.getSocketTimeout();

            RetryPolicy policy = new DefaultRetryPolicy(mySocketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            postRequest.setRetryPolicy(policy);

            queue.add(postRequest);

        }
        return true;
    }

    /**
     * Writes one entry and its items to ObjectBox, replacing any rows with the same ID. The draft
     * stage is set on the passed object itself, so the caller's instance changes too.
     */
    public static void save(Context actvity, CEntry pCEntry) {
        pCEntry.setDraftStages(DraftStages.NotDraft);

        BoxStore boxStore = ((MyApplication) actvity.getApplicationContext()).getBoxStore();

        Box<CEntry> CEntryBox = boxStore.boxFor(CEntry.class);


        //Remove if exist based on ID
        Long vDeletedNO = CEntryBox.query().equal(CEntry_.ID, pCEntry.getID()).build().remove();
        //Save this Object localy
        CEntryBox.put(pCEntry);

        // Items are replaced only when the new list is non-empty, so saving an entry with no items
        // leaves items already stored for that ID in place. Old items are removed by Entry_ID
        // before the new ones are put, so lines dropped from the entry do not linger.
        if (pCEntry.getCEntryItems().size() > 0) {
            Box<CEntryItem> CEntryItemBox = boxStore.boxFor(CEntryItem.class);
            CEntryItemBox.query().equal(CEntryItem_.Entry_ID, pCEntry.getID()).build().remove();

            CEntryItemBox.put(pCEntry.getCEntryItems());

        }
    }


    /**
     * Saves each entry in list order through the single-entry save, so the same replace rules
     * apply to each one.
     */
    public static void save(Activity actvity, List<CEntry> pCEntryList) {
        for (CEntry vCEntry : pCEntryList) {
            save(actvity, vCEntry);
        }
    }

    /**
     * Returns the entry with the given ID, preferring a draft. A draft is matched on the CEntry
     * object-type number and the original ID and decoded from its bytes, and its contents are
     * returned without getDetailsToCEntry. Only when there is no draft, or decoding gives null, is
     * the stored row read and its details loaded; null is returned if neither exists.
     */
    public static CEntry find(Activity actvity, String pEntry_ID) {
        CEntry vCEntry = null;
        BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();
        Box<CEntry> EntryBox = boxStore.boxFor(CEntry.class);

        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);
        Draft draft = ItemDraftBox.query().equal(Draft_.objectType, ObjectType.CEntry.getNumber()).equal(Draft_.ObjectOriginalID, pEntry_ID).build().findFirst();
        if (draft != null) {
            vCEntry = CEntry.ReadEntry(draft.getDraftByte());

        }
        if (vCEntry == null) {
            // findUnique returns null when no row matches and throws if more than one row has this
            // ID.
            vCEntry = EntryBox.query().equal(CEntry_.ID, pEntry_ID).build().findUnique();

            if (vCEntry != null) {
                vCEntry = getDetailsToCEntry(actvity, vCEntry);
            }

        }
        return vCEntry;
    }

    /**
     * Works like find but ignores drafts, giving the last saved version with its details loaded.
     */
    public static CEntry findOrginal(Activity actvity, String pEntry_ID) {
        BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();
        Box<CEntry> CEntryBox = boxStore.boxFor(CEntry.class);
        CEntry vCEntry = CEntryBox.query().equal(CEntry_.ID, pEntry_ID).build().findUnique();

        if (vCEntry != null) {
            vCEntry = getDetailsToCEntry(actvity, vCEntry);
        }
        return vCEntry;
    }

    /**
     * Removes the entry header and all its items by entry ID; drafts stored for the entry are not
     * touched.
     */
    public static void DeleteLocaly(Activity actvity, String pEntry_ID) {
        BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();
        Box<CEntry> EntryBox = boxStore.boxFor(CEntry.class);
        EntryBox.query().equal(CEntry_.ID, pEntry_ID).build().remove();

        Box<CEntryItem> CEntryItemBox = boxStore.boxFor(CEntryItem.class);
        CEntryItemBox.query().equal(CEntryItem_.Entry_ID, pEntry_ID).build().remove();
    }


    /**
     * Builds the list of entries of one type, merges in drafts, adds three header rows and sorts
     * it. Stored rows are loaded first; each CEntry draft of the same type then replaces the
     * stored row with its ID or, if there is none, is appended, while drafts of other types are
     * skipped. Example: stored A and B of type T, drafts for B and C of type T and D of type U
     * give A, draft B, draft C and three headers, six items before sorting.
     */
    public static ArrayList<CEntry> findByCEntryType_ID(Activity actvity, String pCEntryType_ID) {
        BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();
        Box<CEntry> CEntryBox = boxStore.boxFor(CEntry.class);
        List<CEntry> vCEntrylist = CEntryBox.query().equal(CEntry_.EntryType_ID, pCEntryType_ID).build().find();

        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);
        List<Draft> drafts = ItemDraftBox.query().equal(Draft_.objectType, ObjectType.CEntry.getNumber()).build().find();

        if (vCEntrylist == null || vCEntrylist.isEmpty()) {
            vCEntrylist = new ArrayList<>();
        }
        for (Draft draft : drafts) {
            CEntry vCEntry = CEntry.ReadEntry(draft.getDraftByte());
            // Setting the draft ID on the decoded entry is what lets the detail loop below tell it
            // apart from stored rows.
            vCEntry.setDraft_ID(draft.getID());

            int index = -1;
            // Each decoded draft needs a non-null entry type ID and ID for these equals
            // comparisons.
            if (vCEntry.getEntryType_ID().equals(pCEntryType_ID)) {
                for (int i = 0; i < vCEntrylist.size(); i++) {
                    if (vCEntry.getID().equals(vCEntrylist.get(i).getID())) {
                        index = i;
                        vCEntrylist.set(index, vCEntry);
                        break;
                    }
                }
                if (index == -1)
                    vCEntrylist.add(vCEntry);
            }

        }

        //Get Details
        for (CEntry vCEntry : vCEntrylist) {
            // A draft carries its own lines and linked objects; only stored rows load theirs.
            if (vCEntry.getDraft_ID() == 0)
                getDetailsToCEntry(actvity, vCEntry);

        }
        // Three placeholder entries carrying only HeaderGroup 1, 2 and 3 are added so that the
        // sort places them among the real entries by CEntry's own ordering.
        CEntry Group1 = new CEntry();
        Group1.setHeaderGroup(1);
        CEntry Group2 = new CEntry();
        Group2.setHeaderGroup(2);
        CEntry Group3 = new CEntry();
        Group3.setHeaderGroup(3);

        vCEntrylist.add(Group1);
        vCEntrylist.add(Group2);
        vCEntrylist.add(Group3);
        if (!vCEntrylist.isEmpty()) {
            Collections.sort(vCEntrylist);
            return new ArrayList<>(vCEntrylist);
        }

        return new ArrayList<>();
    }

    /**
     * Fills the linked objects of an entry in place and returns the same instance; null input
     * returns null. Items are reloaded from the store by Entry_ID, replacing any item list the
     * entry held. Each item then gets its currency and account, and the header gets currency,
     * branch, entry type and SeLevels. A link whose ID is null is left as it was, and an ID with
     * no stored match sets the link to null.
     */
    public static CEntry getDetailsToCEntry(Activity actvity, CEntry pCEntry) {
        CEntry vCEntry = pCEntry;
        BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();

        if (vCEntry != null) {
            Box<CEntryItem> CEntryItemBox = boxStore.boxFor(CEntryItem.class);
            vCEntry.setCEntryItems(CEntryItemBox.query().equal(CEntryItem_.Entry_ID, vCEntry.getID()).build().find());

            for (CEntryItem vCEntryItem : vCEntry.getCEntryItems()) {
                if (vCEntryItem.getCur_ID() != null) {
                    Box<Cur> CurBox = boxStore.boxFor(Cur.class);
                    vCEntryItem.setCur(CurBox.query().equal(Cur_.ID, vCEntryItem.getCur_ID()).build().findUnique());
                }
                if (vCEntryItem.getAcc_ID() != null) {
                    Box<Acc> AccBox = boxStore.boxFor(Acc.class);
                    vCEntryItem.setAcc(AccBox.query().equal(Acc_.ID, vCEntryItem.getAcc_ID()).build().findUnique());
                }
            }

            if (vCEntry.getCur_ID() != null) {
                Box<Cur> CurBox = boxStore.boxFor(Cur.class);
                vCEntry.setCur(CurBox.query().equal(Cur_.ID, vCEntry.getCur_ID()).build().findUnique());
            }

            if (vCEntry.getBranch_ID() != null) {
                Box<Branch> BranchBox = boxStore.boxFor(Branch.class);
                vCEntry.setBranch(BranchBox.query().equal(Branch_.ID, vCEntry.getBranch_ID()).build().findUnique());
            }
            if (vCEntry.getEntryType_ID() != null) {
                Box<EntryType> EntryTypeBox = boxStore.boxFor(EntryType.class);
                vCEntry.setEntryType(EntryTypeBox.query().equal(EntryType_.ID, vCEntry.getEntryType_ID()).build().findUnique());
            }
            // SeLevels are matched on their Level field rather than on an ID.
            if (vCEntry.getSeLevel() != null) {
                Box<SeLevels> SeLevelsBox = boxStore.boxFor(SeLevels.class);
                vCEntry.setSeLevels(SeLevelsBox.query().equal(SeLevels_.Level, vCEntry.getSeLevel()).build().findUnique());
            }
        }
        return vCEntry;
    }

}
