/*
 * Looks up cost centres on the REST service and in the local ObjectBox store. The two network
 * methods send GETs to base/CostCenter/{value}/{flag}, with 1 for a name filter and 0 for an exact
 * ID. Each tags its request with the calling context so that a new call cancels that caller's
 * pending ones. The local methods search NameE or NameA for a substring, or fetch one row by ID.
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
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter_;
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

public class CostCenterController extends BaseApiController {


    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + CostCenter.class.getSimpleName();
    }

    /**
     * An empty filter becomes a single space before encoding so the path segment is never empty,
     * and URLEncoder turns it into "+", giving base/CostCenter/+/1. Any other filter is
     * form-encoded, so "ab c" becomes ab+c. A null filter makes equals throw inside the try, and
     * nothing is queued.
     */
    public static boolean GetFromServerAndResponseByFilterName(Context actvity, String pNameFilter, final Response.Listener<JSONArray> pResponseListener, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            if (pNameFilter.equals(""))
                pNameFilter = " ";

            String URLAddress = getServiceUrl() + "/" + URLEncoder.encode(pNameFilter, "UTF-8") + "/1"; //Like With Filter
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, URLAddress, null,
                    pResponseListener,
                    pErrorListener
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;

                }
            };
            // Tagging with the context and then cancelling that tag drops earlier requests from
            // the same caller. This keeps only the newest search, as requests share one queue.
            request.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(request);
        } catch (Exception ex) {
        }
        return true;

    }

    public static boolean GetFromServerAndResponseByCostCenter_ID(Context actvity, String pCostCenter_ID, final Response.Listener<JSONArray> pResponseListener, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);

            // The ID goes into the path as it is, without the URL encoding applied to the name
            // filter.
            String URLAddress = getServiceUrl() + "/" + pCostCenter_ID + "/0"; //Equal With Filter

            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, URLAddress, null,
                    pResponseListener,
                    pErrorListener
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + android.util.Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;

                }
            };
            // Both methods tag with the same context, so this cancels every pending request tagged
            // with it, including a name search still in flight.
            request.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(request);
        } catch (Exception ex) {
        }
        return true;

    }

    /**
     * Returns cost centres whose NameE or NameA contains the text, as a new ArrayList; with no
     * matches the list is empty.
     */
    public static ArrayList<CostCenter> find(final Activity actvity, String NameToSearch) {
        BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();
        Box<CostCenter> CostCenterBox = boxStore.boxFor(CostCenter.class);

        List<CostCenter> vCostCenterlist = CostCenterBox.query().contains(CostCenter_.NameE, NameToSearch)
                .or().contains(CostCenter_.NameA, NameToSearch).build().find();
        if (!vCostCenterlist.isEmpty())
            return new ArrayList<>(vCostCenterlist);
        return new ArrayList<>();
    }

    /**
     * Returns the cost centre with this ID, or null if none exists; findUnique throws if several
     * rows share the ID.
     */
    public static CostCenter findByID(final Activity actvity, String pID) {
        BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();
        Box<CostCenter> CostCenterBox = boxStore.boxFor(CostCenter.class);
        CostCenter vCostCenter = CostCenterBox.query().equal(CostCenter_.ID, pID).build().findUnique();

        return vCostCenter;
    }
}
