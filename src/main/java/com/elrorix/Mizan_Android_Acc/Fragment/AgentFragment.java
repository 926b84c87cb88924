/*
 * Edits one Agent passed in the arguments under "Agent". RefreshShow copies its fields and linked
 * account into the form, and the Send menu action first copies the form back through
 * RefreshObjectFromShow, then posts the agent through AgentController. On success, the server's
 * JSON replaces mAgent, is saved locally and shown again; on error, the failure is reported
 * through MyResponse. A progress dialog covers the request. Without arguments, mAgent stays null
 * and the form starts empty.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.AgentController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Agent;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import org.json.JSONObject;

public class AgentFragment extends Fragment {

    
   /**
    * Account picker view; its value is the NameToShow that RefreshObjectFromShow casts to Acc.
    */
   LookUpAcc lookUpAcc ;

    EditText editTextNameA , editTextNameE , editTextMobile , editTextCountry , editTextAddress  ;
    LinearLayout linearLayoutAllView ;
    Spinner SpinnerOpt;
    Agent mAgent ;

    ProgressDialog progress;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_agent,container,false);
        
        editTextNameA = v.findViewById(R.id.NameAValue);
        editTextNameE = v.findViewById(R.id.NameEValue);
        editTextMobile = v.findViewById(R.id.MobileValue);
        editTextCountry = v.findViewById(R.id.CountryValue) ;
        editTextAddress = v.findViewById(R.id.AddressValue) ;
        
        lookUpAcc = v.findViewById(R.id.AccValue);
     
        linearLayoutAllView = v.findViewById(R.id.linearAllView) ;
        Bundle bundle  = getArguments() ;
        // RefreshShow reads mAgent, so it runs only when arguments were given.
        if(bundle!= null){

            mAgent = (Agent) bundle.getSerializable("Agent");
            RefreshShow();
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Replaces the activity's menu items with this screen's Send action.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_agent, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_Send) {
            SendAgent();
        }
        // Returns true for every item, so no selection is passed on to the activity.
        return true;
    }

    // onOptionsItemSelected(item.getItemId() == R.id.action_Send)
    private void SendAgent() {
        RefreshObjectFromShow();
        // Indeterminate dialog. Both callbacks below dismiss it first, so it closes even if the
        // later handling in that callback throws.
        progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.Send), getResources().getString(R.string.Send), true);
        AgentController.SendToServerAndResponse(getActivity(), mAgent, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progress.dismiss();
                MyResponse.onSuccessResponse(getActivity(), response);
                Gson gson = MyGson.Get();
                // The server reply replaces the local agent, so what is saved and shown next is
                // the server's version rather than the form's.
                mAgent = gson.fromJson(response.toString(), Agent.class);
                AgentController.save(getActivity(), mAgent);
                RefreshShow();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                MyResponse.onErrorResponse(getActivity(), error);

                ExceptionHandler.IsConnectionException(error);

            }
        });
    }

    public void FillObjectToItemWithID() {
        // Loads the Acc from the local store when only its ID is set; an Acc object that is
        // already present is kept as is.
        if(this.mAgent.getAcc_ID() != null && this.mAgent.getAcc() == null) {
            this.mAgent.setAcc(AccController.findByID(getActivity(), this.mAgent.getAcc_ID()));
        }
    }

    public void RefreshShow()  {
        FillObjectToItemWithID();

        // The title is set again on every refresh, including after a successful send.
        String vActionBarTitle=getString(R.string.AgentTitle);
        ((MainActivity)getActivity()).setActionBarTitle(this ,vActionBarTitle );

        // Null fields are skipped, which leaves the current text in place instead of clearing it.
        // For example, a null Mobile keeps whatever the box already showed.
        if (mAgent.getNameA() != null) {
            editTextNameA.setText(mAgent.getNameA());
        }
        if (mAgent.getNameE() != null) {
            editTextNameE.setText(mAgent.getNameE());
        }
        if (mAgent.getMobile() != null) {
            editTextMobile.setText(mAgent.getMobile());
        }

        if (mAgent.getCountry() != null) {
            editTextCountry.setText(mAgent.getCountry());
        }
        if (mAgent.getAddress() != null) {
            editTextAddress.setText(mAgent.getAddress());
        }
        
        if (this.mAgent.getAcc() != null) {
            lookUpAcc.setValue( this.mAgent.getAcc());
        }
    }


    public void RefreshObjectFromShow()  {

        // If an exception is thrown, copying stops at that point, and SendAgent still sends the
        // agent with whichever fields were already set.
        try {
            mAgent.setNameA(editTextNameA.getText().toString());
            mAgent.setNameE(editTextNameE.getText().toString());
            mAgent.setMobile(editTextMobile.getText().toString());

            mAgent.setCountry(editTextCountry.getText().toString());
            mAgent.setAddress(editTextAddress.getText().toString());
            
            // A chosen account sets both Acc and Acc_ID from it, and no choice clears both, so the
            // two stay consistent.
            NameToShow disblayWithObjectAcc = lookUpAcc.getValue();
            if (disblayWithObjectAcc != null){
                mAgent.setAcc((Acc) disblayWithObjectAcc );
                if (mAgent.getAcc() != null) {
                    mAgent.setAcc_ID( mAgent.getAcc().getID());
                }
            }
            else {
                mAgent.setAcc(null);
                mAgent.setAcc_ID(null);
            }

        }
        catch (Exception ex){

        }
    }

}
