/*
 * Edits one account (Acc) on a form with a code, two names, a parent account, a final account, a
 * currency and a rate. mAcc comes from the "Acc" argument. RefreshShow first has
 * FillObjectToItemWithID load any missing parent, final account and currency objects by their IDs,
 * then copies mAcc into the views. RefreshObjectFromShow copies the views back before SendAcc
 * posts the account, and a successful send replaces mAcc with the server's copy, saves it locally
 * and shows it again. Choosing a parent account or a currency updates mAcc at once, so the related
 * values follow the choice before any send.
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

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.Controller.FinalAccController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpFinalAcc;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.FinalAcc;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import org.json.JSONObject;

public class AccFragment extends Fragment  {

    public AccFragment() {

    }

    EditText editTextCode;
    EditText editTextNameA;
    EditText editTextNameE;
    LookUpAcc lookUpparentAcc;
    LookUpFinalAcc lookUpFinalAcc;
    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;

    LinearLayout linearLayoutAllView;
    Spinner SpinnerOpt;

    /**
     * The account being edited. It is set from the arguments and replaced by the server response
     * after a send. The listeners below use it directly, so they rely on the arguments having
     * supplied it.
     */
    Acc mAcc;
    /**
     * Shown while SendAcc waits for the server; both network callbacks dismiss it.
     */
    ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_acc, container, false);
        editTextCode=(EditText)v.findViewById(R.id.CodeValue);
        editTextNameA=(EditText)v.findViewById(R.id.NameAValue);
        editTextNameE=(EditText)v.findViewById(R.id.NameEValue);
        lookUpparentAcc =(LookUpAcc) v.findViewById(R.id.ParentAccValue);
        lookUpparentAcc.setJustparent(true);
        lookUpFinalAcc =(LookUpFinalAcc)v.findViewById(R.id.FinalAccValue);
        editTextCur=(EditTextCur)v.findViewById(R.id.CurValue);
        editTextCurRate=(EditTextDouble) v.findViewById(R.id.CurRateValue);
        linearLayoutAllView =(LinearLayout)v.findViewById(R.id.linearAllView);

        // Choosing a parent makes the account inherit the parent's final account: the parent's
        // FinalAcc_ID is copied, the old FinalAcc object is dropped, and RefreshShow then loads
        // and shows the new one.
        lookUpparentAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NameToShow disblayWithObjectparentAcc = lookUpparentAcc.getValue();
                if(disblayWithObjectparentAcc !=null)
                {
                    mAcc.setParentAcc( (Acc) disblayWithObjectparentAcc);
                    if(mAcc.getParentAcc()!=null) {
                        mAcc.setParentAcc_ID(mAcc.getParentAcc().getID());
                        mAcc.setFinalAcc_ID(mAcc.getParentAcc().getFinalAcc_ID());
                        mAcc.setFinalAcc(null); // keeps the new ID, so RefreshShow loads the parent's final account
                        RefreshShow();
                    }
                }
            }
        });


        Bundle bundle = this.getArguments();
        Acc ObjectIntentAcc =   null;
        if (bundle != null) {
            ObjectIntentAcc=(Acc)bundle.getSerializable("Acc");
            mAcc = ObjectIntentAcc;
            // The master currency from CurController replaces the Cur object that came with the
            // account before the first display. Because Cur is then non-null,
            // FillObjectToItemWithID does not load a currency by Cur_ID.
            mAcc.setCur(CurController.findMaster(getContext()));
            RefreshShow();
        }

        // Picking a currency sets both its object and its ID on mAcc and resets the rate to that
        // currency's rate, overwriting any rate typed into the rate field.
        editTextCur.setAfterChange(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                NameToShow disblayWithObject = editTextCur.getValue();
                if(disblayWithObject !=null)
                {
                    mAcc.setCur((Cur) disblayWithObject);
                    mAcc.setCur_ID(mAcc.getCur().getID());
                    mAcc.setCurRate(mAcc.getCur().getRate());
                    editTextCurRate.setValue(mAcc.getCurRate());
                }
            }
        });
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops menu items left by the host or by earlier fragments, so only this
        // fragment's account menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_acc, menu);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every item, including an unhandled one, counts as consumed here.
        switch (item.getItemId()) {

            case R.id.action_Send:
                SendAcc();
                break;
            case R.id.action_make_it_agent:
                ((MainActivity) getActivity()).openFragment("Agent", "content1", mAcc);
                break;

            default:
                break;
        }

        return true;
    }


    /**
     * Copies the fields into mAcc, shows an indeterminate progress dialog and posts the account.
     * The request finishes later through one of the two listeners.
     */
    private void SendAcc (   ){

        RefreshObjectFromShow();
        progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.Send),
                getResources().getString(R.string.Send), true);

        AccController.SendToServerAndResponse(getActivity(), mAcc, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                progress.dismiss();
                MyResponse.onSuccessResponse(getActivity(), response);
                Gson gson = MyGson.Get();
                // The server's reply replaces mAcc entirely and is then stored locally and shown,
                // so the form reflects what the server returned.
                mAcc = gson.fromJson(response.toString(), Acc.class);

                AccController.save(getActivity(),mAcc);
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


    /**
     * Loads a related object only when its ID is set and the object is still null. An object
     * already present is kept even if its ID no longer matches, which is why the parent listener
     * clears FinalAcc before refreshing. Example: after a parent is chosen, FinalAcc_ID is 7 and
     * FinalAcc is null, so the final account is looked up by 7.
     */
    public void FillObjectToItemWithID()
    {
        if(mAcc.getParentAcc_ID()!=null) {
            if(mAcc.getParentAcc()==null)
                mAcc.setParentAcc(AccController.findByID(getActivity(), mAcc.getParentAcc_ID()));
        }
        if(mAcc.getFinalAcc_ID()!=null) {
            if(mAcc.getFinalAcc()==null)
                mAcc.setFinalAcc(FinalAccController.findByID(getActivity(), mAcc.getFinalAcc_ID()));
        }

        if(mAcc.getCur_ID()!=null) {
            if(mAcc.getCur()==null)
                mAcc.setCur(CurController.findByID(getActivity(), mAcc.getCur_ID()));
        }

    }



    public Acc getmAcc() {
        return mAcc;
    }

    public void setmAcc(Acc mAcc) {
        this.mAcc = mAcc;
    }


    /**
     * A field whose value in mAcc is null keeps the text it already had rather than being cleared,
     * while the rate is always written. Related objects are resolved first, so the lookups have
     * objects to show.
     */
    public void    RefreshShow(){
        FillObjectToItemWithID();
        String vActionBarTitle=getString(R.string.AccTitle);
        ((MainActivity)getActivity()).setActionBarTitle(this,vActionBarTitle);
        if(mAcc.getCode()!=null) {
            editTextCode.setText(mAcc.getCode());
        }
        if(mAcc.getNameA()!=null) {
            editTextNameA.setText(mAcc.getNameA());
        }
        if(mAcc.getNameE()!=null) {
            editTextNameE.setText(mAcc.getNameE());
        }
        if(mAcc.getParentAcc()!=null) {
            lookUpparentAcc.setValue(mAcc.getParentAcc());
        }
        if(mAcc.getFinalAcc()!=null) {
            lookUpFinalAcc.setValue(mAcc.getFinalAcc());
        }
        if(mAcc.getCur()!=null) {
            editTextCur.setValue(mAcc.getCur());
        }
        editTextCurRate.setValue(mAcc.getCurRate());
    }

    /**
     * Each lookup sets both the object and its ID: a selected value sets the object and copies its
     * ID, and an empty lookup sets both to null. The rate comes from the rate field, not from the
     * currency. Any exception ends the copy where it happened and is ignored, so the values after
     * that point keep whatever mAcc already held.
     */
    public void    RefreshObjectFromShow(){
        try
        {
            mAcc.setCode(editTextCode.getText().toString());
            mAcc.setNameA(editTextNameA.getText().toString());
            mAcc.setNameE(editTextNameE.getText().toString());

            NameToShow disblayWithObjectparentAcc = lookUpparentAcc.getValue();
            if(disblayWithObjectparentAcc !=null)
            {
                mAcc.setParentAcc( (Acc) disblayWithObjectparentAcc);
                if(mAcc.getParentAcc()!=null)
                    mAcc.setParentAcc_ID(mAcc.getParentAcc().getID());
            }
            else {
                mAcc.setParentAcc(null);
                mAcc.setParentAcc_ID(null);
            }
            NameToShow disblayWithObjectFinalAcc = lookUpFinalAcc.getValue();
            if(disblayWithObjectFinalAcc !=null)
            {
                mAcc.setFinalAcc((FinalAcc) disblayWithObjectFinalAcc);
                if(mAcc.getFinalAcc()!=null)
                    mAcc.setFinalAcc_ID(mAcc.getFinalAcc().getID());
            }
            else {
                mAcc.setFinalAcc(null);
                mAcc.setFinalAcc_ID(null);
            }
            NameToShow disblayWithObjectcur = editTextCur.getValue();
            if(disblayWithObjectcur !=null)
            {
                mAcc.setCur((Cur) disblayWithObjectcur);
                if(mAcc.getCur()!=null)
                    mAcc.setCur_ID(mAcc.getCur().getID());
            }
            else {
                mAcc.setCur(null);
                mAcc.setCur_ID(null);
            }
            mAcc.setCurRate(editTextCurRate.getValue());

        }
        catch (Exception ex)
        {}
    }
}
