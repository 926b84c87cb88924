/*
 * Reads currency (Cur) records in two ways. GetFromServerAndResponse queues an HTTP GET for the
 * currency list, with a Basic authorization header, and passes the JSON array to listeners the
 * caller supplies. The find, findMaster and findByID methods read Cur objects from the
 * application's ObjectBox store. No method here writes to that store, and the network and local
 * paths share no state.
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
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Cur_;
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

public class CurController extends BaseApiController {


    /**
     * The URL is the configured base URL with the class's simple name appended, so a base of X
     * yields XCur.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Cur.class.getSimpleName();
    }

    /**
     * The finally block's return overrides both the try and the catch, so this method returns true
     * on every path. Success or failure reaches the caller only through pListener or
     * pErrorListener, and an exception while building or queuing the request is swallowed without
     * either listener being called.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, Response.Listener<JSONArray> pListener, Response.ErrorListener pErrorListener) {

        try {
            RequestQueue queue = getQueue(actvity);


            String url = getServiceUrl();

            JsonArrayRequest jsonArray = new JsonArrayRequest(Request.Method.GET, url, null,

                    pListener,
                    pErrorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    // The credential pair is the profile ID, a colon, then the server-and-database
                    // name. It is encoded with the platform default charset and Base64 NO_WRAP, so
                    // no line break lands inside the header value.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());

                    String auth = "Basic "
                            + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);

                    headers.put("Authorization", auth);

                    return headers;
                }
            };

            queue.add(jsonArray);

        } catch (Exception vError) {
            return true;
        } finally {
            return true;
        }
    }

    /**
     * Returns every stored Cur in a new ArrayList. The empty case also gets a fresh list, so
     * callers never receive null.
     */
    public static ArrayList<Cur> find(Activity activity) {

        BoxStore boxStore = ((MyApplication) activity.getApplication()).getBoxStore();
        Box<Cur> CurBox = boxStore.boxFor(Cur.class);

        List<Cur> vCurlist = CurBox.getAll();
        if (!vCurlist.isEmpty()) {
            return new ArrayList<>(vCurlist);
        } else {
            return new ArrayList<>();
        }

    }

    public static Cur findMaster(Context context) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Cur> CurBox = boxStore.boxFor(Cur.class);

        // Among records whose IsMaster equals 1, this takes the one with the lowest Code. It
        // returns null when no record is flagged.
        Cur vCur = CurBox.query().equal(Cur_.IsMaster, 1).order(Cur_.Code).build().findFirst();

        return vCur;

    }


    public static Cur findByID(Context context, String pID) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Cur> CurBox = boxStore.boxFor(Cur.class);

        // findUnique returns null when no record has this ID and throws if more than one does.
        Cur vCur = CurBox.query().equal(Cur_.ID, pID).build().findUnique();

        return vCur;

    }

}
