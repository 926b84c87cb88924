/*
 * A dialog fragment that lists a report's column descriptions in a RecyclerView built in code,
 * with a single OK button that only closes it.
 */
package com.elrorix.Mizan_Android_Acc.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.HeaderReportAdapter;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a report's section header: each column's title and value, listed by HeaderReportAdapter.
 * A null list shows an empty dialog.
 */
public class AlertDialogHeaderReport extends DialogFragment {
    /**
     * Starts empty, so the adapter never receives null.
     */
    private List<ReportColumDescription> ReportColumDescriptions = new ArrayList<>();

    public void setReportColumDescriptions(List<ReportColumDescription> reportColumDescriptions) {
        // A null argument is ignored, and the earlier list, possibly the empty one, stays.
        if (reportColumDescriptions != null) {
            ReportColumDescriptions = reportColumDescriptions;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is handed over when the dialog is built, so replacing the field afterwards does
        // not reach an adapter that already exists.
        recyclerView.setAdapter(new HeaderReportAdapter(ReportColumDescriptions, getActivity()));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.header_report_title)
                .setView(recyclerView)
                .setPositiveButton(R.string.OK, null)
                .create();
    }
}
