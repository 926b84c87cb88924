/*
 * Looks up accounts for a LookUp field by the typed name. When connected it asks the server; when
 * offline it searches local data. A server connection error also falls back to the local search,
 * while any other error goes to the general handler and no list is shown. Each path that produces
 * a list applies the Justparent filter. It then either opens a selection dialog or, when prefresh
 * is true, refreshes the dialog already open.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LookUpAcc extends LookUp {
    public LookUpAcc(Context context) {
        super(context);
    }

    public LookUpAcc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LookUpAcc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isJustparent() {
        return Justparent;
    }

    public void setJustparent(boolean justparent) {
        Justparent = justparent;
    }

    /**
     * JustAgent is sent only with the server query; the local find calls take just the name.
     */
    boolean JustAgent = false;
    boolean Justparent = false;

    @Override
    protected void getListDate(final boolean prefresh) {
        if (MyResponse.isConnected()) {
            // The typed text is the name filter, and JustAgent is passed to the server query as
            // well.
            AccController.GetFromServerAndResponseByFilterName(getContext(), editText.getText().toString(), JustAgent, new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(JSONArray response) {
                            MyResponse.onSuccessResponse(getContext(), response);
                            // Gson needs the TypeToken to turn the JSON array into a typed List of
                            // Acc.
                            Type listType = new TypeToken<List<Acc>>() {
                            }.getType();
                            List<Acc> AccList = MyGson.Get().fromJson(response.toString(), listType);
                            List<NameToShow> disblayWithObjects = new ArrayList<>();
                            for (Acc item : AccList
                                    ) {
                                // With Justparent false every account is kept. With it true, an
                                // account whose getMaster() equals false is dropped and one whose
                                // master is true is kept.
                                if (!isJustparent() || !item.getMaster().equals(false)) {
                                    disblayWithObjects.add(item);
                                }
                            }


                            // prefresh is true only when the search started from the dialog's own
                            // search box, so the open dialog is updated instead of a second one
                            // being created.
                            if (prefresh) {
                                RefreshAlertDialog(disblayWithObjects);
                            } else {
                                CreateAlertDialog(disblayWithObjects, "Select Your Acc");
                            }
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            MyResponse.onErrorResponse(getContext(), error);
                            // Only a connection failure falls back to local data, so the lookup
                            // still returns matches when the request cannot reach the server.
                            if (ExceptionHandler.IsConnectionException(error)) {
                                List<Acc> AccList = AccController.find((Activity) getContext(), editText.getText().toString());
                                List<NameToShow> disblayWithObjects = new ArrayList<>();
                                for (Acc item : AccList
                                        ) {
                                    if (!isJustparent() || !item.getMaster().equals(false)) {
                                        disblayWithObjects.add(item);
                                    }
                                }
                                if (prefresh) {
                                    RefreshAlertDialog(disblayWithObjects);
                                } else {
                                    CreateAlertDialog(disblayWithObjects, "Select Your Acc");
                                }
                            } else {
                                // No dialog is opened or refreshed on this branch.
                                ExceptionHandler.HandlerGeneral((Activity) getContext(), error);
                            }
                        }

                    });
        } else {
            // The offline path applies the same Justparent filter as the other two.
            List<Acc> AccList = AccController.find((Activity) getContext(), editText.getText().toString());
            List<NameToShow> disblayWithObjects = new ArrayList<>();
            for (Acc item : AccList
                    ) {
                if (!isJustparent() || !item.getMaster().equals(false))
                disblayWithObjects.add(item);
            }
            if (prefresh) {
                RefreshAlertDialog(disblayWithObjects);
            } else {
                CreateAlertDialog(disblayWithObjects, "Select Your Acc");
            }

        }
    }

    @Override
    public void CallDialogForWaitToGetDate() {
    }

    public boolean isJustAgent() {
        return JustAgent;
    }

    public void setJustAgent(boolean justAgent) {
        JustAgent = justAgent;
        // Setting either value also turns on the add option for dialogs created afterwards;
        // nothing in this class turns it back off.
        setWithAdd(true);
    }
}
