/*
 * Serves Mat items from two sources: server lookups by name filter or by ID, and local ObjectBox
 * searches by barcode, name or code. Both GETs send Basic credentials read from GlobalVriable at
 * send time. They are tagged with the calling context and cancel that context's pending tagged
 * requests first, so a newer lookup replaces an older one. Locally, find tries an exact barcode
 * match and falls back to a substring search over code and both names.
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
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.Mat_;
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

public class MatController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Mat.class.getSimpleName();
    }


    public static boolean GetFromServerAndResponseByFilterName(final Context actvity, final String pNameFilter, final Response.Listener<JSONArray> pListenerJsonArray, final Response.ErrorListener pErrorListener) {
        try {

            RequestQueue queue = getQueue(actvity);
            // "" becomes " ", which is encoded as "+", so the URL is base + "Mat/+/1" rather than
            // having an empty segment. A null filter throws, the catch takes it, and no request
            // goes out.
            String NameFilter = pNameFilter.equals("") ? " " : pNameFilter ;
            String url = getServiceUrl() + "/" + URLEncoder.encode(NameFilter, "UTF-8") + "/1";

            JsonArrayRequest jsonObject = new JsonArrayRequest(Request.Method.GET, url, null, pListenerJsonArray, pErrorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;
                }
            };
            jsonObject.setTag(actvity);

            // The tag is the context object, so this also cancels a pending ID lookup started from
            // the same context.
            queue.cancelAll(actvity);
            queue.add(jsonObject);


        } catch (Exception e) {
        }
        return true;
    }

    public static boolean GetFromServerAndResponseByMat_ID(final Context actvity, final String pMat_ID, final Response.Listener<JSONArray> pListenerJsonArray, final Response.ErrorListener pErrorListener) {
        try {
            RequestQueue queue = getQueue(actvity);
            // The ID is inserted unencoded, so it must be path-safe; the final segment is 0 here
            // and 1 in the name search.
            String url = getServiceUrl() + "/" + pMat_ID + "/0";

            JsonArrayRequest jsonObject = new JsonArrayRequest(Request.Method.GET, url, null, pListenerJsonArray, pErrorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;
                }
            };
            jsonObject.setTag(actvity);
            queue.cancelAll(actvity);
            queue.add(jsonObject);

        } catch (Exception e) {

        }
        return true;
    }



    /**
     * A barcode hit wins outright. If key "12345" matches only the Barcode2 of one item, the
     * result is that single item with default unit 2, and the substring search never runs. Only an
     * empty barcode result triggers findByNmaeOrCode with the same key.
     */
    public static ArrayList<Mat> find(Activity activity, String Searchkey) {

        ArrayList<Mat> vMatlist = findByBarcode(activity,Searchkey);
        if (vMatlist.size()==0)
            vMatlist = findByNmaeOrCode(activity,Searchkey);

        return vMatlist;
    }

    public static ArrayList<Mat> findByNmaeOrCode(Activity activity, String NameToSearch) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Mat> MatBox = boxStore.boxFor(Mat.class);

        // A single ORed query over Code, NameE and NameA, so an item matching several fields
        // appears once.
        List<Mat> vMatlist = MatBox
                .query()
                .contains(Mat_.Code, NameToSearch).or().contains(Mat_.NameE, NameToSearch).or().contains(Mat_.NameA, NameToSearch)
                .build()
                .find();

        if (!vMatlist.isEmpty()) {
            return new ArrayList<>(vMatlist);
        } else {
            return new ArrayList<Mat>();
        }
    }

    public static ArrayList<Mat> findByBarcode(Activity activity, String pbarcode) {

        List<Mat> vMatlist = new ArrayList<>();

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Mat> MatBox = boxStore.boxFor(Mat.class);

        // Barcode, Barcode2 and Barcode3 are tried in that order, and the first field that matches
        // decides the unit set below: 1, 2 or 3. If several items share the barcode, findFirst
        // returns only one of them.
        Mat vMat = MatBox.query().
                equal(Mat_.Barcode, pbarcode).
                build()
                .findFirst();
        if (vMat != null) {
            // The unit is set on the returned object in memory; nothing here puts it back into the
            // box.
            vMat.setDefaultUnit(1);
        } else {
            vMat = MatBox.query().
                    equal(Mat_.Barcode2, pbarcode).
                    build()
                    .findFirst();
            if (vMat != null) {
                vMat.setDefaultUnit(2);
            } else {
                vMat = MatBox.query().
                        equal(Mat_.Barcode3, pbarcode).
                        build()
                        .findFirst();
                if (vMat != null) {
                    vMat.setDefaultUnit(3);
                }
            }
        }
        if (vMat != null)
            vMatlist.add(vMat);

        // The list holds at most one item; a new ArrayList is returned either way, empty when no
        // barcode field matched.
        if (!vMatlist.isEmpty()) {
            return new ArrayList<>(vMatlist);
        } else {
            return new ArrayList<Mat>();
        }
    }

    public static Mat findByID(Activity activity, String pID) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Mat> StoreBox = boxStore.boxFor(Mat.class);

        // findUnique returns null for an unknown ID and throws if the ID is duplicated.
        Mat vMat = (Mat) StoreBox
                .query()
                .equal(Mat_.ID, pID)
                .build()
                .findUnique();
        return vMat;

    }

}
