/*
 * Fetches the whole MatCat collection from the server and reads MatCat rows from the local
 * ObjectBox store. The GET carries Basic credentials built from GlobalVriable when Volley sends
 * it, and it hands the JSON array to the caller's listener. Nothing here writes that response into
 * the store, so find and findByID see only what the store already holds. The local readers reach
 * the BoxStore through the activity's Application, which must be a MyApplication.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.MatCat;
import com.elrorix.Mizan_Android_Acc.Model.MatCat_;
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

public class MatCatController  extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + MatCat.class.getSimpleName();
    }

    /**
     * Requests the bare service URL with no path segments. The request is untagged and keeps
     * Volley's default retry policy, so repeated calls queue independent requests. Any exception
     * while building it is caught, and true is returned regardless.
     */
    public static boolean GetFromServerAndResponse(final Activity actvity, final Response.Listener<JSONArray> pListenerJsonArray, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl();

            JsonArrayRequest jsonObject = new JsonArrayRequest(Request.Method.GET, url, null, pListenerJsonArray, pErrorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;
                }
            };

            queue.add(jsonObject);

        } catch (Exception e) {
        }
        return true;
    }


    /**
     * Copies every stored MatCat into a new ArrayList, which is empty when the box is empty.
     */
    public static ArrayList<MatCat> find(Activity activity) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<MatCat> MatCatBox = boxStore.boxFor(MatCat.class);

        List<MatCat> vMatCatlist = MatCatBox
                .getAll();

        if (!vMatCatlist.isEmpty()) {
            return new ArrayList<>(vMatCatlist);
        } else {
            return new ArrayList<MatCat>();
        }
    }

    public static MatCat findByID(Activity activity, String pID) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<MatCat> StoreBox = boxStore.boxFor(MatCat.class);

        // findUnique gives null for an unknown ID and throws if the ID occurs more than once.
        MatCat vMatCat = (MatCat) StoreBox
                .query()
                .equal(MatCat_.ID, pID)
                .build()
                .findUnique();
        return vMatCat;

    }
}
