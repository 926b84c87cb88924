/*
 * Downloads a sync snapshot from the server and, as a separate step, writes a snapshot into local
 * storage. GetFromServerAndResponse only queues an authenticated GET for one UUID on the shared
 * Volley queue and hands the JSON reply to the caller's listeners. save takes a snapshot already
 * built as an AndroidDataSync2, so the two steps meet only through the caller. save first moves
 * two settings into GlobalVriable and the private "Main" SharedPreferences, then empties the
 * application's ObjectBox boxes and refills the reference tables from the snapshot.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AndroidDataSync2;
import com.elrorix.Mizan_Android_Acc.Model.Asset;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.FinalAcc;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.MatCat;
import com.elrorix.Mizan_Android_Acc.Model.MatColor;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;
import com.elrorix.Mizan_Android_Acc.Model.MatRemark;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.SePrivileges;
import com.elrorix.Mizan_Android_Acc.Model.SeRolePrivileges;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * All members are static; the Volley queue comes from BaseApiController.getQueue and the database
 * comes from the MyApplication that owns the Activity.
 */
public class AndroidDataSync2Controller extends BaseApiController {

    /**
     * Hides BaseApiController.getServiceUrl and appends the model's simple class name, so the
     * endpoint is the base URL directly followed by AndroidDataSync2, with no separator added
     * here.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + AndroidDataSync2.class.getSimpleName();
    }

    /**
     * Returns true in every case because any exception while building or queuing the request is
     * caught and dropped; the result of the network call reaches the caller only through
     * responseListener or errorListener, which Volley delivers on the main thread.
     */
    public static boolean GetFromServerAndResponse(final Activity actvity, UUID pID, final Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        try {

            RequestQueue queue = getQueue(actvity);
            // UUID.toString gives the 36-character hyphenated form, so the path is the service
            // URL, a slash, then that text.
            String url = getServiceUrl() + "/" + pID;


            // GET with a null body; Volley asks for headers when it sends, so the current
            // GlobalVriable values are read at send time, not when the request object is created.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    // Basic auth pairs the profile ID with the server and database name: for
                    // profile P and name S the header is "Basic " plus Base64 of "P:S", and
                    // NO_WRAP keeps the value on one line; getBytes uses the platform default
                    // charset.
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", auth);
                    return headers;
                }
            };

            int socketTimeout = GlobalVriable.getSocketTimeout();
            // One retry after the first try, with backoff multiplier 1.0: Volley adds timeout
            // times the multiplier on each retry, so a 30000 ms setting gives a first try of 30000
            // ms and a retry of 60000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            jsonObjectRequest.setRetryPolicy(policy);

