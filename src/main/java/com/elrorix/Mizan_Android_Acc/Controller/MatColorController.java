/*
 * Fetches all MatColor records from the server and reads MatColor rows from the local ObjectBox
 * store. The GET adds Basic credentials taken from GlobalVriable at send time and passes the JSON
 * array straight to the caller's listener. This file never stores that array, so the local finders
 * return only rows already in the box. Both finders cast the activity's Application to
 * MyApplication to obtain the BoxStore.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.MatColor;
import com.elrorix.Mizan_Android_Acc.Model.MatColor_;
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

public class MatColorController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + MatColor.class.getSimpleName();
    }

    /**
     * Hits the bare service URL. The request is not tagged, so nothing here cancels it, and it
     * uses Volley's default timeout and retries. Construction errors are caught, and true comes
     * back either way.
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
     * Returns all stored colours in a fresh ArrayList, empty rather than null when there are none.
     */
    public static ArrayList<MatColor> find(Activity activity) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<MatColor> MatColorBox = boxStore.boxFor(MatColor.class);

        List<MatColor> vMatColorlist = MatColorBox
                .getAll();

        if (!vMatColorlist.isEmpty()) {
            return new ArrayList<>(vMatColorlist);
        } else {
            return new ArrayList<MatColor>();
        }
    }

    public static MatColor findByID(Activity activity, String pID) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<MatColor> StoreBox = boxStore.boxFor(MatColor.class);

        // findUnique yields null if no row has this ID and throws when the ID is duplicated.
        MatColor vMatColor = (MatColor) StoreBox
                .query()
                .equal(MatColor_.ID, pID)
                .build()
                .findUnique();
        return vMatColor;

    }
}
