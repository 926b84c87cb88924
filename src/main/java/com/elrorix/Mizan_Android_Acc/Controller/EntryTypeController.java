/*
 * Fetches entry types from the server and reads the entry types stored locally in ObjectBox. The
 * server call sends the same JSON content type and Basic credentials as the other controllers, but
 * sets no retry policy of its own, so Volley's default applies. The local readers return all
 * stored types, the one with the lowest Code, or the one with a given ID.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.EntryType_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class EntryTypeController extends BaseApiController {
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + EntryType.class.getSimpleName();
    }

    /**
     * Requests every entry type with GET {base}EntryType; the JSON array reaches the listener, and
     * true is returned even if queuing threw.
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
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        return true;
    }
    //region statc Function
    public static ArrayList<EntryType> find(Activity activity) {
        MyApplication vMyApplication = ((MyApplication) activity.getApplication());
        BoxStore boxStore = vMyApplication.getBoxStore();
        Box<EntryType> EntryTypeBox = boxStore.boxFor(EntryType.class);
        // Reads every stored entry type in box order; an empty box yields an empty ArrayList
        // rather than null.
        List<EntryType> vEntryTypelist = EntryTypeBox.getAll();
        if (!vEntryTypelist.isEmpty()) {
            return new ArrayList<>(vEntryTypelist);
        }
        return new ArrayList<>();
    }
    /**
     * Returns the stored entry type whose Code sorts first in ascending order, or null when none
     * are stored.
     */
    public static EntryType findFirstOne(Activity activity) {
        EntryType vEntryType = null;
        // The application context is cast to MyApplication to reach the shared BoxStore, so the
        // app's Application class must be MyApplication.
        BoxStore boxStore = ((MyApplication) activity.getApplicationContext()).getBoxStore();
        Box<EntryType> EntryTypeBox = boxStore.boxFor(EntryType.class);
        vEntryType = EntryTypeBox.query().order(EntryType_.Code).build().findFirst();
        return vEntryType;
    }
    /**
     * Looks up one entry type by its ID; findUnique returns null when no row matches and throws if
     * more than one row shares the ID.
     */
    public static EntryType findByID(Activity activity, String pID) {
        EntryType vEntryType = null;
        BoxStore boxStore = ((MyApplication) activity.getApplicationContext()).getBoxStore();
        Box<EntryType> BillTypeBox = boxStore.boxFor(EntryType.class);
        vEntryType = BillTypeBox.query().equal(EntryType_.ID, pID).build().findUnique();
        return vEntryType;
    }
    //endregion
}
