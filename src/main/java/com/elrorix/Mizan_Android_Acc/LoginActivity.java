/*
 * Shows the login screen. On creation it fetches the device's profiles from the server, keyed by
 * the device serial number, and fills the user autocomplete with one display name per profile,
 * preselecting the profile named in the default preferences. The sign-in button maps the typed
 * name back to a profile ID and sends it with the password as a BaseSession. A reply carrying a
 * session ID is copied into GlobalVriable and the "Main" preferences before MainActivity opens.
 * Both network calls record their progress dialog in pendingProgress, so onDestroy can dismiss
 * whichever one is still showing.
 */
package com.elrorix.Mizan_Android_Acc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Controller.SessionController;
import com.elrorix.Mizan_Android_Acc.Controller.SmartDeviceProfileController;
import com.elrorix.Mizan_Android_Acc.Model.BaseSession;
import com.elrorix.Mizan_Android_Acc.Model.SmartDeviceProfile;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MacAdress;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
     EditText  email ,Editpassword;
    Button LogIn;
    LinearLayout lllogin, llerror;
    /**
     * Profiles from the last server reply; null until the first reply arrives, which onclickLogin
     * checks before matching a name.
     */
    List<SmartDeviceProfile> smartDeviceProfileList;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int Read_Phone_State_PERMISSION_CONSTANT = 100;
    private ImageView dropdownuser;

    /**
     * Device serial number used as the profile query key; read once, then reused if
     * proceedAfterPermission runs again.
     */
    private String uid;
    /**
     * Backing list of useradapter; entries are only ever appended, in SetrstDeviceProfiles.
     */
    private final ArrayList<String> listUser = new ArrayList<>();
    private ArrayAdapter<String> useradapter;
    private ImageView btnsetting;
    private Toolbar toolbar;
    private AutoCompleteTextView autocompleteUser;
    /**
     * Progress dialog of the most recent server call, kept so onDestroy can dismiss it if the
     * activity goes away before the reply.
     */
    private ProgressDialog pendingProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).OnCreateActivity();
        setContentView(R.layout.activity_login);
        LogIn = findViewById(R.id.email_sign_in_button);
        Editpassword = findViewById(R.id.password);
        LogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickLogin();
            }
        });
        autocompleteUser = findViewById(R.id.autoCompleteUserName);
        dropdownuser = findViewById(R.id.dropdownusername);
        btnsetting = findViewById(R.id.log_in_setting);
        // A threshold of 1 shows suggestions after the first typed character.
        autocompleteUser.setThreshold(1);
        // The adapter shares listUser, so names added later appear once notifyDataSetChanged is
        // called.
        useradapter = new ArrayAdapter<>(this, R.layout.hs_simple_drop_down_item_1line, listUser);
        autocompleteUser.setAdapter(useradapter);
        dropdownuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user open the full suggestion list from the arrow image without typing.
                autocompleteUser.showDropDown();
            }
        });
        btnsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, SettingsActivity.class);
                // Finishing first takes the login screen off the back stack, so pressing back in
                // settings does not return here.
                LoginActivity.this.finish();
                startActivity(intent);
            }
        });
        // Starts loading the profile list as soon as the views and listeners are in place.
        proceedAfterPermission();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Rebuilds the activity so layouts and strings reload; the new instance runs onCreate
        // again and fetches the profiles anew.
        recreate();
    }

    private void proceedAfterPermission() {
        if (uid == null)
            uid = MacAdress.getSerialNumber(getApplicationContext());
        // Indeterminate dialog shown while profiles load; the same string serves as title and
        // message.
        ProgressDialog progress =ProgressDialog.show(this, getResources().getString(R.string.GetUsers), getResources().getString(R.string.GetUsers), true);
        pendingProgress = progress;
        // Captured so the anonymous listeners can reach this activity.
        final Activity activity = this;
        SmartDeviceProfileController.GetFromServerAndResponse(this, uid, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                MyResponse.onSuccessResponse(activity, response);
                // The TypeToken keeps the generic List<SmartDeviceProfile> type for Gson, which a
                // plain class literal would lose.
                Type listType = new TypeToken<List<SmartDeviceProfile>>() {
                }.getType();
                List<SmartDeviceProfile> listSmartDeviceProfiles = MyGson.Get().fromJson(response.toString(), listType);
                // The isShowing check covers a dialog that onDestroy has already dismissed.
                if (null != progress && progress.isShowing()) {
                    progress.dismiss();
                }
                ((LoginActivity) activity).SetrstDeviceProfiles(listSmartDeviceProfiles);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyResponse.onErrorResponse(activity, error);
                VolleyError error1 = error;
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                // On failure the dropdown stays empty and the error goes to the general handler.
                ExceptionHandler.HandlerGeneral(activity, error1);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Read_Phone_State_PERMISSION_CONSTANT: {
                // An empty grantResults array, as happens when the request is cancelled, counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    proceedAfterPermission();
                } else {
                    Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Stores the profiles, appends the display string that localization.SwitchStrings picks from
     * NameA and NameE for each one, and, if the "editprofile" preference holds a name, preselects
     * the first profile whose NameA or NameE equals it ignoring case.
     */
    public void SetrstDeviceProfiles(List<SmartDeviceProfile> prstSmartDeviceProfileList) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        final String DefultProfile = pref.getString("editprofile", null);
        smartDeviceProfileList = prstSmartDeviceProfileList;
        // An empty list leaves the dropdown and the text field untouched.
        if (smartDeviceProfileList.size() > 0) {

            for (SmartDeviceProfile SmartDeviceProfile : smartDeviceProfileList) {
                listUser.add(localization.SwitchStrings(SmartDeviceProfile.getNameA(), SmartDeviceProfile.getNameE()));
            }
            useradapter.notifyDataSetChanged();
            // preselect the profile saved in the settings
            if (DefultProfile != null) {
                for (SmartDeviceProfile SmartDeviceProfile : smartDeviceProfileList) {

                    // Both sides are uppercased, so a saved "admin" matches a NameE of "Admin";
                    // NameE is only compared when it is not null.
                    if (DefultProfile.toUpperCase().equals(SmartDeviceProfile.getNameA().toUpperCase()) || (SmartDeviceProfile.getNameE() != null && DefultProfile.toUpperCase().equals(SmartDeviceProfile.getNameE().toUpperCase()))) {
                        // The field gets the same display string as the dropdown, so onclickLogin
                        // can match it back to this profile.
                        autocompleteUser.setText(localization.SwitchStrings(SmartDeviceProfile.getNameA(), SmartDeviceProfile.getNameE()));
                        autocompleteUser.clearFocus();
                        // Moves focus to the password so the user can type it next.
                        Editpassword.requestFocus();
                        break;
                    }
                }

            }

        }
    }

    /**
     * Resolves the typed name to a profile ID by exact, case-sensitive comparison with each
     * profile's display string, taking the first match; a name that matches no profile leaves the
     * ID null.
     */
    public void onclickLogin() {
        String rstDeviceProfile_id = null;
        if (autocompleteUser.getText() != null && !autocompleteUser.getText().toString().equals("") && smartDeviceProfileList != null) {

            String rstDeviceProfileName = autocompleteUser.getText().toString();
            for (SmartDeviceProfile SmartDeviceProfile : smartDeviceProfileList) {

                if (localization.SwitchStrings(SmartDeviceProfile.getNameA(), SmartDeviceProfile.getNameE()).equals(rstDeviceProfileName)) {
                    rstDeviceProfile_id = SmartDeviceProfile.getID();
                    break;
                }
            }
        } else {

            // After this message, execution still reaches the check below, which also fails
            // because no ID was found.
            Toast.makeText(this, "you have to inert user", Toast.LENGTH_LONG).show();
        }
        String vPassword = null;
        if (Editpassword.getText() != null) {
            vPassword = Editpassword.getText().toString();
        }
        // Login proceeds only with a non-empty password and a matched profile ID; otherwise the
        // empty-field message is shown, including when the typed name matched nothing.
        if (vPassword != null && !vPassword.isEmpty() && rstDeviceProfile_id != null) {
            final BaseSession vBaseSession = new BaseSession();
            vBaseSession.setProfile_ID(rstDeviceProfile_id);
            vBaseSession.setPassword(vPassword);


            ProgressDialog progress = ProgressDialog.show(this,
                    getResources().getString(R.string.CheckUserPassword), getResources().getString(R.string.CheckUserPassword), true);
            // Replaces the profile-loading dialog reference; that dialog is dismissed by its own
            // callback.
            pendingProgress = progress;
            final Activity activity = this;
            SessionController.SendToServerAndResponse(this, vBaseSession, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyResponse.onSuccessResponse(activity, response);
                    // The reply is parsed as a BaseSession, and afterLogin decides success from
                    // its session ID.
                    BaseSession vBaseSession = MyGson.Get().fromJson(response.toString(), BaseSession.class);
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    ((LoginActivity) activity).afterLogin(vBaseSession);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    MyResponse.onErrorResponse(activity, error);
                    VolleyError error1 = error;
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    ExceptionHandler.IsConnectionException(error1);
                    ExceptionHandler.HandlerGeneral(activity, error1);
                }
            });
        } else {
            Toast.makeText(LoginActivity.this, getString(R.string.errorEmptyField), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Always shows the sync reminder. Only when the reply has a PosSession_ID does it copy the
     * session fields into GlobalVriable, save them in the "Main" preferences that the splash
     * screen reads for automatic login, and open MainActivity; otherwise the user stays on this
     * screen.
     */
    public void afterLogin(BaseSession pBaseSession) {
        Toast.makeText(LoginActivity.this, getString(R.string.Message_YouHaveToMakeSync), Toast.LENGTH_LONG).show();
        if (pBaseSession.getPosSession_ID() != null) {
            GlobalVriable.setProfile_ID(pBaseSession.getProfile_ID());
            GlobalVriable.setServerAndDataBaseName(pBaseSession.getServerAndDataBaseName());
            GlobalVriable.setLogIn(true);
            GlobalVriable.setPassword(pBaseSession.getPassword());
            GlobalVriable.setRoot(pBaseSession.isRoot());
            GlobalVriable.setPosType_ID(pBaseSession.getPosType_ID());
            GlobalVriable.setPosSession_ID(pBaseSession.getPosSession_ID());
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences mypref = getSharedPreferences("Main", 0);
            SharedPreferences.Editor mEditor = mypref.edit();
            // Values are read back through the GlobalVriable getters, so the stored values are
            // whatever the setters above hold; each commit writes synchronously.
            mEditor.putString("Profile_ID", GlobalVriable.getProfile_ID()).commit();
            mEditor.putString("ServerAndDataBaseName", GlobalVriable.getServerAndDataBaseName()).commit();
            mEditor.putBoolean("LogIn", GlobalVriable.getLogIn()).commit();
            mEditor.putString("Password", GlobalVriable.getPassword()).commit();
            mEditor.putBoolean("Root", GlobalVriable.isRoot()).commit();
            mEditor.putString("PosType_ID", GlobalVriable.getPosType_ID()).commit();
            mEditor.putString("PosSession_ID", GlobalVriable.getPosSession_ID()).commit();
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            //Navigate to Main Activity
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog from outliving its window; a callback that arrives
        // later finds it no longer showing and skips its own dismiss.
        if (pendingProgress != null && pendingProgress.isShowing()) {
            pendingProgress.dismiss();
        }
        super.onDestroy();
        ((MyApplication) getApplication()).OnDestroyActivity();
    }
}
