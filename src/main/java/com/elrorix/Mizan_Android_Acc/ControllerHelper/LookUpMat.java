/*
 * Looks up materials for a LookUp field, with the barcode button enabled. A name search goes to
 * the server when connected, and to local data when offline or on a connection error. It then
 * opens a selection dialog or refreshes the open one. SearchByBarcode handles a scanned code: it
 * searches local data by barcode and, on a hit, fills the field, moves focus and fires the change
 * callback, as a dialog choice would.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Controller.MatController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LookUpMat extends LookUp {
    public LookUpMat(Context context) {
        super(context);
        // Runs after the base constructor has hidden the barcode button, so this call makes the
        // button visible for every material lookup; the other two constructors do the same.
        super.setWithBarCode(true);
    }

    public LookUpMat(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setWithBarCode(true);
    }

    public LookUpMat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setWithBarCode(true);
    }

    @Override
    protected void getListDate(final boolean prefresh) {
        if (MyResponse.isConnected()) {
            // The typed text is sent as the name filter, and the two listeners below receive the
            // outcome.
            MatController.GetFromServerAndResponseByFilterName(getContext(), editText.getText().toString(), new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(JSONArray response) {
                            Type listType = new TypeToken<List<Mat>>() {
                            }.getType();
                            // Gson turns the JSON array into Mat objects. Each one is a NameToShow
                            // and is listed without filtering.
                            List<Mat> MatList = MyGson.Get().fromJson(response.toString(), listType);
                            List<NameToShow> disblayWithObjects = new ArrayList<>();
                            for (Mat item : MatList
                                    ) {
                                disblayWithObjects.add(item);
                            }

                            // true comes from the dialog's own search box, so the open dialog is
                            // refreshed rather than a second one being created.
                            if (prefresh) {
                                RefreshAlertDialog(disblayWithObjects);
                            } else {
                                CreateAlertDialog(disblayWithObjects, "Select Your Mat");
                            }
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            MyResponse.onErrorResponse(getContext(), error);
                            // Only a connection failure reaches the local name search; any other
                            // error goes to HandlerGeneral with no list.
                            if (ExceptionHandler.IsConnectionException(error)) {
                                List<Mat> MatList = MatController.find((Activity) getContext(), editText.getText().toString());
                                List<NameToShow> disblayWithObjects = new ArrayList<>();
                                for (Mat item : MatList
                                        ) {
                                    disblayWithObjects.add(item);
                                }
                                if (prefresh) {
                                    RefreshAlertDialog(disblayWithObjects);
                                } else {
                                    CreateAlertDialog(disblayWithObjects, "Select Your Mat");
                                }
                            } else {
                                ExceptionHandler.HandlerGeneral((Activity) getContext(), error);
                            }
                        }

                    });
        } else {
            // Used when MyResponse reports no connection, so no request is made at all.
            List<Mat> MatList = MatController.find((Activity) getContext(), editText.getText().toString());
            List<NameToShow> disblayWithObjects = new ArrayList<>();
            for (Mat item : MatList
                    ) {
                disblayWithObjects.add(item);
            }
            if (prefresh) {
                RefreshAlertDialog(disblayWithObjects);
            } else {
                CreateAlertDialog(disblayWithObjects, "Select Your Mat");
            }

        }
    }

    @Override
    public void CallDialogForWaitToGetDate() {
    }

    /**
     * Takes a scanned code, and only local data is searched. The code is first written into the
     * field because the barcode search reads it back from there.
     */
    public void SearchByBarcode(String value) {
        editText.setText(value);
        List<Mat> MatList = MatController.findByBarcode((Activity) getContext(), editText.getText().toString());
        // The first match is used when several materials share the code. With no match the raw
        // code stays in the text, and the tag keeps any earlier item.
        if (MatList.size() >= 1) {
            Mat vMat = MatList.get(0);

            editText.setText(vMat.getMyNameToShow());
            editText.setTag(vMat);
            // Focus moves to the next view before the change callback runs, which is the reverse
            // of the order CreateAlertDialog uses.
            editText.clearFocus();
            if (getNextFocus() != null) {
                getNextFocus().requestFocus();
            }
            if (getOkChangeItem() != null) {
                getOkChangeItem().onClick(editText);
            }

        }
    }
}
