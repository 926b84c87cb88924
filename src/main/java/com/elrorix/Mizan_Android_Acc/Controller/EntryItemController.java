/*
 * Fetches the EntryItem list from the server with an authenticated GET and passes the JSON array
 * reply, or the error, to the caller's listeners. Volley calls getHeaders when it sends the
 * request, so the Authorization header uses the profile and server values in GlobalVriable at that
 * moment. Each attempt waits up to the socket timeout, and one retry is allowed.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class EntryItemController extends BaseApiController {
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + EntryItem.class.getSimpleName();
    }

    public static boolean GetFromServerAndResponse(final Activity actvity, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl();

            JsonArrayRequest vJsonObjectRequest = new JsonArrayRequest(Request.Method.GET,
                    url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    // The Basic credentials are the profile ID and the server-and-database name
                    // joined by a colon; NO_WRAP keeps the Base64 text on one line, as a header
                    // value needs.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            int socketTimeout = GlobalVriable.getSocketTimeout();
            // Volley reads the timeout as milliseconds and allows one retry; a 1.0 backoff adds
            // the current timeout again, so 10000 gives a 10 s first try and a 20 s retry.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            vJsonObjectRequest.setRetryPolicy(policy);
            queue.add(vJsonObjectRequest);
        } catch (Exception e) {
        }
        // Always true; success or failure is known only from the listeners.
        return true;
    }
}
