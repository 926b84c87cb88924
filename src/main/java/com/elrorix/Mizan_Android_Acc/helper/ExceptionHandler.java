/*
 * Turns Volley request errors into user feedback and sorts them by kind. Both handlers read the
 * server's response body as UTF-8, take the last |-separated part when there are more than three
 * parts, and show it in a dialog or a toast. IsConnectionException separates transport failures,
 * which SyncService leaves for a later run, from replies the server sent. Errors without a network
 * response are ignored by both handlers.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.R;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public class ExceptionHandler {

    public static void HandlerGeneral( Context context, VolleyError e)
    {
        // Without a response there is no status code or body to show, so nothing is displayed.
        if (e == null || e.networkResponse == null)
        {

            return;
        }
        String msg = String.valueOf(e.networkResponse.statusCode);
        try {

            // A 401 shows the login message as a toast and skips the body; an error that is not
            // 401 and comes with a non-activity context shows nothing.
            if (IsUNAUTHORIZEDException(e))
            {
                Toast.makeText(context,context.getString(R.string.Message_YouHaveToMakeLogin),Toast.LENGTH_LONG).show();
            }
            // A dialog needs an activity's window; the background sync keeps the error in its
            // draft instead.
            else if (context instanceof Activity)
            {
                msg = new String(e.networkResponse.data, "UTF-8");
                msg = GetSqlException(msg);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(context.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id)
                            {

                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }

        }
        catch (UnsupportedEncodingException ex)
        {
            if (context != null) {
                Toast.makeText(context.getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Splits on a literal | and, when there are more than three parts, returns the last part minus
     * its final character; otherwise returns the whole text. For example, "a|b|c|Msg." gives
     * "Msg". String.split drops trailing empty parts, so "a|b|c|d|" yields four parts and returns
     * "d", which is kept whole because a one-character part is not shortened.
     */
    public static String GetSqlException(String pError)
    {
        String[] result = pError.split(Pattern.quote("|"));

        if (result.length > 3)
        {
            String res = result[result.length - 1];
            if (res.length() > 1) {
                res = res.substring(0, res.length() - 1);
            }
            return res;
        }
        else
        {
            return pError;
        }
    }

    public static void  HandlerExceptionSaveEntry( Activity activity, VolleyError e, Entry pEntry)
    {

        // Connection failures are ignored here; only replies from the server are shown.
        if(!IsConnectionException(e))
        {
            if (e == null || e.networkResponse == null)
            {

                return;
            }
            String msg;
            try {


                msg = new String(e.networkResponse.data, "UTF-8");
                String[] result = msg.split(Pattern.quote("|"));

                // Unlike GetSqlException, the last part is shown whole, without dropping its final
                // character; a body with three or fewer parts is shown in full as a toast.
                if (result.length > 3)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(result[result.length - 1])
                            .setCancelable(false)
                            .setPositiveButton(activity.getString(R.string.OK), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                else
                {
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                }
            } catch (UnsupportedEncodingException ex) {
                if (activity != null) {
                    Toast.makeText(activity.getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public static boolean IsConnectionException(VolleyError e)
    {
        // Timeouts, missing connection, parse errors and other network errors all count as
        // connection failures; a null error matches none of these checks and returns false.
        if ((e instanceof TimeoutError) || (e instanceof NoConnectionError)) {
            e.getMessage();
            return true;
        } else if (e instanceof ParseError) {
            e.getMessage();
            return true;
        } else if (e instanceof NetworkError) {

            e.getMessage();
            return true;
        }
        return false;
    }

    public static boolean IsUNAUTHORIZEDException(VolleyError e)
    {
        // Needs a non-null error; only a response with status 401 counts.
        if (e.networkResponse != null && e.networkResponse.statusCode == 401)
        {
            return true;
        }
        return false;
    }

}
