/*
 * Looks up salesmen either on the server or in the local ObjectBox store. The two network methods
 * build a GET URL under the Salesman endpoint and attach a Basic Authorization header built from
 * global profile values. Each then queues a Volley request whose JSON array reaches the caller
 * only through the supplied listeners, first cancelling earlier requests tagged with the same
 * context. The two local methods query the Salesman box by name substring or by exact ID and
 * return at once.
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
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.Salesman_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SalesmanController extends BaseApiController {

    /**
     * The endpoint root is the base URL followed by the simple class name, so the path ends in
     * Salesman.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Salesman.class.getSimpleName();
    }

    /**
     * Returns true whether or not the request was queued. Any exception is swallowed, including a
     * null filter failing at equals, so results and failures reach the caller only through the
     * listeners.
     */
    public static boolean GetFromServerAndResponseByFilterName(Context actvity, String pNameFilter, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);

            // an empty filter is sent as a single space so the path segment is not empty
            if(pNameFilter.equals("")) pNameFilter=" ";

            // Encoding keeps spaces and reserved characters from breaking the path. For example,
            // "Ali Baba" becomes "Ali+Baba", giving .../Salesman/Ali+Baba/1, and the empty-filter
            // space becomes "+".
            pNameFilter= URLEncoder.encode(pNameFilter, "UTF-8");
            String vUrl = getServiceUrl() + "/"+pNameFilter+"/1";

            JsonArrayRequest getRequest = new JsonArrayRequest(Request.Method.GET, vUrl, null, responseListener, errorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    // Volley calls getHeaders when it sends the request, so the credentials are
                    // read from GlobalVriable at send time. NO_WRAP keeps the Base64 value free of
                    // line breaks that would split the header.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };

            // Tagging with the context and cancelling that tag first drops any still-pending
            // search from the same context, so stale results never reach the listeners. The new
            // request is added after the cancel, so it is not cancelled itself.
            getRequest.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(getRequest);

        } catch (Exception ex) {

        }

        return true;
    }

    public static boolean GetFromServerAndResponseBySalesman_ID(Context actvity, String pSalesman_ID, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        try {
            RequestQueue queue = getQueue(actvity);

            // The ID goes into the path without URL encoding. The last segment is 0 here instead
            // of 1, which is the only difference in URL shape from the name search.
            String vUrl = getServiceUrl() + "/"+pSalesman_ID+"/0";

            JsonArrayRequest getRequest = new JsonArrayRequest(Request.Method.GET, vUrl, null, responseListener, errorListener) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);

                    return params;
                }
            };

            getRequest.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(getRequest);

        } catch (Exception ex) {

        }

        return true;
    }
    public static ArrayList<Salesman> find(Activity activity, String NameToSearch) {

        // The cast requires the activity's application object to be MyApplication, which supplies
        // the shared BoxStore.
        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Salesman> SalesmanBox = boxStore.boxFor(Salesman.class);

        // A salesman matches when either NameE or NameA contains the search text.
        final List<Salesman> vSalesmanlist =
                SalesmanBox.query()
                        .contains(Salesman_.NameE, NameToSearch).or().contains(Salesman_.NameA, NameToSearch)
                        .build()
                        .find();

        // Both branches return a new ArrayList, so the caller always gets a mutable list and never
        // null.
        if (!vSalesmanlist.isEmpty()) {
            return new ArrayList<Salesman>(vSalesmanlist);
        } else {
            return new ArrayList<Salesman>();
        }
    }

    public static Salesman findByID(Activity activity, String  pID) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Salesman> SalesmanBox = boxStore.boxFor(Salesman.class);

        // findUnique returns null when no salesman has this ID and throws if several do.
        final Salesman vSalesman =
                SalesmanBox.query()
                        .equal(Salesman_.ID, pID)
                        .build()
                        .findUnique();

        return vSalesman;
    }
}
