/*
 * Base for the report screens. onCreateView gives a new TableMainLayout as the whole view and
 * turns on the options menu. The menu routes "header" to the layout's dialog and "print" to the
 * subclass's GeneratePdfAndPrintit. Subclasses supply both abstract methods.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.Report.TableMainLayout;

/**
 * A report shown as a TableMainLayout: the subclass fills it in PrepareDataToReport. Its menu shows
 * the report's header rows and prints it.
 */
public abstract class ReportFragment extends Fragment {
    TableMainLayout tableMainLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for the report menu to appear and for onOptionsItemSelected to be called.
        setHasOptionsMenu(true);
        // Created again on each onCreateView. The menu actions use this field, so they assume the
        // view exists.
        tableMainLayout = new TableMainLayout(getActivity());
        return tableMainLayout;
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract void PrepareDataToReport();

    public abstract void GeneratePdfAndPrintit();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps only the report's two items, dropping those left by other screens.
        menu.clear();
        inflater.inflate(R.menu.menu_report, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_report_header) {
            tableMainLayout.ShowDialogForHeader();
        } else if (item.getItemId() == R.id.action_print) {
            GeneratePdfAndPrintit();
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }
}
