/*
 * Keeps one process-wide connection flag, driven by Volley outcomes, and notifies only when it
 * changes. Every success marks the server reachable. Errors go to the general handler first and
 * mark it unreachable only for connection failures.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.NotificationConnectState;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyResponse {
    /**
     * Null until the first setConnected; isConnected() unboxes it, so it must not be called before
     * then.
     */
    private static Boolean isConnected = null;

    public static boolean isConnected() {
        return isConnected;
    }

    public static void setConnected(Context context, Boolean pisConnected) {
        // Notifies on the first non-null value and on each change: true, true, false gives two
        // notifications. Passing null stores null without notifying.
        if (isConnected == null || !isConnected.equals(pisConnected)) {
            isConnected = pisConnected;

            if (isConnected != null) {
                NotificationConnectState.notifyConnect(context, isConnected);
            }
        }
    }

    public static void onSuccessResponse(Context context, JSONObject response) {
        setConnected(context, true);
    }

    public static void onSuccessResponse(Context context) {
        setConnected(context, true);
    }

    public static void onSuccessResponse(Context context, JSONArray response) {
        setConnected(context, true);
    }

    public static void onErrorResponse(Context context, VolleyError error) {
        ExceptionHandler.HandlerGeneral(context, error);

        if (ExceptionHandler.IsConnectionException(error)) {
            setConnected(context, false);
        } else {
            // Any non-connection error still proves the server was reached.
            setConnected(context, true);
        }

    }
}
