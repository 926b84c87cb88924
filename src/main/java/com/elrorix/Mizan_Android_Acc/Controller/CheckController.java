/*
 * Sends one GET to the server's CheckResult endpoint and passes the JSON object reply, or the
 * error, to the caller's listeners. getServiceUrl builds the address, and GetFromServerAndResponse
 * queues the request and returns at once, before any reply arrives.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.elrorix.Mizan_Android_Acc.Model.CheckResult;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the server which app versions it accepts. Sent before login, so without an Authorization
 * header.
 */
public class CheckController extends BaseApiController {

    public static String getServiceUrl() {
        // The class's simple name is appended straight after the base URL with no separator, so
        // getBase_url has to end where a path segment may begin.
        return ServiceUrl.getBase_url() + CheckResult.class.getSimpleName();
    }

    public static boolean GetFromServerAndResponse(Activity actvity, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getServiceUrl(), null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            queue.add(request);
        } catch (Exception e) {
        }
        // Always true; the outcome reaches the caller only through the two listeners.
        return true;
    }
}
