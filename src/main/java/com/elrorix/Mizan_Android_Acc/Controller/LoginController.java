/*
 * Posts a Login model, serialized with the shared Gson instance, to the base URL plus "Login", and
 * reports the outcome through the caller's Volley listeners. Unlike the other controllers, it
 * sends only the JSON content type and no Authorization header.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Model.Login;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginController extends BaseApiController {

    public static String getServiceUrl(){
        return ServiceUrl.getBase_url() + Login.class.getSimpleName();
    }
    public static boolean SendToServerAndResponse(Context pcontext, Login pLogin, final Response.Listener<JSONObject> pListener, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(pcontext);
            String url = getServiceUrl();

            Gson gson = MyGson.Get();
            // If serialization or parsing throws, control goes to the empty catch. Nothing is
            // queued, no listener fires, and the method still returns true.
            JSONObject jsonObject = new JSONObject(gson.toJson(pLogin));

            JsonObjectRequest jsonOblect = new JsonObjectRequest(Request.Method.POST, url, jsonObject, pListener, pErrorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };

            int socketTimeout = GlobalVriable.getSocketTimeout();
            // The timeout comes from GlobalVriable in milliseconds, with Volley's default retry
            // count and backoff. The request is untagged, so tag-based cancellation does not
            // remove it.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonOblect.setRetryPolicy(policy);

            queue.add(jsonOblect);
        } catch (Exception e) {
        }
        return true;
    }
}
