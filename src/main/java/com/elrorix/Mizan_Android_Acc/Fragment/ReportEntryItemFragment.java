/*
 * Loads entry items from the server and shows them in a report table. It then writes that same
 * table to a PDF file. Tapping a row loads the entry that item belongs to, marks the tapped item
 * in it and opens the entry screen. onCreateView must create tableMainLayout and store activity
 * before the asynchronous request starts, because fillDateInTable and the row-click callbacks use
 * both fields. The progress field is shared between a row tap and the callbacks that dismiss its
 * dialog.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_Acc.Controller.EntryController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryItemController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;
import com.elrorix.Mizan_Android_Acc.Report.ReportTableRowClick;
import com.elrorix.Mizan_Android_Acc.Report.TableMainLayout;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ObjectTableForReport;
import com.elrorix.Mizan_Android_Acc.helper.PdfGenerator;
import com.itextpdf.text.PageSize;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportEntryItemFragment extends Fragment {
    TableMainLayout tableMainLayout;
    Activity activity;
    ProgressDialog progress;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.Report));

        // The layout is returned as the view at once and only filled when the response arrives, so
        // it stays empty until then or on error.
        tableMainLayout = new TableMainLayout(getActivity());
        activity = getActivity();
        List<EntryItem> vEntryItemList = new ArrayList<>();

        EntryItemController.GetFromServerAndResponse(activity, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                MyResponse.onSuccessResponse(getActivity(), response);
                Gson gson = MyGson.Get();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // EntryItem objects rather than generic maps.
                Type listType = new TypeToken<ArrayList<EntryItem>>() {
                }.getType();
                // It is declared as ArrayList<Object> so it can be passed as List<Object>; the
                // elements are still EntryItem instances, which the row-click check relies on.
                ArrayList<Object> vEntryItemList = gson.fromJson(response.toString(), listType);
                fillDateInTable(vEntryItemList);

                try {
                    // The PDF is built from the table data set by fillDateInTable, so this has to
                    // run after that call.
                    PdfGenerator pdfgenerater = new PdfGenerator(tableMainLayout.getObjectTableForReport());
                    // Any failure while writing the file is only printed, and the on-screen table
                    // stays as it is.
                    pdfgenerater.setDestinationPath(Environment.getExternalStorageDirectory().getPath() + "/test.pdf");
                    pdfgenerater.setPageSize(PageSize.A4);
                    pdfgenerater.setTableColumnsNum(1);
                    pdfgenerater.createPdf();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyResponse.onErrorResponse(getActivity(), error);

            }
        });



        return tableMainLayout;
    }

    /**
     * Builds the column list in display order and hands the rows to tableMainLayout, which stores
     * the ObjectTableForReport that the PDF step later reads.
     */
    public void fillDateInTable(List<Object> pEntryItemList) {
        List<ReportColumDescription> reportColumDescriptions = new ArrayList<>();
        ReportColumDescription reportColumDescription;
        reportColumDescription = new ReportColumDescription("CDebit", "CDebit");
        reportColumDescriptions.add(reportColumDescription);
        reportColumDescription = new ReportColumDescription("CCredit", "CCredit");
        reportColumDescriptions.add(reportColumDescription);
        reportColumDescription = new ReportColumDescription("Descr", "Descr");
        // A width weight of 2 makes Descr wider than the columns left at the default weight;
        // Remarks gets the same weight below.
        reportColumDescription.setWidthWeight(2);
        reportColumDescriptions.add(reportColumDescription);
        // The row cells read declared fields of EntryItem: the names are shown from acc and cur.
        reportColumDescription = new ReportColumDescription("Acc_Name", "acc");
        reportColumDescriptions.add(reportColumDescription);

        reportColumDescription = new ReportColumDescription("Cur_Name", "cur");
        reportColumDescriptions.add(reportColumDescription);

        reportColumDescription = new ReportColumDescription("Debit", "Debit");
        reportColumDescriptions.add(reportColumDescription);

        reportColumDescription = new ReportColumDescription("Credit", "Credit");
        reportColumDescriptions.add(reportColumDescription);

        reportColumDescription = new ReportColumDescription("Remarks", "Remarks");
        reportColumDescription.setWidthWeight(2);
        reportColumDescriptions.add(reportColumDescription);


        ReportColumDescription reportColumDescription1 = new ReportColumDescription();
        ObjectTableForReport objectTableForReport = new ObjectTableForReport(pEntryItemList, reportColumDescriptions, reportColumDescription1, null);
        tableMainLayout.fillDataInTable(objectTableForReport, new ReportTableRowClick() {
            @Override
            public void onClick(Object object) {
                // Rows hold the objects from the list, so the check guards the cast before reading
                // Entry_ID and ID.
                if (object instanceof EntryItem) {
                    final EntryItem vEntryItem = (EntryItem) object;
                    // The dialog is kept in a field so that both the success and the error
                    // callbacks can dismiss it.
                    progress = ProgressDialog.show(activity, activity.getResources().getString(R.string.Refresh_Tree), activity.getResources().getString(R.string.Refresh_Tree), true);
                    EntryController.GetFromServerAndResponse(activity, vEntryItem.getEntry_ID(), new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            MyResponse.onSuccessResponse(getActivity(), response);
                            Gson gson = MyGson.Get();
                            // The response is a single entry object, parsed whole with its items.
                            Entry vEntry = gson.fromJson(response.toString(), Entry.class);
                            vEntry.setEntryItemChecked(true);
                            // This finds the tapped item's position by comparing IDs and stops at
                            // the first match. For example, with item IDs 5, 7 and 9 and a tap on
                            // 7, setChecked(1) is called. If nothing matches, no index is set.
                            for (int i = 0; i < vEntry.getEntryItems().size(); i++) {
                                if (vEntry.getEntryItems().get(i).getID().equals(vEntryItem.getID())) {
                                    vEntry.setChecked(i);
                                    break;
                                }
                            }

                            // The dialog is dismissed before opening the Entry fragment so it does
                            // not stay over the new screen.
                            if (progress != null && progress.isShowing())
                                progress.dismiss();
                            ((MainActivity) getActivity()).openFragment("Entry", "content1", vEntry);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            MyResponse.onErrorResponse(getActivity(), error);
                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }
                            // The error goes both to MyResponse and to ExceptionHandler.
                            ExceptionHandler.HandlerGeneral(activity, error);
                        }
                    });
                }
            }
        }, null);
    }
}
