/*
 * Downloads stores from the server and reads them from the local ObjectBox store. The GET to the
 * Store endpoint carries the same Basic header built from GlobalVriable as the other fetches and
 * delivers its JSON array to the caller's listeners. find returns every stored row, and findByID
 * returns the row with a given string ID.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.Model.Store_;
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

public class StoreController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Store.class.getSimpleName();
    }

    /**
     * There is no tag or cancel, so repeated calls all run. True is returned even when an
     * exception prevents queuing.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);

            String vUrl = getServiceUrl();

            JsonArrayRequest getRequest = new JsonArrayRequest(Request.Method.GET, vUrl, null, responseListener, errorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    // Read when Volley builds the request headers, so a profile change made before
                    // sending is picked up.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };
            queue.add(getRequest);

        } catch (Exception ex) {

        }

        return true;
    }

    public static ArrayList<Store> find(Activity activity) {

        // The cast requires the activity's application object to be MyApplication.
        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Store> StoreBox = boxStore.boxFor(Store.class);

        final List<Store> vStorelist =
                StoreBox.getAll();

        // Both branches return a fresh ArrayList, empty instead of null when nothing is stored.
        if (!vStorelist.isEmpty()) {
            return new ArrayList<Store>(vStorelist);
        } else {
            return new ArrayList<Store>();
        }
    }

    public static Store findByID(Activity activity, String  pID) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Store> StoreBox = boxStore.boxFor(Store.class);

        // findUnique gives null for an unknown ID and throws if the ID is stored more than once.
        final Store vStore =
                StoreBox.query()
                        .equal(Store_.ID, pID)
                        .build()
                        .findUnique();

        return vStore;
    }
}
