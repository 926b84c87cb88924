/*
 * Looks up cost centers for a LookUp field by the typed name. It queries the server when
 * connected, and local data when offline or when the request fails with a connection error. Any
 * other request error goes to the general handler and no list is shown. Results are not filtered:
 * each one appears in a new selection dialog or, when prefresh is true, in the dialog already
 * open.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Controller.CostCenterController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LookUpCostCenter extends LookUp {
    public LookUpCostCenter(Context context) {
        super(context);
    }

    public LookUpCostCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LookUpCostCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getListDate(final boolean prefresh) {
        if (MyResponse.isConnected()) {
            // The typed text is sent as the name filter, and the two listeners below receive the
            // outcome.
            CostCenterController.GetFromServerAndResponseByFilterName(getContext(), editText.getText().toString(), new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(JSONArray response) {
                            Type listType = new TypeToken<List<CostCenter>>() {
                            }.getType();
                            // The JSON array is parsed by Gson into CostCenter objects. Each one
                            // is a NameToShow, so it is added to the display list as is.
                            List<CostCenter> CostCenterList = MyGson.Get().fromJson(response.toString(), listType);
                            List<NameToShow> disblayWithObjects = new ArrayList<>();
                            for (CostCenter item : CostCenterList
                                    ) {
                                disblayWithObjects.add(item);
                            }

                            // true comes from the dialog's own search box, so the open dialog is
                            // refreshed rather than a second one being created.
                            if (prefresh) {
                                RefreshAlertDialog(disblayWithObjects);
                            } else {
                                CreateAlertDialog(disblayWithObjects, "Select Your CostCenter");
                            }
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            MyResponse.onErrorResponse(getContext(), error);
                            // Only a connection failure reaches the local search, which looks up
                            // the same typed name in local data.
                            if (ExceptionHandler.IsConnectionException(error)) {
                                List<CostCenter> CostCenterList = CostCenterController.find((Activity) getContext(), editText.getText().toString());
                                List<NameToShow> disblayWithObjects = new ArrayList<>();
                                for (CostCenter item : CostCenterList
                                        ) {
                                    disblayWithObjects.add(item);
                                }
                                if (prefresh) {
                                    RefreshAlertDialog(disblayWithObjects);
                                } else {
                                    CreateAlertDialog(disblayWithObjects, "Select Your CostCenter");
                                }
                            } else {
                                // No dialog is opened or refreshed on this branch.
                                ExceptionHandler.HandlerGeneral((Activity) getContext(), error);
                            }
                        }

                    });
        } else {
            // Used when MyResponse reports no connection, so no request is made at all.
            List<CostCenter> CostCenterList = CostCenterController.find((Activity) getContext(), editText.getText().toString());
            List<NameToShow> disblayWithObjects = new ArrayList<>();
            for (CostCenter item : CostCenterList
                    ) {
                disblayWithObjects.add(item);
            }
            if (prefresh) {
                RefreshAlertDialog(disblayWithObjects);
            } else {
                CreateAlertDialog(disblayWithObjects, "Select Your CostCenter");
            }

        }
    }

    @Override
    public void CallDialogForWaitToGetDate() {
    }
}
