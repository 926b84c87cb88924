/*
 * Handles agents between the web service and the local ObjectBox store, in the same way
 * AccController handles accounts. Name and ID searches send tagged GETs whose JSON goes to the
 * caller's listeners, and a send stores the agent locally before posting it. Each agent carries an
 * account found through its Acc_ID. Loading an agent calls AccController.findByID, which also
 * fills the account's child lists, and saving one passes the attached account to
 * AccController.save.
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
import com.elrorix.Mizan_Android_Acc.Model.Agent;
import com.elrorix.Mizan_Android_Acc.Model.Agent_;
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

public class AgentController extends BaseApiController {

    /**
     * Resolves to the base URL plus "Agent".
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Agent.class.getSimpleName();
    }
    //GetFromServerAndResponseByFilterName
    public static boolean GetFromServerAndResponseByFilterName(Context actvity, final String pNameFilter, final boolean pJustAgent, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {

        try {


            RequestQueue queue = getQueue(actvity);
            String url = "";

            String NameFilter = pNameFilter;

            // An empty filter is sent as a single space, which encodes to "+", so the URL keeps
            // its middle segment: for example, base + "Agent/+/3" when pJustAgent is set.
            if (pNameFilter.equals("")){
                NameFilter = " ";
            }

            // The final segment is 3 when pJustAgent is true and 1 otherwise.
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

            // The tag is the caller's context, the same tag the ID lookup below and
            // AccController's GETs use. Any of these started from one context cancels the others
            // still pending from it.
            request.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(request);
        } catch (Exception e) {


        }
        return true;
    }

    public static boolean GetFromServerAndResponseByAgent_ID(Context actvity,String pAgent_ID, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {

        try {



            RequestQueue queue = getQueue(actvity);
            // The ID is appended as given, with no encoding and no trailing mode segment: base +
            // "Agent/" + id.
            String url = getServiceUrl() + "/" + pAgent_ID;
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
    //SendToServerAndResponse
    public  static boolean SendToServerAndResponse(Context context, final Agent pAgent, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener){

        // Saving first keeps the agent and its attached account in the store even if serialization
        // or the POST fails.
        save(context,pAgent);

        RequestQueue queue = getQueue(context);
        String url =  getServiceUrl();

        Gson gson = MyGson.Get();
        JSONObject js = null;
        try {
            // If the Gson output cannot be parsed into a JSONObject, js stays null and nothing is
            // sent.
            js = new JSONObject(gson.toJson(pAgent));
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


                    // One retry with a backoff multiplier of 1 gives the retry twice the
                    // configured socket timeout, so the POST may reach the server twice.
                    int socketTimeout = GlobalVriable.getSocketTimeout();
                        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,1,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

                        request.setRetryPolicy(policy);

            queue.add(request);


        }

        // Returns true after the local save whether or not a request was queued.
        return true;

    }

    public  static   ArrayList<Agent> find(Context context,String NameToSearch){


        BoxStore boxStore = ((MyApplication)context.getApplicationContext()).getBoxStore();

        Box<Agent> AgentBox = boxStore.boxFor(Agent.class);
        // Matches agents whose NameE or NameA contains the text, then attaches each one's account.
        // Through AccController.findByID, that account's child lists are filled too.
        List<Agent> vAgentlist = AgentBox.query().contains(Agent_.NameE,NameToSearch).or().contains(Agent_.NameA,NameToSearch).build().find();

        for (Agent vAgent : vAgentlist) {
            FillAgentDetails(context,vAgent);
        }

        if (!vAgentlist.isEmpty()) {
            return new ArrayList<>(vAgentlist);
        } else {
            return new ArrayList<>();
        }
    }

    public  static Agent findByID (Context context, String pID){

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();

        Box<Agent> AgentBox = boxStore.boxFor(Agent.class);
        // findUnique returns null for an unknown ID, and FillAgentDetails skips that null; it
        // throws when the ID is not unique.
        Agent vAgent =  AgentBox.query().equal(Agent_.ID,pID).build().findUnique();
        FillAgentDetails(context,vAgent);
        return vAgent;
    }


    public static void FillAgentDetails(Context context, Agent pAgent){

        if (pAgent != null){
            // AccController.findByID returns null when the account is not stored locally, which
            // leaves getAcc() null.
            pAgent.setAcc(AccController.findByID(context, pAgent.getAcc_ID()));
        }
    }


    public static void save(Context context, Agent pAgent){
        BoxStore boxStore = ((MyApplication)context.getApplicationContext()).getBoxStore();

        Box<Agent> AgentBox = boxStore.boxFor(Agent.class);
        // Rows with the same ID are removed before put, so each save leaves one stored copy.
        AgentBox.query().equal(Agent_.ID,pAgent.getID()).build().remove();
        AgentBox.put(pAgent);

        // The account is written through AccController.save, which replaces the stored account and
        // its non-empty child lists. A null account is skipped.
        if (pAgent.getAcc() != null) {
            AccController.save(context,pAgent.getAcc());
        }

    }
}
