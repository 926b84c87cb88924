/*
 * Talks to the server's FinalAcc endpoint through Volley and reads FinalAcc rows from the local
 * ObjectBox store. Both GET lookups build their URL from getServiceUrl and attach Basic
 * credentials read from GlobalVriable. Each one is tagged with the caller's context, and earlier
 * requests carrying that tag are cancelled before it is queued. The POST serializes a FinalAcc
 * with the shared Gson instance and uses a timeout-based retry policy. Outcomes reach the caller
 * only through the supplied listeners, and every network method returns true.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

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
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Model.FinalAcc;
import com.elrorix.Mizan_Android_Acc.Model.FinalAcc_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FinalAccController extends BaseApiController {

    /**
     * Base URL followed by the entity's simple class name, giving base + "FinalAcc"; the other
     * methods append path segments to this.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + FinalAcc.class.getSimpleName();
    }

    public static boolean GetFromServerAndResponseByFilterName(final Context actvity, final String pNameFilter, final Response.Listener<JSONArray> pListenerJsonArray, final Response.ErrorListener pErrorListener) {
        try {

            RequestQueue queue = getQueue(actvity);
            // An empty filter becomes one space, which URLEncoder turns into "+", so the path
            // never has an empty segment: "" yields base + "FinalAcc/+/3" instead of
            // "FinalAcc//3". A null filter throws here, the catch takes it, and no request is
            // sent.
            String NameFilter = pNameFilter.equals("") ? " " : pNameFilter ;
            String url = getServiceUrl() + "/" + URLEncoder.encode(NameFilter, "UTF-8") + "/3";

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
            // The tag is the context object itself, so cancelAll drops any pending request tagged
            // with the same context, including one from GetFromServerAndResponseByFinalAcc_ID.
            jsonObject.setTag(actvity);

            // Cancelling before adding means only the newest search from this context delivers
            // results.
            queue.cancelAll(actvity);
            queue.add(jsonObject);


        } catch (Exception e) {
        }
        return true;
    }

    /**
     * This POST is never tagged, so the cancelAll calls in the lookups leave it alone.
     */
    public static boolean SendToServerAndResponse(Context context, FinalAcc pFinalAcc,final Response.Listener<JSONObject> pListener,final Response.ErrorListener pErrorListener) {

        RequestQueue queue = getQueue(context);

        String url = getServiceUrl();

        Gson gson = MyGson.Get();
        JSONObject jsonObject = null;
        try {
            // The Gson output is reparsed into an org.json object because JsonObjectRequest takes
            // a JSONObject body. If that fails, jsonObject stays null, nothing is queued, neither
            // listener fires, and true is still returned.
            jsonObject = new JSONObject(gson.toJson(pFinalAcc));
        } catch (Exception e) {

        }

        if (jsonObject != null) {

            JsonObjectRequest jsonOblect = new JsonObjectRequest(Request.Method.POST, url, jsonObject, pListener, pErrorListener) {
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

            int socketTimeout = GlobalVriable.getSocketTimeout();
            // The timeout comes from GlobalVriable in milliseconds, with Volley's default retry
            // count and backoff multiplier; a 10000 ms timeout gives the single retry 20000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonOblect.setRetryPolicy(policy);

            queue.add(jsonOblect);

        }
        return true;
    }

    public static boolean GetFromServerAndResponseByFinalAcc_ID(final Context actvity, final String pFinalAcc_ID, final Response.Listener<JSONArray> pListenerJsonArray, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            // The ID is appended without URL encoding, so it must already be path-safe; the last
            // segment is 0 here versus 3 for the name search.
            String url = getServiceUrl() + "/" + pFinalAcc_ID + "/0";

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
            jsonObject.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(jsonObject);

        } catch (Exception e) {

        }
        return true;
    }



    /**
     * Matches rows whose NameE or NameA contains the text; both branches return a new mutable
     * ArrayList, empty when nothing matches, never null.
     */
    public static ArrayList<FinalAcc> find(Context context, String NameToSearch) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<FinalAcc> FinalAccBox = boxStore.boxFor(FinalAcc.class);

        List<FinalAcc> vFinalAcclist = FinalAccBox
                .query()
                .contains(FinalAcc_.NameE, NameToSearch).or().contains(FinalAcc_.NameA, NameToSearch)
                .build()
                .find();

        if (!vFinalAcclist.isEmpty()) {
            return new ArrayList<>(vFinalAcclist);
        } else {
            return new ArrayList<FinalAcc>();
        }
    }

    public static FinalAcc findByID(Context context, String pID) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<FinalAcc> FinalAccBox = boxStore.boxFor(FinalAcc.class);

        // findUnique returns null when no row has this ID and throws if several rows do.
        FinalAcc vFinalAcc = (FinalAcc) FinalAccBox
                .query()
                .equal(FinalAcc_.ID, pID)
                .build()
                .findUnique();
        return vFinalAcc;

    }





}
