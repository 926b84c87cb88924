/*
 * Lists the columns of a report row, one card per column. Each card shows the column header text
 * in a TextView and the row's value in an EditText, both read through getDataAsString(null).
 * Binding only reads the list; nothing here writes edited text back.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;

import java.util.List;

public class HeaderReportAdapter extends RecyclerView.Adapter<HeaderReportAdapter.HeaderReportViewHolder> {


    /**
     * Column descriptions supplied by the caller and used as given; their size sets the item
     * count.
     */
    List<ReportColumDescription> reportColumDescription;
    Activity activity;



    /**
     * Caches the title TextView and the value EditText of one item_header_report card.
     */
    public static class HeaderReportViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView HeaderTextView;
        EditText ValueEditText;
        HeaderReportViewHolder(View itemView) {
            super(itemView);
            cv = (CardView)itemView.findViewById(R.id.cardview);
            HeaderTextView = (TextView)itemView.findViewById(R.id.title);
            ValueEditText = (EditText)itemView.findViewById(R.id.value);
        }


    }




    /**
     * Keeps the caller's list reference, so later changes to that list show after the adapter is
     * notified.
     */
    public HeaderReportAdapter(List<ReportColumDescription> pReportColumDescription,Activity pActivity) {

        activity=pActivity;
        this.reportColumDescription=pReportColumDescription;
    }

    @Override
    public HeaderReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_report, viewGroup, false);
        HeaderReportViewHolder evh = new HeaderReportViewHolder(v);
        return evh;
    }

    @Override
    public void onBindViewHolder(HeaderReportViewHolder ViewHolder, int position) {

        ViewHolder.HeaderTextView.setText(reportColumDescription.get(position).getHeaderCellDescription().getDataAsString(null));
        ViewHolder.ValueEditText.setText(reportColumDescription.get(position).getRowCellDescription().getDataAsString(null));

    }

    @Override
    public int getItemCount() {
        return reportColumDescription.size();
    }
}
