/*
 * Keeps accounts in step between the web service and the local ObjectBox store. Server calls build
 * a Volley request with Basic-auth headers and deliver the raw JSON to the caller's listeners. The
 * lookups read an account, then use FillAccDetails to attach its sub-analysis, sub-account and
 * branch-budget rows, matched by Acc_ID. Sending an account first writes it and its child lists
 * through save and then posts it, so the local copy exists whatever the server answers.
 * AgentController reuses findByID and save for the account attached to an agent.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.AccBranchBudget;
import com.elrorix.Mizan_Android_Acc.Model.AccBranchBudget_;
import com.elrorix.Mizan_Android_Acc.Model.AccSub;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis_;
import com.elrorix.Mizan_Android_Acc.Model.AccSub_;
import com.elrorix.Mizan_Android_Acc.Model.Acc_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccController extends BaseApiController {

    /**
     * Resolves to the base URL plus "Acc", the class's simple name.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Acc.class.getSimpleName();
    }
    //GetFromServerAndResponseByFilterName
    public static boolean GetFromServerAndResponseByFilterName(final Context actvity, final String pNameFilter, final boolean pJustAgent, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {

        try {


            RequestQueue queue = getQueue(actvity);
            String url = "";

            String NameFilter = pNameFilter;

            // An empty filter becomes one space so the path keeps its middle segment. URLEncoder
            // turns that space into "+", giving base + "Acc/+/1" instead of "Acc//1".
            if (pNameFilter.equals("")){
                NameFilter = " ";
            }

            // The last segment is 3 when pJustAgent is set and 1 otherwise. For example, the
            // filter "a b" with pJustAgent false becomes "Acc/a+b/1".
            if (pJustAgent){
                url = getServiceUrl() + "/" + URLEncoder.encode( NameFilter, "UTF-8") + "/3";
            }else {
                url = getServiceUrl() + "/" + URLEncoder.encode(NameFilter, "UTF-8") + "/1";
            }

            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<String, String>();

                    headers.put("Content-Type", "application/json; charset=utf-8");

                    String creds = String.format("%s:%s",GlobalVriable.getProfile_ID(),GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;
                }
            };
            
            // The request is tagged with the caller's context, and that tag is cancelled before
            // the add. This drops any request still pending from the same context, so the listener
            // gets the reply for the latest filter and not a stale one arriving late.
            request.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(request);
        } catch (Exception e) {


        }
        return true;
    }
    
    //SendToServerAndResponse
    public  static boolean SendToServerAndResponse(Context context, final Acc pAcc, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener){

        // The account is stored locally before anything is sent, so it stays saved even if
        // serialization or the POST fails.
        save(context,pAcc);

        RequestQueue queue = getQueue(context);
        String url =  getServiceUrl();

        Gson gson = MyGson.Get();
        JSONObject js = null;
        try {
            // The shared Gson output is reparsed into a JSONObject. If that throws, js stays null
            // and no request is made, though the local save has already happened.
            js = new JSONObject(gson.toJson(pAcc));
        } catch (Exception e) {

        }
        if (js != null) {

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url,js ,responseListener , errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<String, String>();

                    headers.put("Content-Type", "application/json; charset=utf-8");

                    String creds = String.format("%s:%s",GlobalVriable.getProfile_ID(),GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;

                }
            };


                    // The policy allows one retry with the default backoff multiplier of 1. A
                    // 10000 ms timeout gives a first attempt of 10000 ms and a retry of 20000 ms,
                    // so the POST may reach the server twice.
                    int socketTimeout = GlobalVriable.getSocketTimeout();
                        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,1,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

                        request.setRetryPolicy(policy);

            queue.add(request);


        }

        return true;

    }

    public static boolean GetFromServerAndResponseByAcc_ID(Context actvity,String pAcc_ID, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {

        try {


            RequestQueue queue = getQueue(actvity);
            // The final segment here is 0, and the ID is appended as given without URL encoding.
            // This request uses the same context tag and cancel step as the name search, so each
            // can cancel the other.
            String url = getServiceUrl() + "/" + pAcc_ID + "/0";
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<String, String>();

                    headers.put("Content-Type", "application/json; charset=utf-8");

                    String creds = String.format("%s:%s",GlobalVriable.getProfile_ID(),GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);

                    return headers;
                }
            };
            request.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(request);
        } catch (Exception e) {

        }
        return true;
    }

    public  static   ArrayList<Acc> find(Context context,String NameToSearch){


        BoxStore boxStore = ((MyApplication)context.getApplicationContext()).getBoxStore();

        Box<Acc> AccBox = boxStore.boxFor(Acc.class);
        // Matches rows whose NameE or NameA contains the search text, then fills each match's
        // three child lists. That costs three extra queries for every account found.
        List<Acc> vAcclist = AccBox.query().contains(Acc_.NameE,NameToSearch).or().contains(Acc_.NameA,NameToSearch).build().find();

        for (Acc vAcc : vAcclist) {
            FillAccDetails(context,vAcc);
        }

        if (!vAcclist.isEmpty()) {
            return new ArrayList<>(vAcclist);
        } else {
            return new ArrayList<>();
        }
    }

    public  static Acc findByID (Context context, String pID){

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();

        Box<Acc> AccBox = boxStore.boxFor(Acc.class);
        // findUnique returns null when no row has this ID, and FillAccDetails tolerates that null;
        // it throws if more than one row shares the ID.
        Acc vAcc =  AccBox.query().equal(Acc_.ID,pID).build().findUnique();
        FillAccDetails(context,vAcc);
        return vAcc;
    }


    /**
     * Overwrites the three child lists on the given object with what the store holds for its ID. A
     * null account is ignored.
     */
    public static void FillAccDetails(Context context, Acc pAcc){

        if (pAcc != null){
            BoxStore boxStore = ((MyApplication)context.getApplicationContext()).getBoxStore();

            Box<AccSubAnalysis> AccSubAnalysisBox = boxStore.boxFor(AccSubAnalysis.class);
            pAcc.setAccSubAnalysiss(AccSubAnalysisBox.query().equal(AccSubAnalysis_.Acc_ID, pAcc.getID()).build().find());

            Box<AccSub> AccSubBox = boxStore.boxFor(AccSub.class);
            pAcc.setAccSubs(AccSubBox.query().equal(AccSub_.Acc_ID, pAcc.getID()).build().find());

            Box<AccBranchBudget> AccBranchBudgetBox = boxStore.boxFor(AccBranchBudget.class);
            pAcc.setAccBranchBudgets(AccBranchBudgetBox.query().equal(AccBranchBudget_.Acc_ID, pAcc.getID()).build().find());

        }
    }


    public static void save(Context context, Acc pAcc){
        BoxStore boxStore = ((MyApplication)context.getApplicationContext()).getBoxStore();

        Box<Acc> AccBox = boxStore.boxFor(Acc.class);
        // Every row with this ID is deleted before put, so a repeated save replaces the stored
        // account instead of adding another copy.
        AccBox.query().equal(Acc_.ID,pAcc.getID()).build().remove();
        AccBox.put(pAcc);

        // Each child list is replaced only when it is non-empty: its stored rows for this Acc_ID
        // are removed and the new ones are put. An empty list leaves the old children in place.
        // size() is called on every list, so the getters must not return null.
        if (pAcc.getAccSubAnalysiss().size() > 0) {
            Box<AccSubAnalysis> AccSubAnalysisBox = boxStore.boxFor(AccSubAnalysis.class);
            AccSubAnalysisBox.query().equal(AccSubAnalysis_.Acc_ID, pAcc.getID()).build().remove();
            AccSubAnalysisBox.put(pAcc.getAccSubAnalysiss());
        }

        if (pAcc.getAccSubs().size() > 0) {
            Box<AccSub> AccSubBox = boxStore.boxFor(AccSub.class);
            AccSubBox.query().equal(AccSub_.Acc_ID, pAcc.getID()).build().remove();
            AccSubBox.put(pAcc.getAccSubs());
        }

        if (pAcc.getAccBranchBudgets().size() > 0) {
            Box<AccBranchBudget> AccBranchBudgetBox = boxStore.boxFor(AccBranchBudget.class);
            AccBranchBudgetBox.query().equal(AccBranchBudget_.Acc_ID, pAcc.getID()).build().remove();
            AccBranchBudgetBox.put(pAcc.getAccBranchBudgets());
        }
    }
}
