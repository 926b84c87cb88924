/*
 * Sends accounting entries to a server and fetches or deletes them there using Volley, and keeps a
 * local ObjectBox copy of each entry and its item lines. Each server method builds a URL under the
 * Entry service path and attaches a JSON content type and Basic credentials read from
 * GlobalVriable. It then sets a retry policy from the global socket timeout and queues the
 * request, and results arrive only through the caller's listeners. The local find methods merge
 * stored entries with Entry-type rows from the Draft box, and getDetailsToEntry attaches the
 * linked currency, account, branch, entry type and security-level objects. All local access goes
 * through the BoxStore held by MyApplication.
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
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Cur_;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Draft_;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem_;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.EntryType_;
import com.elrorix.Mizan_Android_Acc.Model.Entry_;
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

public class EntryController extends BaseApiController {
    /**
     * Service root for entries: the base URL followed by "Entry", the simple class name; every
     * request method here starts its URL from this value.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Entry.class.getSimpleName();
    }

    /**
     * Fetches a single entry by ID with GET {base}Entry/{pID}; the listener receives the JSON
     * object the server returns.
     */
    public static boolean GetFromServerAndResponse(final Activity actvity, String pID, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl() + "/" + pID;

            JsonObjectRequest vJsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    url, null, responseListener, errorListener) {
                @Override
                /* This is for Headers If You Needed */
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    // Basic credentials are built as "profile:serverAndDatabase" and read at
                    // header time, so the values current when the request is sent are used.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            // Timeout in milliseconds comes from the shared global setting; with one retry and a
            // backoff multiplier of 1.0, a request is tried at most twice and both attempts use
            // the same timeout.
            int socketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            vJsonObjectRequest.setRetryPolicy(policy);
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        // Always returns true, even when building or queuing the request threw, because the catch
        // block discards the exception; failures after queuing reach only the error listener.
        return true;
    }

    /**
     * Fetches several entries in one GET whose path lists the IDs comma-separated and ends with
     * their count; for example, IDs a, b, c give {base}Entry/a,b,c/3.
     */
    public static boolean GetFromServerAndResponse(final Activity actvity, List<String> pIDs, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl() + "/";
            // The loop stops one short of the end so that the last ID, added below without a
            // comma, closes the list and no trailing comma is produced.
            for (int i = 0; i < pIDs.size() - 1; i++) {
                url += pIDs.get(i) + ",";
            }
            // With an empty pIDs list, get(-1) throws IndexOutOfBoundsException, the catch
            // swallows it, no request is queued, and the method still returns true.
            url += pIDs.get(pIDs.size() - 1) + "/" + pIDs.size();
            JsonArrayRequest vJsonObjectRequest = new JsonArrayRequest(Request.Method.GET,
                    url, null, responseListener, errorListener) {
                @Override
                /* This is for Headers If You Needed */
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            int socketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            vJsonObjectRequest.setRetryPolicy(policy);
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Fetches every entry with GET on the bare service root; the listener receives a JSON array.
     */
    public static boolean GetFromServerAndResponse(final Activity actvity, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl();

            JsonArrayRequest vJsonObjectRequest = new JsonArrayRequest(Request.Method.GET,
                    url, null, responseListener, errorListener) {
                @Override
                /* This is for Headers If You Needed */
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            int socketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            vJsonObjectRequest.setRetryPolicy(policy);
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Fetches a page of entries: pID, pNumber, pOrderBy and pDesc become consecutive path
     * segments. For example, "x", 20, "Date", true gives {base}Entry/x/20/Date/true; a null
     * Integer or Boolean is concatenated as the text "null".
     */
    public static boolean GetFromServerAndResponse(final Activity actvity, String pID, Integer pNumber, String pOrderBy, Boolean pDesc, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl() + "/" + pID + "/" + pNumber + "/" + pOrderBy + "/" + pDesc;

            JsonArrayRequest vJsonObjectRequest = new JsonArrayRequest(Request.Method.GET,
                    url, null, responseListener, errorListener) {
                @Override
                /* This is for Headers If You Needed */
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            int socketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            vJsonObjectRequest.setRetryPolicy(policy);
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Deletes an entry on the server with DELETE {base}Entry/{pID}/{pTimeStamp}; the response body
     * is delivered as a plain string.
     */
    public static boolean DeleteFromServerAndResponse(final Activity actvity, String pID, Long pTimeStamp, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl() + "/" + pID + "/" + pTimeStamp;

            StringRequest vJsonObjectRequest = new StringRequest(Request.Method.DELETE,
                    url, responseListener, errorListener) {
                @Override
                /* This is for Headers If You Needed */
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            int socketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            vJsonObjectRequest.setRetryPolicy(policy);
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Saves the entry locally first, marking it NotDraft and replacing its stored row and items,
     * and only then POSTs it. If saving or serializing throws, nothing is sent, but true is still
     * returned.
     */
    public static boolean SendToServerAndResponse(Context context, Entry pEntry, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        try {
            save(context, pEntry);
            RequestQueue queue = getQueue(context);
            String url = getServiceUrl();
            Gson gson = MyGson.Get();
            // The request body is the Gson form of the entry produced by the app's MyGson
            // configuration, re-parsed into a JSONObject because JsonObjectRequest takes that
            // type.
            JSONObject js = new JSONObject(gson.toJson(pEntry));

            JsonObjectRequest vJsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    url, js, responseListener, errorListener) {
                @Override
                /* This is for Headers If You Needed */
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            int socketTimeout = GlobalVriable.getSocketTimeout();
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            vJsonObjectRequest.setRetryPolicy(policy);
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        return true;
    }
    //region statc Function
    public static void save(Context context, Entry pEntry) {
        // Clears the draft flag before storing, so a saved entry counts as a finished record
        // rather than a draft.
        pEntry.setDraftStages(DraftStages.NotDraft);
        MyApplication vMyApplication = ((MyApplication) context.getApplicationContext());
        BoxStore boxStore = vMyApplication.getBoxStore();
        Box<Entry> EntryBox = boxStore.boxFor(Entry.class);
        // Removing every row with this ID before the put keeps at most one stored row per entry
        // ID, which the findUnique lookups elsewhere rely on.
        EntryBox.query().equal(Entry_.ID, pEntry.getID()).build().remove();
        EntryBox.put(pEntry);
        // Stored item lines are replaced only when the entry carries at least one item; if the
        // list is empty, lines saved earlier under this entry ID remain in the box.
        if (pEntry.getEntryItems().size() > 0) {
            Box<EntryItem> EntryItemBox = boxStore.boxFor(EntryItem.class);
            EntryItemBox.query().equal(EntryItem_.Entry_ID, pEntry.getID()).build().remove();
            EntryItemBox.put(pEntry.getEntryItems());
        }
    }
    /**
     * Saves each entry in list order through the single-entry save; an Activity is passed on as
     * the Context.
     */
    public static void save(Activity activity, List<Entry> pEntryList) {
        for (Entry vEntry : pEntryList) {
            save(activity, vEntry);
        }
    }
    /**
     * Returns the working version of an entry: a matching draft wins over the stored row. A draft
     * is decoded from its bytes and returned as is, and only a stored row has its linked objects
     * loaded. Returns null when neither exists.
     */
    public static Entry find(Activity activity, String pEntry_ID) {
        Entry vEntry = null;
        MyApplication vMyApplication = ((MyApplication) activity.getApplication());
        BoxStore boxStore = vMyApplication.getBoxStore();
        Box<Entry> EntryBox = boxStore.boxFor(Entry.class);
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);
        // Matches drafts by the Entry object-type number and the entry's original ID; if several
        // match, findFirst takes the first one.
        Draft draft = ItemDraftBox.query().equal(Draft_.objectType, ObjectType.Entry.getNumber()).equal(Draft_.ObjectOriginalID, pEntry_ID).build().findFirst();
        if (draft != null) {
            vEntry = Entry.ReadEntry(draft.getDraftByte());
        }
        if (vEntry == null) {
            // ObjectBox findUnique returns null when no row matches and throws when more than one
            // does, which save's remove-then-put prevents.
            vEntry = EntryBox.query().equal(Entry_.ID, pEntry_ID).build().findUnique();
            if (vEntry != null) {
                vEntry = getDetailsToEntry(activity, vEntry);
            }
        }
        return vEntry;
    }
    /**
     * Like find, but skips drafts entirely and always returns the stored version with its details,
     * or null when no row has this ID.
     */
    public static Entry findOrginal(Activity activity, String pEntry_ID) {
        MyApplication vMyApplication = ((MyApplication) activity.getApplication());
        BoxStore boxStore = vMyApplication.getBoxStore();
        Box<Entry> EntryBox = boxStore.boxFor(Entry.class);
        Entry vEntry = EntryBox.query().equal(Entry_.ID, pEntry_ID).build().findUnique();
        if (vEntry != null) {
            vEntry = getDetailsToEntry(activity, vEntry);
        }
        return vEntry;
    }
    /**
     * Removes the stored entry row and all item lines linked to its ID; Draft rows for this entry
     * are left in place.
     */
    public static void DeleteLocaly(Activity activity, String pEntry_ID) {
        MyApplication vMyApplication = ((MyApplication) activity.getApplication());
        BoxStore boxStore = vMyApplication.getBoxStore();
        Box<Entry> EntryBox = boxStore.boxFor(Entry.class);
        EntryBox.query().equal(Entry_.ID, pEntry_ID).build().remove();
        Box<EntryItem> EntryItemBox = boxStore.boxFor(EntryItem.class);
        EntryItemBox.query().equal(EntryItem_.Entry_ID, pEntry_ID).build().remove();
    }
    /**
     * Builds the list for display. It starts from all stored entries and overlays drafts: a draft
     * replaces the stored entry with the same ID or is appended. It then loads details for
     * non-draft entries, adds three group-header placeholders and sorts by Entry's natural
     * ordering. For example, stored A and B with drafts for B and C give A, draft B, draft C plus
     * the headers, before sorting.
     */
    public static ArrayList<Entry> find(Activity activity) {
        MyApplication vMyApplication = ((MyApplication) activity.getApplication());
        BoxStore boxStore = vMyApplication.getBoxStore();
        Box<Entry> EntryBox = boxStore.boxFor(Entry.class);
        List<Entry> vEntrylist = EntryBox.query().build().find();

        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);
        List<Draft> drafts = ItemDraftBox.query().equal(Draft_.objectType, ObjectType.Entry.getNumber()).build().find();

        // An empty or null query result is swapped for a fresh ArrayList so the set and add calls
        // below have a list to work on.
        if (vEntrylist == null || vEntrylist.isEmpty())
            vEntrylist = new ArrayList<Entry>();

        // drafts replace the stored entry with the same ID, or are appended
        for (Draft draft : drafts) {
            // Stamping the draft's own ID marks the entry as draft-backed; the detail loop below
            // uses it to skip this entry.
            Entry vEntry = Entry.ReadEntry(draft.getDraftByte());
            vEntry.setDraft_ID(draft.getID());
            // Stays at -1 when no stored entry shares the draft's ID, which sends the draft to the
            // end of the list instead of replacing a row.
            int idx = -1;
            for (int i = 0; i < vEntrylist.size(); i++) {
                if (vEntry.getID().equals(vEntrylist.get(i).getID())) {
                    idx = i;
                    vEntrylist.set(i, vEntry);
                    break;
                }
            }
            if (idx == -1)
                vEntrylist.add(vEntry);
        }

        // getDetailsToEntry fills the same object in place, so its return value is not needed in
        // this loop.
        for (Entry vEntry : vEntrylist) {
            // A draft carries its own lines and linked objects; only stored rows load theirs.
            if (vEntry.getDraft_ID() == 0)
                getDetailsToEntry(activity, vEntry);
        }
        // Placeholder entries carrying only a header group number, one each for groups 1, 2 and 3;
        // where they land after sorting depends on Entry's compareTo.
        Entry Group1 = new Entry();
        Group1.setHeaderGroup(1);
        Entry Group2 = new Entry();
        Group2.setHeaderGroup(2);
        Entry Group3 = new Entry();
        Group3.setHeaderGroup(3);
        vEntrylist.add(Group1);
        vEntrylist.add(Group2);
        vEntrylist.add(Group3);
        if (!vEntrylist.isEmpty()) {
            Collections.sort(vEntrylist);
            // The sorted list is returned as a new ArrayList copy.
            return new ArrayList<>(vEntrylist);
        }
        return new ArrayList<>();
    }
    /**
     * Attaches related objects to an entry and returns the same instance, or null for a null
     * entry. The activity is used before the null check, so it must not be null. Each lookup runs
     * only when its foreign key is non-null, and a key with no matching row leaves the field null.
     */
    public static Entry getDetailsToEntry(Activity activity, Entry pEntry) {
        Entry vEntry = pEntry;
        MyApplication vMyApplication = ((MyApplication) activity.getApplication());
        BoxStore boxStore = vMyApplication.getBoxStore();
        if (vEntry != null) {
            Box<EntryItem> EntryItemBox = boxStore.boxFor(EntryItem.class);
            // The item list is overwritten with the stored lines for this entry ID; a draft's own
            // lines would be lost, which is why the list method skips draft-backed entries.
            vEntry.setEntryItems(EntryItemBox.query().equal(EntryItem_.Entry_ID, vEntry.getID()).build().find());
            // Each line resolves its own currency and account independently of the entry-level
            // currency set further down.
            for (EntryItem vEntryItem : vEntry.getEntryItems()) {
                if (vEntryItem.getCur_ID() != null) {
                    Box<Cur> CurBox = boxStore.boxFor(Cur.class);
                    vEntryItem.setCur(CurBox.query().equal(Cur_.ID, vEntryItem.getCur_ID()).build().findUnique());
                }
                if (vEntryItem.getAcc_ID() != null) {
                    Box<Acc> AccBox = boxStore.boxFor(Acc.class);
                    vEntryItem.setAcc(AccBox.query().equal(Acc_.ID, vEntryItem.getAcc_ID()).build().findUnique());
                }
            }
            if (vEntry.getCur_ID() != null) {
                Box<Cur> CurBox = boxStore.boxFor(Cur.class);
                vEntry.setCur(CurBox.query().equal(Cur_.ID, vEntry.getCur_ID()).build().findUnique());
            }
            if (vEntry.getBranch_ID() != null) {
                Box<Branch> BranchBox = boxStore.boxFor(Branch.class);
                vEntry.setBranch(BranchBox.query().equal(Branch_.ID, vEntry.getBranch_ID()).build().findUnique());
            }
            if (vEntry.getEntryType_ID() != null) {
                Box<EntryType> EntryTypeBox = boxStore.boxFor(EntryType.class);
                vEntry.setEntryType(EntryTypeBox.query().equal(EntryType_.ID, vEntry.getEntryType_ID()).build().findUnique());
            }
            if (vEntry.getSeLevel() != null) {
                Box<SeLevels> SeLevelsBox = boxStore.boxFor(SeLevels.class);
                // Security levels are matched on the byte value of SeLevel; for example, 3 matches
                // Level 3, while values above 127 wrap to negative bytes under Java's narrowing.
                vEntry.setSeLevels(SeLevelsBox.query().equal(SeLevels_.Level, vEntry.getSeLevel().byteValue()).build().findUnique());
            }
        }
        return vEntry;
    }
    //endregion
}
