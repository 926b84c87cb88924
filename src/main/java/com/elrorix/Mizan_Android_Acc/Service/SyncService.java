/*
 * Runs in the background to push locally saved drafts to the server on a timer. onCreate schedules
 * a repeating task on a shared static Timer. Each tick calls SendBill, SendEntry and SendCEntry;
 * each takes the first unsent draft of its type from DraftController and hands it, with success
 * and error listeners, to the matching controller. On success the server's copy is saved as a
 * non-draft and the draft is removed. On a non-connection error the draft is saved as
 * AutoDraftWithError with its error text, and the next draft of that type is tried; connection
 * failures leave the draft for a later tick.
 */
package com.elrorix.Mizan_Android_Acc.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.BillController;
import com.elrorix.Mizan_Android_Acc.Controller.CEntryController;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SyncService extends Service
{
    private Context ctx;
    /**
     * Static, so every instance of the service shares one timer; a cancelled Timer cannot take new
     * tasks, so a fresh one is created each time the service starts.
     */
    private static Timer timer = new Timer();

    @Override
    public IBinder onBind(Intent arg0) {
        // Returns no binder, so clients can only start and stop this service; they cannot bind to
        // it.
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        ctx = this;
        // Scheduling happens once per service instance, here in onCreate; starting a service that
        // is already running does not reach this call, so it does not reschedule.
        startService();
    }

    private void startService()
    {
        try {
            // Any exception while scheduling is caught and ignored below, so onCreate still
            // completes.
            toastHandler.sendEmptyMessage(0);
            // The previous static timer is cancelled before it is replaced, so ticks from an
            // earlier instance's timer stop firing.
            timer.cancel();
            timer = new Timer();
            // First run after 10 seconds, then 60 seconds after each run, so late runs are not
            // caught up back to back.
            timer.schedule(new mainTask(), 1000 * 10, 1000 * 60);
        }
        catch (Exception ex)
        {

        }

    }

    /**
     * Timer task run on the timer's own thread; every tick starts with bills, then entries, then
     * CEntry drafts, in that fixed order.
     */
    private class mainTask extends TimerTask
    {
        public void run() {

            SendBill();
            SendEntry();
            SendCEntry();

        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops future ticks; Timer.cancel does not interrupt a tick that is already running.
        timer.cancel();
    }

    private void SendEntry()
    {
        // Only the first unsent entry is picked; when none is left the method does nothing, which
        // also ends the chain of calls started from the error listener.
        final Entry vEntry = DraftController.findFirstEntryNotSend(this);
        if (vEntry != null)
        {
            EntryController.SendToServerAndResponse(this, vEntry, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A success does not call SendEntry again, so at most one entry is sent
                    // successfully per tick; the rest wait for later ticks.
                    MyResponse.onSuccessResponse(getApplicationContext(),response);
                    Gson gson = MyGson.Get();
                    // The reply is parsed as the saved entry and stored as a non-draft, and the
                    // draft is then removed by the reply's ID, so the reply must carry the draft's
                    // ID for the draft to be removed.
                    Entry vEntryResult = gson.fromJson(response.toString(), Entry.class);
                    vEntryResult.setDraftStages(DraftStages.NotDraft);
                    EntryController.save(getBaseContext(), vEntryResult);
                    DraftController.RemoveDraftEntry(getBaseContext(), vEntryResult.getID());
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    MyResponse.onErrorResponse(getApplicationContext(),error);
                    // Connection-type failures (timeouts, no connection, network or parse errors)
                    // leave the draft as it is so a later tick retries it; any other failure is
                    // recorded against this entry.
                    if (!ExceptionHandler.IsConnectionException(error))
                    {
                        vEntry.setDraftStages(DraftStages.AutoDraftWithError);
                        try
                        {
                            // Stores the server's response body as the error text; if there is no
                            // network response, the resulting NullPointerException is caught and
                            // its message is stored instead.
                            vEntry.setErrorSave(new String(error.networkResponse.data, "UTF-8"));
                        }
                        catch (Exception ex) {
                            vEntry.setErrorSave(ex.getMessage());
                        }
                        DraftController.saveAutoDraftEntry(getBaseContext(), vEntry);
                        // the failed entry is now marked with an error, continue with the next one
                        SendEntry();
                    }

                }
            });
        }

    }


    private void SendCEntry()
    {


        // Same flow as SendEntry, applied to CEntry drafts through CEntryController.
        final CEntry vCEntry = DraftController.findFirstCEntryNotSend(this);
        if (vCEntry != null)
        {
            CEntryController.SendToServerAndResponse(this, vCEntry, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyResponse.onSuccessResponse(getApplicationContext(),response);
                    Gson gson = MyGson.Get();
                    CEntry vCEntryResult = gson.fromJson(response.toString(), CEntry.class);
                    vCEntryResult.setDraftStages(DraftStages.NotDraft);
                    CEntryController.save(getBaseContext(), vCEntryResult);
                    DraftController.RemoveDraftCEntry(getBaseContext(), vCEntryResult.getID());
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    MyResponse.onErrorResponse(getApplicationContext(),error);
                    if (!ExceptionHandler.IsConnectionException(error))
                    {
                        vCEntry.setDraftStages(DraftStages.AutoDraftWithError);
                        try {
                            vCEntry.setErrorSave(new String(error.networkResponse.data, "UTF-8"));
                        } catch (Exception ex) {
                            vCEntry.setErrorSave(ex.getMessage());
                        }

                        DraftController.saveAutoDraftCEntry(getBaseContext(), vCEntry);
                        SendCEntry();
                    }

                }
            });
        }

    }

    private void SendBill()
    {


        // Same flow as SendEntry, applied to bill drafts through BillController; bills are sent
        // first on each tick.
        final Bill vBill = DraftController.findFirstBillNotSend(this);
        if (vBill != null)
        {
            BillController.SendToServerAndResponse(this, vBill, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyResponse.onSuccessResponse(getApplicationContext(), response);

                    Gson gson = MyGson.Get();
                    Bill vBillResult = gson.fromJson(response.toString(), Bill.class);
                    vBillResult.setDraftStages(DraftStages.NotDraft);
                    BillController.save(getBaseContext(), vBillResult);
                    DraftController.RemoveDraftBill(getBaseContext(), vBillResult.getID());

                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    MyResponse.onErrorResponse(getApplicationContext(), error);
                    if (!ExceptionHandler.IsConnectionException(error))
                    {
                        vBill.setDraftStages(DraftStages.AutoDraftWithError);
                        try {
                            vBill.setErrorSave(new String(error.networkResponse.data, "UTF-8"));
                        } catch (Exception ex) {
                            vBill.setErrorSave(ex.getMessage());
                        }

                        DraftController.saveAutoDraftBill(getBaseContext(), vBill);
                        SendBill();
                    }

                }
            });
        }

    }

    private final Handler toastHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
        }
    };
}
