/*
 * Downloads the AccAnalysis list from the web service with Volley and reads stored AccAnalysis
 * rows from the ObjectBox store held by the application object. The network call only queues an
 * authenticated GET and hands the JSON array to the caller's listeners. Nothing here writes that
 * response into the store, so the two local lookups see only rows saved by other code.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis_;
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

public class AccAnalysisController extends BaseApiController {

    /**
     * The endpoint is the base URL followed by the entity's simple class name, so this resolves to
     * base + "AccAnalysis".
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + AccAnalysis.class.getSimpleName();
    }

    /**
     * Returns true whether or not queuing threw; the outcome of the call reaches the caller only
     * through the two listeners.
     */
    public static  boolean GetFromServerAndResponse(Activity actvity, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener){

        try {
                        // One Volley queue, built on the application context, is shared by all
                        // calls.
                        RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl();
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<String, String>();

                    headers.put("Content-Type", "application/json; charset=utf-8");

                    // Headers are built for each request. Basic auth joins the profile ID and the
                    // server/database name with a colon, and NO_WRAP keeps any line break out of
                    // the header value.
                    String creds = String.format("%s:%s",GlobalVriable.getProfile_ID(),GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;
                }
            };
                        // The request carries no tag, so repeated calls stack up rather than
                        // cancelling earlier ones.
                        queue.add(request);
        } catch (Exception e) {


        }
        return true;
    }


    public  static   ArrayList<AccAnalysis> find(Activity actvity){


        BoxStore boxStore = ((MyApplication)actvity.getApplication()).getBoxStore();

        Box<AccAnalysis> AccAnalysisBox = boxStore.boxFor(AccAnalysis.class);
        List<AccAnalysis> vAccAnalysislist =  AccAnalysisBox.getAll();

        // Both branches return a fresh ArrayList, which is empty when the box has no rows.
        if (!vAccAnalysislist.isEmpty()) {
            return new ArrayList<>(vAccAnalysislist);
        } else {
            return new ArrayList<>();
        }
    }

    public  static AccAnalysis findByID ( Activity actvity, String pID){

        BoxStore boxStore = ((MyApplication)actvity.getApplication()).getBoxStore();

        Box<AccAnalysis> StoreBox = boxStore.boxFor(AccAnalysis.class);
        // findUnique returns null when no row has this ID and throws if several do.
        AccAnalysis vAccAnalysis =  StoreBox.query().equal(AccAnalysis_.ID,pID).build().findUnique();
        return vAccAnalysis;
    }

}
