/*
 * Asks the server for one device's SmartDeviceProfile rows with a GET and passes the JSON array
 * reply, or the error, to the caller's listeners; the call returns before any reply arrives.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.SmartDeviceProfile;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Fetches the profiles that may log in on this device. Sent before login, so without an
 * Authorization header.
 */
public class SmartDeviceProfileController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + SmartDeviceProfile.class.getSimpleName();
    }

    public static boolean GetFromServerAndResponse(Activity actvity, String pDeviceID, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            // The device ID becomes the last path segment as given, without URL encoding; a null
            // ID yields the segment "null".
            String url = getServiceUrl() + "/" + pDeviceID;
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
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
        // Always true; the outcome reaches the caller only through the listeners.
        return true;
    }
}
