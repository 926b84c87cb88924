/*
 * Gets branch records in two ways: a GET request whose JSON array reply is handed to the caller's
 * listeners, and read-only lookups over branches already stored in the local ObjectBox database,
 * reached through the application's BoxStore.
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
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.Branch_;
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

public class BranchController extends BaseApiController {

    public static  String getServiceUrl(){
        return ServiceUrl.getBase_url() + Branch.class.getSimpleName();
    }


    /**
     * Sends the branch list request with Basic credentials built from the current profile ID and
     * server/database name; it returns true on both the normal and the exception path.
     */
    public static boolean GetFromServerAndResponse(Activity actvity ,
                                                  Response.Listener<JSONArray> responseListener,
                                                   Response.ErrorListener errorListener   )
    {
        try {


                RequestQueue queue= getQueue(actvity);

                String url =getServiceUrl();



                // GET with a null body; only the headers carry the credentials.
                JsonArrayRequest stringRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                        responseListener, errorListener){
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<String, String>();

                        headers.put("Content-Type", "application/json; charset=utf-8");

                        // The colon-joined credentials are Base64-encoded with NO_WRAP so the
                        // header value stays on one line.
                        String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                        String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                        headers.put("Authorization", auth);
                        return headers;
                    }
                };

                // Add the request to the RequestQueue.
                queue.add(stringRequest);

        }catch (Exception r){
            return  true ;
        }

        return true ;

    }

    /**
     * Returns every stored branch in a new list, empty when none are stored; the context is
     * narrowed to its application context before the cast, so any Context works.
     */
    public static ArrayList<Branch> find(Context context)
    {
        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Branch> CurBox = boxStore.boxFor(Branch.class);

        List<Branch> vBranchlist = CurBox.getAll();
        if (!vBranchlist.isEmpty()) {
            return new ArrayList<>(vBranchlist);
        }
        return new ArrayList<>();

    }


    /**
     * Null when no branch matches pID; ObjectBox's findUnique throws if several share it.
     */
    public static Branch findByID(Context context , String pID) {
        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Branch> BranchBox = boxStore.boxFor(Branch.class);
        return BranchBox.query().equal(Branch_.ID, pID).build().findUnique();


    }

}
