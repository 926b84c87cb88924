/*
 * Gets bill types from the server and reads them back from the local ObjectBox store. The GET
 * request sends Basic credentials and hands the JSON array reply to the caller's listeners. Local
 * lookups return all types, the first by code, or one by ID. For non-root users the full list is
 * narrowed to the IDs granted through the role privileges attached to the privilege named "Bill".
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.BillType_;
import com.elrorix.Mizan_Android_Acc.Model.SePrivileges;
import com.elrorix.Mizan_Android_Acc.Model.SePrivileges_;
import com.elrorix.Mizan_Android_Acc.Model.SeRolePrivileges;
import com.elrorix.Mizan_Android_Acc.Model.SeRolePrivileges_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class BillTypeController extends BaseApiController {

    public static  String getServiceUrl(){
        return ServiceUrl.getBase_url() + BillType.class.getSimpleName();
    }


    /**
     * Unlike the bill-info request, no retry policy is set here, so Volley's default timeout and
     * retries apply; the JSON array reply goes to the listeners.
     */
    public static boolean GetFromServerAndResponse(Activity actvity ,
                                                  Response.Listener<JSONArray> responseListener,
                                                   Response.ErrorListener errorListener   )
    {
        try {



                RequestQueue queue= getQueue(actvity);

                String url =getServiceUrl();



                JsonArrayRequest stringRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                        responseListener, errorListener){
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<String, String>();

                        headers.put("Content-Type", "application/json; charset=utf-8");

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
     * Returns all locally stored bill types for root users; other users see only those their
     * role-privilege rows grant. Any exception yields an empty list, including the case where a
     * missing "Bill" privilege row makes findFirst() return null.
     */
    public static ArrayList<BillType> find(Activity activity)
    {
        try {
            BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
            Box<BillType> BillTypeBox = boxStore.boxFor(BillType.class);


            List<BillType> vBillTypelist = BillTypeBox.getAll();

            if(!GlobalVriable.isRoot())
            {
                Box<SePrivileges> SePrivilegesBox = boxStore.boxFor(SePrivileges.class);
                Box<SeRolePrivileges> SeRolePrivilegesBox = boxStore.boxFor(SeRolePrivileges.class);
                String vPrivalge_ID = SePrivilegesBox.query().equal(SePrivileges_.PrivilegeName,"Bill").build().findFirst().getID();


                // The FieldValue of each role-privilege row under the Bill privilege holds an
                // allowed bill type ID; e.g. values {"A","C"} keep types A and C and drop B.
                String[] vBillType_IDs = SeRolePrivilegesBox.query().equal(SeRolePrivileges_.Privileges_ID,vPrivalge_ID).build().property(SeRolePrivileges_.FieldValue).findStrings();
                List<String>  vlistBillType_IDs= Arrays.asList(vBillType_IDs);
                // Iterates from the end so removing by index doesn't shift the elements still to
                // be checked.
                for (int i = vBillTypelist.size()-1; i >=0 ; i--) {

                    if(!vlistBillType_IDs.contains(vBillTypelist.get(i).getID()))
                    {
                        vBillTypelist.remove(i);
                    }



                }


            }
            // Empty and non-empty results both come back as a fresh ArrayList.
            if (!vBillTypelist.isEmpty()) {
                return new ArrayList<>(vBillTypelist);
            }



        } catch (Exception e) {

            return new ArrayList<>();
        }
        return new ArrayList<>();

    }

    public static BillType findFirstOne(Activity activity)
    {
        BoxStore boxStore = ((MyApplication) activity.getApplicationContext()).getBoxStore();
        Box<BillType> BillTypeBox = boxStore.boxFor(BillType.class);


        // Sorted ascending by Code, so this is the bill type with the lowest code, or null if none
        // are stored.
        BillType vBillType = BillTypeBox.query().order(BillType_.Code).build().findFirst();

        return vBillType;

    }
    public static BillType findByID(Activity activity, String pID)
    {
        BoxStore boxStore = ((MyApplication) activity.getApplicationContext()).getBoxStore();
        Box<BillType> BillTypeBox = boxStore.boxFor(BillType.class);


        // findUnique returns null when no bill type has this ID and throws if more than one does.
        BillType vBillType = BillTypeBox.query().equal(BillType_.ID, pID).build().findUnique();

        return vBillType;

    }

}
