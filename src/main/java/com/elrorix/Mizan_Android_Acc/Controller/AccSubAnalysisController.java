/*
 * Fetches the AccSubAnalysis list from the web service and reads AccSubAnalysis rows from the
 * local ObjectBox store. The local reads return all rows, the rows linked to one account through
 * Acc_ID, or a single row by ID. The server reply goes straight to the caller's listeners and is
 * not stored here. AccController.save and FillAccDetails store and load these rows as children of
 * an account.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis_;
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

public class AccSubAnalysisController extends BaseApiController {

    /**
     * Resolves to the base URL plus "AccSubAnalysis".
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + AccSubAnalysis.class.getSimpleName();
    }

    /**
     * Queues an untagged GET, so earlier calls are not cancelled. It returns true whether or not
     * queuing threw, and the result reaches only the listeners.
     */
    public static  boolean GetFromServerAndResponse(Activity actvity, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener){

        try {
                        RequestQueue queue = getQueue(actvity);
            String url = getServiceUrl();
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<String, String>();

                    headers.put("Content-Type", "application/json; charset=utf-8");

                    // Same Basic-auth header as the other controllers: the profile ID and the
                    // server/database name are joined by a colon and Base64-encoded without line
                    // wraps.
                    String creds = String.format("%s:%s",GlobalVriable.getProfile_ID(),GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;
                }
            };
                        queue.add(request);
        } catch (Exception e) {


        }
        return true;
    }


    public  static   ArrayList<AccSubAnalysis> find(Activity actvity){


        BoxStore boxStore = ((MyApplication)actvity.getApplication()).getBoxStore();

        Box<AccSubAnalysis> AccSubAnalysisBox = boxStore.boxFor(AccSubAnalysis.class);
        // getAll reads every stored row, whichever account it belongs to.
        List<AccSubAnalysis> vAccSubAnalysislist =  AccSubAnalysisBox.getAll();

        if (!vAccSubAnalysislist.isEmpty()) {
            return new ArrayList<>(vAccSubAnalysislist);
        } else {
            return new ArrayList<>();
        }
    }

    public  static   ArrayList<AccSubAnalysis> findByAcc_ID(Activity actvity,String pAcc_ID){

        // A null account ID skips the query and yields an empty list. Otherwise the result is a
        // new ArrayList, which is empty when nothing matches.
        if (pAcc_ID != null){

            BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();

            Box<AccSubAnalysis> AccSubAnalysisBox = boxStore.boxFor(AccSubAnalysis.class);
            List<AccSubAnalysis> vAccSubAnalysislist = AccSubAnalysisBox.query().equal(AccSubAnalysis_.Acc_ID,pAcc_ID).build().find();

            if (!vAccSubAnalysislist.isEmpty()) {
                return new ArrayList<>(vAccSubAnalysislist);
            } else {
                return new ArrayList<>();
            }
        }else {
            return new ArrayList<>();
        }
    }

    public  static AccSubAnalysis findByID ( Activity actvity, String pID){

        BoxStore boxStore = ((MyApplication)actvity.getApplication()).getBoxStore();

        Box<AccSubAnalysis> StoreBox = boxStore.boxFor(AccSubAnalysis.class);
        // Returns null when no row has this ID; findUnique throws if several do.
        AccSubAnalysis vAccSubAnalysis =  StoreBox.query().equal(AccSubAnalysis_.ID,pID).build().findUnique();
        return vAccSubAnalysis;
    }

}
