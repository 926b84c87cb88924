/*
 * Fetches security levels from the server and reads them back from the local ObjectBox store. The
 * network method sends an authorised GET to the SeLevels endpoint and hands the JSON array to the
 * caller's listeners. The two find overloads read the SeLevels box, returning every row or the
 * single row with a given level.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels_;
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

public class SeLevelsController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + SeLevels.class.getSimpleName();
    }

    /**
     * Unlike the salesman lookups, this request carries no tag and nothing is cancelled, so
     * overlapping calls each deliver a response. The method returns true even when an exception
     * stops the request from being queued.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);

            String vUrl = getServiceUrl() ;

            JsonArrayRequest getRequest = new JsonArrayRequest(Request.Method.GET, vUrl, null, responseListener, errorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    // Credentials are formatted as "profile:serverAndDatabase" and Base64-encoded
                    // on one line. They are read from GlobalVriable when Volley asks for the
                    // headers.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };
            queue.add(getRequest);

        } catch (Exception ex) {

        }

        return true;
    }

    public static ArrayList<SeLevels> find(Context context) {

        // Going through getApplicationContext lets any Context be passed, provided the application
        // object is MyApplication.
        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<SeLevels> SeLevelsBox = boxStore.boxFor(SeLevels.class);

        // getAll loads every stored level. The copy below returns an empty list instead of null
        // when the box is empty.
        final List<SeLevels> vSeLevelslist = SeLevelsBox.getAll();

        if (!vSeLevelslist.isEmpty()) {
            return new ArrayList<SeLevels>(vSeLevelslist);
        } else {
            return new ArrayList<SeLevels>();
        }
    }

    public static SeLevels find(Context context,byte pLevel) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<SeLevels> SeLevelsBox = boxStore.boxFor(SeLevels.class);

        // Returns null when no row has this level; findUnique throws if more than one row shares
        // it.
        final SeLevels vSeLevels = SeLevelsBox.query().equal(SeLevels_.Level, pLevel).build().findUnique();

        return vSeLevels;
    }
}
