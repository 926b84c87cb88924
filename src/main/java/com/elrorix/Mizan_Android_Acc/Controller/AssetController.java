/*
 * Fetches the asset list from the server through the shared Volley queue and reads assets from the
 * local ObjectBox store. The network call only passes the JSON array to the caller's listeners,
 * while find and findByID read whatever the Asset box already holds.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.Asset;
import com.elrorix.Mizan_Android_Acc.Model.Asset_;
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

public class AssetController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Asset.class.getSimpleName();
    }


    /**
     * Always returns true, since exceptions while queuing are dropped. No retry policy is set, so
     * Volley's default applies: a 2500 ms timeout and one retry.
     */
    public static boolean GetFromServerAndResponse(final Activity actvity, final Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {


            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl();


            JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    // Same Basic credentials as in AndroidDataSync2Controller: Base64 of the
                    // profile ID, a colon, and the server and database name.
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;
                }
            };

            queue.add(jsonObjectRequest);
        } catch (Exception ex) {
        }
        return true;
    }

    /**
     * Never returns null: an empty box gives a new empty list, otherwise a new ArrayList copy of
     * getAll.
     */
    public static ArrayList<Asset> find(final Activity activity) {


        BoxStore boxStore = (((MyApplication) activity.getApplication()).getBoxStore());
        Box<Asset> AssetBox = boxStore.boxFor(Asset.class);

        List<Asset> vAssetlist = AssetBox.getAll();

        if (!vAssetlist.isEmpty()) {
            return new ArrayList<>(vAssetlist);
        } else {
            return new ArrayList<>();
        }
    }

    public static Asset findByID(final Activity activity, String pID) {

        BoxStore boxStore = (((MyApplication) activity.getApplication()).getBoxStore());
        Box<Asset> StoreBox = boxStore.boxFor(Asset.class);
        // findUnique returns null when no asset has this ID and throws if more than one asset
        // matches.
        Asset vAsset = StoreBox.query().equal(Asset_.ID, pID).build().findUnique();
        return vAsset;


    }
}
