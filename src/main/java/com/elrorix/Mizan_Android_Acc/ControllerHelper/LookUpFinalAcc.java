package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Controller.FinalAccController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.Model.FinalAcc;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Looks up final accounts for a LookUp field by the typed name. It asks the server when connected,
 * and falls back to local data when offline or on a connection error. Any other request error goes
 * to the general handler and shows no list. Every match is listed unfiltered, in a new selection
 * dialog or, when prefresh is true, in the dialog already open.
 */
public class LookUpFinalAcc extends LookUp {
    public LookUpFinalAcc(Context context) {
        super(context);
    }

    public LookUpFinalAcc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LookUpFinalAcc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getListDate(final boolean prefresh) {
        if (MyResponse.isConnected()) {
            // The typed text is sent as the name filter, and the two listeners below receive the
            // outcome.
            FinalAccController.GetFromServerAndResponseByFilterName(getContext(), editText.getText().toString(), new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(JSONArray response) {
                            // The raw response is handed to MyResponse before it is parsed into
                            // FinalAcc objects.
                            MyResponse.onSuccessResponse(getContext(), response);
                            Type listType = new TypeToken<List<FinalAcc>>() {
                            }.getType();
                            List<FinalAcc> FinalAccList = MyGson.Get().fromJson(response.toString(), listType);
                            List<NameToShow> disblayWithObjects = new ArrayList<>();
                            for (FinalAcc item : FinalAccList
                                    ) {
                                disblayWithObjects.add(item);
                            }

                            // true comes from the dialog's own search box, so the open dialog is
                            // refreshed rather than a second one being created.
                            if (prefresh) {
                                RefreshAlertDialog(disblayWithObjects);
                            } else {
                                CreateAlertDialog(disblayWithObjects, "Select Your FinalAcc");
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
                                List<FinalAcc> FinalAccList = FinalAccController.find((Activity) getContext(), editText.getText().toString());
                                List<NameToShow> disblayWithObjects = new ArrayList<>();
                                for (FinalAcc item : FinalAccList
                                        ) {
                                    disblayWithObjects.add(item);
                                }
                                if (prefresh) {
                                    RefreshAlertDialog(disblayWithObjects);
                                } else {
                                    CreateAlertDialog(disblayWithObjects, "Select Your FinalAcc");
                                }
                            } else {
                                // No dialog is opened or refreshed on this branch.
                                ExceptionHandler.HandlerGeneral((Activity) getContext(), error);
                            }
                        }

                    });
        } else {
            // Used when MyResponse reports no connection, so no request is made at all.
            List<FinalAcc> FinalAccList = FinalAccController.find((Activity) getContext(), editText.getText().toString());
            List<NameToShow> disblayWithObjects = new ArrayList<>();
            for (FinalAcc item : FinalAccList
                    ) {
                disblayWithObjects.add(item);
            }
            if (prefresh) {
                RefreshAlertDialog(disblayWithObjects);
            } else {
                CreateAlertDialog(disblayWithObjects, "Select Your FinalAcc");
            }

        }
    }

    @Override
    public void CallDialogForWaitToGetDate() {
    }
}
