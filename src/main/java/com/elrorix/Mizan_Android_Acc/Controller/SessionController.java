/*
 * Turns a session object into JSON through the app's shared Gson instance and sends it in a single
 * POST. The timeout comes from global settings, and only the caller's listeners see the reply.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Model.BaseSession;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

 /* Posts a session to the API server and passes the response to the given listeners */

public class SessionController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + BaseSession.class.getSimpleName();
    }

    public static boolean SendToServerAndResponse(Activity actvity, BaseSession pBaseSession, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);

            String vUrl = getServiceUrl();

            Gson gson = MyGson.Get();
            // The Gson string is reparsed into a JSONObject because JsonObjectRequest takes a
            // JSONObject body. A JSONException here is swallowed, and nothing is sent.
            JSONObject js = new JSONObject(gson.toJson(pBaseSession));

            JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.POST, vUrl, js, responseListener, errorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Only Content-Type is set. Unlike the fetches in the other controllers, this
                    // request sends no Basic Authorization header.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    return params;
                }
            };

            int SocketTimeOut = GlobalVriable.getSocketTimeout();
            // One retry with backoff multiplier 1 doubles the timeout for the second attempt. With
            // a 10000 ms setting, the first try waits 10000 ms and the retry 20000 ms, so the POST
            // can reach the server twice.
            RetryPolicy retryPolicy = new DefaultRetryPolicy(SocketTimeOut, 1, 1f);
            getRequest.setRetryPolicy(retryPolicy);

            queue.add(getRequest);

        } catch (Exception ex) {

        }

        // Always true, even if serialisation or queuing failed.
        return true;
    }
}