            // Adding only schedules the request; the method returns before any reply arrives.
            queue.add(jsonObjectRequest);
        } catch (Exception ex) {
        }
        return true;
    }

    /**
     * Returns false if any step throws and true otherwise; each removeAll and put runs on its own
     * rather than in one transaction, so a failure midway leaves the earlier boxes already emptied
     * or refilled.
     */
    public static boolean save(final Activity actvity, final AndroidDataSync2 pAndroidDataSync2) {

        try {

            // The first two settings are the bill item calc method and the default branch, in either order
            if (pAndroidDataSync2.getSettings().size() > 0) {

                // Only entry 0 is checked by name; if it is not OptBillItemFinalCalcMethod, entry
                // 1 is taken as that setting and entry 0 as the default branch. With an empty list
                // the earlier GlobalVriable values stay and are written below unchanged.
                if (pAndroidDataSync2.getSettings().get(0).getName().equals("OptBillItemFinalCalcMethod")) {

                    GlobalVriable.setOptBillItemFinalCalcMethod(pAndroidDataSync2.getSettings().get(0));
                    GlobalVriable.setOptDefaultValue_Branch(pAndroidDataSync2.getSettings().get(1));
                } else {
                    GlobalVriable.setOptBillItemFinalCalcMethod(pAndroidDataSync2.getSettings().get(1));
                    GlobalVriable.setOptDefaultValue_Branch(pAndroidDataSync2.getSettings().get(0));

                }

            }

            // Both settings are stored as Gson JSON in the private "Main" file under keys that
            // match the setting names.
            SharedPreferences mypref =actvity.getSharedPreferences("Main", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mypref.edit();
            String vOptBillItemFinalCalcMethod = MyGson.Get().toJson(GlobalVriable.getOptBillItemFinalCalcMethod());
            // commit writes synchronously; the second commit on the same editor writes the branch
            // key as well.
            mEditor.putString("OptBillItemFinalCalcMethod", vOptBillItemFinalCalcMethod).commit();
             // The variable is reused here and now holds the default branch JSON.
             vOptBillItemFinalCalcMethod = MyGson.Get().toJson(GlobalVriable.getOptDefaultValue_Branch());
            mEditor.putString("OptDefaultValue_Branch", vOptBillItemFinalCalcMethod).commit();


            // The BoxStore is held by MyApplication, so if the Activity's application is not that
            // class the cast throws and save returns false.
            BoxStore boxStore = (((MyApplication) actvity.getApplication()).getBoxStore());
            Box<Mat> MatBox = boxStore.boxFor(Mat.class);
            Box<MatRemark> MatRemarkBox = boxStore.boxFor(MatRemark.class);
            Box<MatCat> MatCatBox = boxStore.boxFor(MatCat.class);
            Box<MatColor> MatColorBox = boxStore.boxFor(MatColor.class);
            Box<MatMeasure> MatMeasureBox = boxStore.boxFor(MatMeasure.class);
            Box<Acc> AccBox = boxStore.boxFor(Acc.class);
            Box<Cur> CurBox = boxStore.boxFor(Cur.class);
            Box<Branch> BranchBox = boxStore.boxFor(Branch.class);
            Box<CostCenter> CostCenterBox = boxStore.boxFor(CostCenter.class);
            Box<Store> StoreBox = boxStore.boxFor(Store.class);
            Box<BillType> BillTypeBox = boxStore.boxFor(BillType.class);
            Box<EntryType> EntryTypeBox = boxStore.boxFor(EntryType.class);
            Box<Settings> SettingsBox = boxStore.boxFor(Settings.class);
            Box<SeLevels> SeLevelsBox = boxStore.boxFor(SeLevels.class);
            Box<SePrivileges> SePrivilegesBox = boxStore.boxFor(SePrivileges.class);
            Box<SeRolePrivileges> SeRolePrivilegesBox = boxStore.boxFor(SeRolePrivileges.class);
            Box<FinalAcc> FinalAccBox = boxStore.boxFor(FinalAcc.class);
            Box<AccSubAnalysis> AccSubAnalysisBox = boxStore.boxFor(AccSubAnalysis.class);
            Box<AccAnalysis> AccAnalysisBox = boxStore.boxFor(AccAnalysis.class);
            Box<Asset> AssetBox = boxStore.boxFor(Asset.class);
            Box<Salesman> SalesmanBox = boxStore.boxFor(Salesman.class);
            Box<EntryItem> EntryItemBox = boxStore.boxFor(EntryItem.class);
            Box<Entry> EntryBox = boxStore.boxFor(Entry.class);
            Box<CEntry> CEntryBox = boxStore.boxFor(CEntry.class);
            Box<BillItem> BillItemBox = boxStore.boxFor(BillItem.class);
            Box<Bill> BillBox = boxStore.boxFor(Bill.class);
            Box<Draft> DraftBox = boxStore.boxFor(Draft.class);


            // Every listed box is cleared before any put, so local entities that the snapshot
            // lacks do not survive the save.
            MatRemarkBox.removeAll();
            MatCatBox.removeAll();
            MatColorBox.removeAll();
            MatMeasureBox.removeAll();
            MatBox.removeAll();
            AccBox.removeAll();
            CurBox.removeAll();
            BranchBox.removeAll();
            CostCenterBox.removeAll();
            StoreBox.removeAll();
            BillTypeBox.removeAll();
            EntryTypeBox.removeAll();
            SettingsBox.removeAll();
            // Entry items, entries, CEntry records, bill items, bills and drafts are cleared here
            // but have no put below, so after save those boxes stay empty.
            EntryItemBox.removeAll();
            EntryBox.removeAll();
            CEntryBox.removeAll();
            BillItemBox.removeAll();
            BillBox.removeAll();
            DraftBox.removeAll();

            SettingsBox.removeAll();
            SeLevelsBox.removeAll();
            SePrivilegesBox.removeAll();
            SeRolePrivilegesBox.removeAll();
            FinalAccBox.removeAll();
            AccSubAnalysisBox.removeAll();
            AccAnalysisBox.removeAll();
            AssetBox.removeAll();
            SalesmanBox.removeAll();


            // Each getter's list goes into its box in a single put call, in the same order as the
            // boxes were opened.
            MatBox.put(pAndroidDataSync2.getMats());
            MatRemarkBox.put(pAndroidDataSync2.getMatRemarks());
            MatCatBox.put(pAndroidDataSync2.getMatCats());
            MatColorBox.put(pAndroidDataSync2.getMatColors());
            MatMeasureBox.put(pAndroidDataSync2.getMatMeasures());
            AccBox.put(pAndroidDataSync2.getAccs());
            CurBox.put(pAndroidDataSync2.getCurs());
            BranchBox.put(pAndroidDataSync2.getBranchs());
            CostCenterBox.put(pAndroidDataSync2.getCostCenters());
            StoreBox.put(pAndroidDataSync2.getStores());
            BillTypeBox.put(pAndroidDataSync2.getBillTypes());
            EntryTypeBox.put(pAndroidDataSync2.getEntryTypes());
            // The whole settings list is stored, including the two entries already copied into
            // GlobalVriable above.
            SettingsBox.put(pAndroidDataSync2.getSettings());
            SeLevelsBox.put(pAndroidDataSync2.getSeLevels());
            SePrivilegesBox.put(pAndroidDataSync2.getSePrivileges());
            SeRolePrivilegesBox.put(pAndroidDataSync2.getSeRolePrivileges());
            FinalAccBox.put(pAndroidDataSync2.getFinalAccs());
            AccSubAnalysisBox.put(pAndroidDataSync2.getAccSubAnalysiss());
            AccAnalysisBox.put(pAndroidDataSync2.getAccAnalysiss());
            AssetBox.put(pAndroidDataSync2.getAssets());
            SalesmanBox.put(pAndroidDataSync2.getSalesmans());


        } catch (Exception ex) {
            // Any exception, such as an index error from the settings list or a failed box
            // operation, ends the save with false; changes made before it are kept.
            return false;
        }
        return true;
    }

}
