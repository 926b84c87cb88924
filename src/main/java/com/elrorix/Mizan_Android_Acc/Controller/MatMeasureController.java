/*
 * Retrieves all MatMeasure records from the server and reads MatMeasure rows from the local
 * ObjectBox store. The GET builds its Basic credentials from GlobalVriable when Volley sends it
 * and delivers the raw JSON array to the caller's listener. The response is not saved here, so
 * find and findByID return only rows already present in the box. Reaching the BoxStore requires
 * the activity's Application to be a MyApplication.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure_;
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

public class MatMeasureController  extends BaseApiController  {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + MatMeasure.class.getSimpleName();
    }

    /**
     * Uses the bare service URL. The request is untagged, so tag-based cancellation never touches
     * it, and it keeps Volley's default retry policy. Any build-time exception is caught, and true
     * is returned in every case.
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
     * Wraps all stored measures in a new ArrayList, empty when the box holds none.
     */
    public static ArrayList<MatMeasure> find(Activity activity) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<MatMeasure> MatMeasureBox = boxStore.boxFor(MatMeasure.class);

        List<MatMeasure> vMatMeasurelist = MatMeasureBox
                .getAll();

        if (!vMatMeasurelist.isEmpty()) {
            return new ArrayList<>(vMatMeasurelist);
        } else {
            return new ArrayList<MatMeasure>();
        }
    }

    public static MatMeasure findByID(Activity activity, String pID) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<MatMeasure> StoreBox = boxStore.boxFor(MatMeasure.class);

        // Returns null when no measure has this ID; findUnique throws if more than one does.
        MatMeasure vMatMeasure = (MatMeasure) StoreBox
                .query()
                .equal(MatMeasure_.ID, pID)
                .build()
                .findUnique();
        return vMatMeasure;

    }
}
