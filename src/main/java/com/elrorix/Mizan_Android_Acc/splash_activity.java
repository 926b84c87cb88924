/*
 * Starts the app. It applies the saved language, print and server settings, compares the current
 * date with a fixed end date, then asks the server whether its version suits this build. A
 * suitable version, or the user choosing to continue, leads to GoToLogInActivity, which resends
 * the credentials saved in the "Main" preferences and opens MainActivity or LoginActivity
 * depending on the reply. A failed version check opens settings while the static FirstTime flag is
 * set, and tries login otherwise. Without a connection, the last saved LogIn flag decides which
 * screen opens.
 */
package com.elrorix.Mizan_Android_Acc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.CheckController;
import com.elrorix.Mizan_Android_Acc.Controller.LoginController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Model.CheckResult;
import com.elrorix.Mizan_Android_Acc.Model.Login;
import com.elrorix.Mizan_Android_Acc.helper.ChangeLanguage;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class splash_activity extends Activity {
    /**
     * Static, so it outlives any single splash instance in the process; cleared after the first
     * failed check or by onDestroy, and set again only through setFirstTime.
     */
    static Boolean FirstTime = true;
    String uid;
    Runnable yourRunnable;
    final Handler handler = new Handler();
    private static final int Read_Phone_State_PERMISSION_CONSTANT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).OnCreateActivity();
        setContentView(R.layout.activity_splash);

        try {
            SharedPreferences Preference = PreferenceManager.getDefaultSharedPreferences(this);
            // When list_lang was never saved, ChangeLanguage gets an empty string while
            // localization gets "en".
            ChangeLanguage.Language(Preference.getString("list_lang", ""), this);
            localization.setLanguage(Preference.getString("list_lang", "en"));
            localization.setPaperToPrint(Preference.getString("list_papertoprint", "en"));
            // Server address and port fall back to built-in defaults until they are set in
            // settings.
            ServiceUrl.setIP(Preference.getString("editip", "192.168.1.105"));
            ServiceUrl.setPort(Preference.getString("editport", "50100"));
            DateFormat formatter;

            // The dd/MM/yyyy pattern also parses the single-digit months in the strings below.
            formatter = new SimpleDateFormat("dd/MM/yyyy");
            String enddateString = "31/3/2021";
            String WariningdateString = "21/3/2021";
            Date datenow = new Date();
            Date endDate = formatter.parse(enddateString);
            Date WariningDate = formatter.parse(WariningdateString);
            Boolean agree;
            Boolean Warining;

            // Parsed dates fall at local midnight: agree holds strictly before the end date
            // begins, and Warining holds from just after the warning date begins, so both are true
            // in the days between.
            agree = datenow.before(endDate);
            Warining = datenow.after(WariningDate);

            // the program stops after the end date unless this device is in the allowed list
            if ((uid != null && GlobalVriable.getAllow().indexOf(uid) >= 0) || agree) {

                if (Warining) {
                    // The warning is only a toast; the version check still runs.
                    Toast.makeText(getApplicationContext(), getString(R.string.Message_ErrorStopProgramWillFinishDate) + "(1026)", Toast.LENGTH_LONG).show();
                }

                // A reply goes to finishSplash with code 0 and the parsed CheckResult; a network
                // error goes with code 1 and null.
                CheckController.GetFromServerAndResponse(this, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyResponse.onSuccessResponse(getApplicationContext(), response);
                        Gson gson = MyGson.Get();
                        CheckResult checkResult = gson.fromJson(response.toString(), CheckResult.class);
                        finishSplash(0, checkResult);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyResponse.onErrorResponse(getApplicationContext(), error);
                        finishSplash(1, null);
                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.Message_ErrorStopProgramFinishDate) + "(1025)", Toast.LENGTH_LONG).show();
                // Past the end date the splash closes without opening any other screen.
                finish();
            }


        } catch (Exception ex) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void finish() {

        super.finish();

    }


    /**
     * Routes on the version check. Code 0 with a suitable result goes to login. An unsuitable
     * result shows a dialog whose continue button goes to login and whose Exit button finishes.
     * Code 1 opens settings the first time and goes to login after that.
     */
    void finishSplash(int error, CheckResult pCheckResult) {
        try {
            if (error == 0) {
                if (pCheckResult.ISSuitable()) {
                    GoToLogInActivity();
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    String title = "This Version is not suitable ";
                    // The suitable version comes from a static CheckResult method, while the
                    // server's version comes from this reply.
                    String message = "this Apk suit with Mizan version :" + CheckResult.getSuitableMizanVersion() + "\nCurrentMizanVersion:" + pCheckResult.getHighMizanVersion() + "\nif you continue may be this program will crash";


                    pCheckResult.ISBiggerThanMinMizanVersion();
                    alert.setTitle(title);
                    alert.setMessage(message);
                    alert.setPositiveButton("continue",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    GoToLogInActivity();
                                }
                            });
                    alert.setNegativeButton("Exit",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    finish();
                                }
                            });

                    AlertDialog dialog = alert.create();
                    dialog.show();
                }
            } else {

                // Clearing the flag before leaving means a later failed check goes to login
                // instead of back to settings.
                if (FirstTime) {
                    FirstTime = false;
                    Intent i = new Intent(this, SettingsActivity.class);
                    // Finishing first keeps the splash off the back stack behind settings.
                    finish();
                    startActivity(i);
                } else {

                    GoToLogInActivity();
                }


            }
        } catch (Exception ex) {
        }
    }

    /**
     * Loads the credentials that LoginActivity.afterLogin saved in "Main" into GlobalVriable,
     * sends them to the server as a Login, and opens MainActivity or LoginActivity depending on
     * the result.
     */
    void GoToLogInActivity() {
        SharedPreferences mypref = getSharedPreferences("Main", 0);
        // Before any successful login these read as null, and the booleans as false.
        GlobalVriable.setProfile_ID(mypref.getString("Profile_ID", null));
        GlobalVriable.setPassword(mypref.getString("Password", null));
        GlobalVriable.setRoot(mypref.getBoolean("Root", false));
        GlobalVriable.setServerAndDataBaseName(mypref.getString("ServerAndDataBaseName", null));
        GlobalVriable.setLogIn(mypref.getBoolean("LogIn", false));
        Login vLogin = new Login();
        vLogin.setProfile_ID(GlobalVriable.getProfile_ID());
        vLogin.setPassword(GlobalVriable.getPassword());
        vLogin.setServerAndDataBaseName(GlobalVriable.getServerAndDataBaseName());
        final Activity splash_activity1 = this;
        LoginController.SendToServerAndResponse(this, vLogin, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyResponse.onSuccessResponse(splash_activity1, response);
                Gson gson = MyGson.Get();
                Login resultLogin = gson.fromJson(response.toString(), Login.class);
                // The server's answer replaces the LogIn flag in GlobalVriable only; the saved
                // preference keeps its old value.
                GlobalVriable.setLogIn(resultLogin.getReslut());
                if (resultLogin.getReslut().equals(true)) {
                    Intent intent = new Intent(splash_activity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(splash_activity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyResponse.onErrorResponse(splash_activity1, error);
                // without a connection, fall back to the last saved login state
                if (ExceptionHandler.IsConnectionException(error)) {
                    // No reply arrived, so this is still the flag loaded from preferences at the
                    // start of this method.
                    if (GlobalVriable.getLogIn().equals(true)) {
                        Intent intent = new Intent(splash_activity.this, MainActivity.class);
                        finish();
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(splash_activity.this, LoginActivity.class);
                        finish();
                        startActivity(intent);
                    }
                } else {
                    // Any error that is not a connection error sends the user to the login screen.
                    Intent intent = new Intent(splash_activity.this, LoginActivity.class);
                    finish();
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once any splash is destroyed, later splashes in the same process skip the settings
        // redirect.
        FirstTime = false;
        ((MyApplication) getApplication()).OnDestroyActivity();
    }

    /**
     * Exposes the static flag shared by all splash instances.
     */
    public static Boolean getFirstTime() {
        return FirstTime;
    }

    /**
     * Passing true re-enables the one-time redirect to settings after a failed version check.
     */
    public static void setFirstTime(Boolean FirstTime) {
        splash_activity.FirstTime = FirstTime;
    }
}
