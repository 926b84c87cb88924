/*
 * Runs a data update screen: tapping start requests sync data from the server for the current
 * profile, parses the JSON reply into an AndroidDataSync2 and saves it, then returns to the
 * previous screen. The screen shows three stages (connecting, fetching, inserting), each with a
 * progress bar, a status icon and a label. The Volley callbacks move the fetching and inserting
 * stages forward, and any failure ends in seterror, which shows the failure text and the retry
 * button. Retry puts every widget back to its starting state so start can run again. The
 * connection stage's widgets are only reset here, never advanced.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_Acc.Controller.AndroidDataSync2Controller;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.AndroidDataSync2;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import java.util.UUID;

import org.json.JSONObject;

public class UpdatedataFragment extends Fragment {

    ProgressDialog progress;
    /**
     * Captured in onAttach. It is kept for the fragment's lifetime but is not read in this class.
     */
    Context context;
    String userid, password, serverip, data;

    /**
     * Stage widgets: 1 is the server connection, 2 is fetching and 3 is inserting. For each stage
     * the progress bar shows while it runs, and the image button then shows a tick or an error
     * icon.
     */
    Button start, retry;
    ImageButton stateInformationConnection,
            stateprocess1, stateprocess2, stateprocess3;
    ProgressBar progressBar1, progressBar2, progressBar3;
    TextView connectWithServer, FetachingData, InsertingData, TextStateProcess;
    TextView textIP, textPort;
    RelativeLayout relativeLayoutErrorDate;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle(UpdatedataFragment.this, getResources().getString(R.string.updatedata));

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View v = inflater.inflate(R.layout.fragment_updatedata, container, false);
        start = v.findViewById(R.id.startUpdate);
        retry = v.findViewById(R.id.Retry);
        stateprocess1 = v.findViewById(R.id.stateprocess1);
        progressBar1 = v.findViewById(R.id.progressbar1);
        stateprocess2 = v.findViewById(R.id.stateprocess2);
        progressBar2 = v.findViewById(R.id.progressbar2);
        stateprocess3 = v.findViewById(R.id.stateprocess3);
        progressBar3 = v.findViewById(R.id.progressbar3);
        stateInformationConnection = v.findViewById(R.id.StateInfromationConnection);
        connectWithServer = v.findViewById(R.id.ConnectWithServer);
        FetachingData = v.findViewById(R.id.FetchingData);
        InsertingData = v.findViewById(R.id.InsertingData);
        TextStateProcess = v.findViewById(R.id.TextStatreProcess);
        textIP = v.findViewById(R.id.textIPValue);
        textPort = v.findViewById(R.id.textDBValue);
        relativeLayoutErrorDate = v.findViewById(R.id.RelativeSyncDateError);

        // Shows the server IP and port that ServiceUrl currently holds, so the user can see which
        // server the update will hit.
        textIP.setText(ServiceUrl.getIP());
        textPort.setText(ServiceUrl.getPort());

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tap does nothing unless the button's label equals the StartUpdate string.
                // Retry restores that label, so the guard and the retry handler must stay in step.
                if (start.getText().toString().equals(getResources().getString(R.string.StartUpdate))) {
                    progressBar2.setVisibility(View.VISIBLE);
                    FetachingData.setTextColor(getResources().getColor(R.color.Black));
                    FetachingData.setText(getResources().getText(R.string.duringFetchingData));

                    // UUID.fromString throws IllegalArgumentException if the stored profile ID is
                    // not in UUID text form. That exception escapes the handler before the button
                    // is disabled.
                    UUID uuid = UUID.fromString(GlobalVriable.getProfile_ID());
                    // Disabled while the request is in flight so a second tap cannot start another
                    // sync. Only retry enables it again.
                    start.setEnabled(false);
                    AndroidDataSync2Controller.GetFromServerAndResponse(getActivity(), uuid,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    // The raw response goes to MyResponse before any screen change
                                    // or parsing.
                                    MyResponse.onSuccessResponse(getActivity(), response);

                                    // getActivity() is null once the fragment has detached during
                                    // the request. In that case the stage-2 updates are skipped,
                                    // but the parse-and-save block below still runs.
                                    if (getActivity() != null) {
                                        progressBar2.setVisibility(View.GONE);
                                        stateprocess2.setVisibility(View.VISIBLE);
                                        FetachingData.setText(getResources().getText(R.string.afterFetchingData));
                                        stateprocess2.setImageResource(R.drawable.ic_true_circle__32dp);
                                        progressBar3.setVisibility(View.VISIBLE);
                                        InsertingData.setTextColor(getResources().getColor(R.color.black));
                                        InsertingData.setText(getResources().getText(R.string.duringInsertingData));
                                        start.setEnabled(false);

                                    }


                                    // Any failure in parsing, saving or the following widget
                                    // updates lands in the catch. For example, getResources on a
                                    // detached fragment throws, and stage 3 is then shown as
                                    // failed.
                                    try {
                                        AndroidDataSync2 androidDataSync2 = MyGson.Get().fromJson(response.toString(), AndroidDataSync2.class);
                                        // A false return from save is turned into an exception so
                                        // it takes the same failure path as a parse error.
                                        if (!AndroidDataSync2Controller.save(getActivity(), androidDataSync2))
                                            throw new IllegalStateException("save");

                                        progressBar3.setVisibility(View.GONE);
                                        stateprocess3.setVisibility(View.VISIBLE);
                                        InsertingData.setText(getResources().getText(R.string.afterInsertingData));
                                        stateprocess3.setImageResource(R.drawable.ic_true_circle__32dp);
                                        TextStateProcess.setVisibility(View.VISIBLE);

                                        // Start is hidden and retry stays hidden, so after success
                                        // the screen cannot start another update.
                                        start.setVisibility(View.GONE);

                                        TextStateProcess.setText(getResources().getString(R.string.Success));
                                        TextStateProcess.setTextColor(getResources().getColor(R.color.LightGreen));

                                        ((MainActivity) getActivity()).goback();

                                    } catch (Exception ex) {
                                        // Only stage 3 gets the error icon, because stage 2 has
                                        // already been marked as done above.
                                        stateprocess3.setImageResource(R.drawable.ic_error__32dp);
                                        seterror();
                                    }

                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    // MyResponse sees the error first. Stage 2 then switches from
                                    // its progress bar to the error icon, since the request itself
                                    // failed.
                                    MyResponse.onErrorResponse(getActivity(), error);
                                    progressBar2.setVisibility(View.GONE);
                                    stateprocess2.setVisibility(View.VISIBLE);
                                    stateprocess2.setImageResource(R.drawable.ic_error__32dp);
                                    seterror();

                                    // The general exception handler runs last, after the failure
                                    // state is already on screen.
                                    ExceptionHandler.HandlerGeneral(getActivity(), error);
                                }
                            });
                }
            }
        });


        // Resets every stage's bar, icon, text and colour to the look it had before the first tap.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextStateProcess.setVisibility(View.GONE);
                retry.setVisibility(View.GONE);
                start.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.INVISIBLE);
                progressBar2.setVisibility(View.INVISIBLE);
                progressBar3.setVisibility(View.INVISIBLE);
                stateprocess1.setVisibility(View.GONE);
                stateprocess2.setVisibility(View.GONE);
                stateprocess3.setVisibility(View.GONE);
                start.setEnabled(true);
                // The label must be restored exactly, because the start handler only acts when the
                // text matches this string.
                start.setText(getText(R.string.StartUpdate));
                start.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                connectWithServer.setText(getResources().getText(R.string.beforConnectWithServer));
                FetachingData.setText(getResources().getText(R.string.beforeFetchingData));
                InsertingData.setText(getResources().getText(R.string.beforeInsertingData));
                connectWithServer.setTextColor(getResources().getColor(R.color.LightSlateGray));
                FetachingData.setTextColor(getResources().getColor(R.color.LightSlateGray));
                InsertingData.setTextColor(getResources().getColor(R.color.LightSlateGray));
            }
        });
        return v;
    }

    /**
     * Shows the red failure text and swaps start for retry. It is guarded because getResources
     * needs the fragment to be attached, and callbacks can arrive after it has detached.
     */
    public void seterror() {
        if (getActivity() != null) {
            TextStateProcess.setVisibility(View.VISIBLE);
            retry.setVisibility(View.VISIBLE);
            start.setVisibility(View.GONE);
            TextStateProcess.setText(getResources().getString(R.string.Fail));
            TextStateProcess.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Returns true without checking the network.
     */
    public boolean isWifi() {
        return true;
    }

    /**
     * Rebuilds the navigation drawer in MainActivity before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        ((MainActivity) getActivity()).loadNavigationDrawer();
        super.onDestroy();
    }

}
