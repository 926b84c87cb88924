/*
 * Supplies the salesman choices for a lookup field, filtered by the text currently in editText.
 * getListDate asks the server through SalesmanController when MyResponse reports a connection. It
 * reads the local store through SalesmanController.find when there is no connection, or when the
 * server call fails with a connection error. Every path ends the same way: each Salesman is copied
 * into a NameToShow list, which either refreshes the open dialog or builds a new one, as prefresh
 * selects. CallDialogForWaitToGetDate is overridden with an empty body.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Controller.SalesmanController;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LookUpSalesman extends LookUp {

    public LookUpSalesman(Context context) {
        super(context);
    }

    public LookUpSalesman(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LookUpSalesman(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context,attrs,defStyleAttr);
    }


    /**
     * prefresh true means a dialog already exists and only its items are replaced; false creates
     * the dialog with its title. In the network case the result arrives later through a listener,
     * so this method returns before any dialog changes.
     */
    @Override
    protected void  getListDate( final boolean prefresh )
    {
        if(MyResponse.isConnected())
        {

            SalesmanController.GetFromServerAndResponseByFilterName(getContext(), editText.getText().toString(), new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {

                    // The anonymous TypeToken subclass keeps the generic List<Salesman> type,
                    // which Gson needs in order to build Salesman objects rather than untyped
                    // maps.
                    Type listType = new TypeToken<List<Salesman>>(){}.getType();
                    List<Salesman> SalesmanList = MyGson.Get().fromJson(response.toString(), listType);
                    List<NameToShow> disblayWithObjects=new ArrayList<>();
                    for (Salesman item: SalesmanList)
                    {
                        disblayWithObjects.add(item);
                    }

                    if(prefresh)
                        RefreshAlertDialog(disblayWithObjects);
                    else {
                        CreateAlertDialog(disblayWithObjects,"Select Your Salesman");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error is reported first; the code then decides whether a local fallback
                    // applies.
                    MyResponse.onErrorResponse(getContext(), error);

                    if(ExceptionHandler.IsConnectionException(error))
                    {
                        // The local fallback filters by the same text as the server request. The
                        // cast requires the lookup's context to be an Activity.
                        List<Salesman> SalesmanList = SalesmanController.find((Activity) getContext(), editText.getText().toString());
                        List<NameToShow> disblayWithObjects=new ArrayList<>();
                        for (Salesman item: SalesmanList)
                        {
                            disblayWithObjects.add(item);
                        }
                        if(prefresh)
                            RefreshAlertDialog(disblayWithObjects);
                        else {
                            CreateAlertDialog(disblayWithObjects,"Select Your Salesman");
                        }
                    }
                    else {
                        // Errors that are not connection errors go to the general handler, and no
                        // dialog is created or refreshed.
                        ExceptionHandler.HandlerGeneral((Activity) getContext(), error);
                    }

                }
            });

        }

        else {
            List<Salesman> SalesmanList = SalesmanController.find((Activity) getContext(), editText.getText().toString());
            List<NameToShow> disblayWithObjects=new ArrayList<>();
            for (Salesman item: SalesmanList)
            {
                disblayWithObjects.add(item);
            }
            if(prefresh)
                RefreshAlertDialog(disblayWithObjects);
            else {
                CreateAlertDialog(disblayWithObjects,"Select Your Salesman");
            }
        }


    }

    @Override
    public void CallDialogForWaitToGetDate (  ){
    }


}
