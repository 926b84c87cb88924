/*
 * Hosts the app's screens in one activity with a toolbar, a navigation drawer and the content1
 * container, and starts SyncService when created. The drawer keeps two lists in step: the titles
 * in drawerAdapter and the {tag, payload} pairs in drawerItems. A click at a position passes that
 * pair to openFragment. openFragment maps a tag to a new fragment and its arguments, sometimes
 * popping the back stack first, and pushes it under the tag as its back-stack name, which the
 * screens' own popBackStack calls rely on. Barcode scans return through onActivityResult. Bill
 * printing builds a PDF and sends its page images to the saved printer.
 */
package com.elrorix.Mizan_Android_Acc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrorix.Mizan_Android_Acc.BixolonPrinter.BixolonActivity;
import com.elrorix.Mizan_Android_Acc.BixolonPrinter.PrinterConnectActivity;
import com.elrorix.Mizan_Android_Acc.Controller.BillTypeController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryTypeController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpMat;
import com.elrorix.Mizan_Android_Acc.Fragment.AccFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.AgentFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillHeadersFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillItemFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryHeadersFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryItemFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryHeadersFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryItemFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.FetchBillHeadersFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.FetchCEntryHeadersFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.FetchEntryHeadersFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.ReportBillFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.ReportEntryItemFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.SetPrintSettingsFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.TreeFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.UpdatedataFragment;
import com.elrorix.Mizan_Android_Acc.Interface.BaseTreeNode;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Agent;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Service.SyncService;
import com.elrorix.Mizan_Android_Acc.helper.DirectPrint;
import com.elrorix.Mizan_Android_Acc.helper.PdfGenerator;
import com.elrorix.Mizan_Android_Acc.helper.TreeNode;
import com.elrorix.Mizan_Android_Acc.helper.localization;
import com.itextpdf.text.PageSize;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host of every screen after login: a toolbar, the drawer of the root screens and the fragment
 * container content1. Screens open each other through openFragment by a tag.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Closed after each screen opens or the printer chooser starts.
     */
    DrawerLayout drawerLayout;
    /**
     * Holds only the titles. Position i here matches drawerItems.get(i), which addDrawerItem keeps
     * true by adding to both.
     */
    ArrayAdapter<String> drawerAdapter;
    /** Each drawer item: the tag it opens and its payload, in the order of the titles. */
    final List<Object[]> drawerItems = new ArrayList<>();
    /**
     * The request code that onActivityResult matches to recognise a scan result.
     */
    static final int REQUEST_BARCODE = 1;
    /** The material lookup that asked for the running barcode scan. */
    LookUpMat barcodeLookUpMat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).OnCreateActivity();
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        // Called after the listener is added, so the toolbar icon matches the drawer's current
        // open or closed state.
        toggle.syncState();
        ListView drawerList = findViewById(R.id.drawer_list);
        // Starts empty; loadNavigationDrawer fills it.
        drawerAdapter = new ArrayAdapter<>(this, R.layout.hs_simple_drop_down_item_1line, new ArrayList<String>());
        drawerList.setAdapter(drawerAdapter);
        // The clicked position indexes drawerItems, whose element [0] is the tag and element [1]
        // is the payload.
        drawerList.setOnItemClickListener((parent, view, position, id) ->
                openFragment((String) drawerItems.get(position)[0], "content1", drawerItems.get(position)[1]));
        loadNavigationDrawer();
        // Runs on every onCreate. Starting a service that is already running delivers a new start
        // request to it rather than making a second one.
        startService(new Intent(this, SyncService.class));
    }

    /** Rebuilds the drawer from the local data: the root screens that nothing else opens. */
    public void loadNavigationDrawer() {
        // Both lists are cleared together so their indices stay aligned. This allows the method to
        // be called again to rebuild the drawer after the local data changes.
        drawerItems.clear();
        drawerAdapter.clear();
        addDrawerItem(getString(R.string.updatedata), "Updatedata", null);
        // The tree screen's root is a new Acc flagged as root, wrapped in a TreeNode.
        Acc treeRoot = new Acc();
        treeRoot.setRoot(true);
        addDrawerItem(getString(R.string.Tree), "Tree", new TreeNode<BaseTreeNode>(treeRoot));
        addDrawerItem(getString(R.string.AccTitle), "Acc", null);
        addDrawerItem(getString(R.string.EntryHeaders), "EntryHeaders", null);
        addDrawerItem(getString(R.string.ReportEntryItem), "ReportEntryItem", null);
        // One item per bill type and one per entry type, in the order the controllers return them,
        // each carrying its type as the payload.
        for (BillType billType : BillTypeController.find(this))
            addDrawerItem(localization.SwitchStrings(billType.getNameA(), billType.getNameE()), "BillHeaders", billType);
        for (EntryType entryType : EntryTypeController.find(this))
            addDrawerItem(localization.SwitchStrings(entryType.getMenuNameA(), entryType.getMenuNameE()), "CEntryHeaders", entryType);
        addDrawerItem(getString(R.string.printer), "Printer", null);
        drawerAdapter.notifyDataSetChanged();
    }

    void addDrawerItem(String title, String tag, Object payload) {
        drawerItems.add(new Object[]{tag, payload});
        drawerAdapter.add(title);
    }

    /**
     * Opens the screen a tag names, with the payload under the argument that screen reads, and
     * keeps the screen before on the back stack.
     */
    public void openFragment(String tag, String container, Object payload) {
        Fragment fragment;
        Bundle arguments = new Bundle();
        // Each case creates the fragment and fills only the argument keys that fragment reads. The
        // cases that fall through share the fragment and its arguments.
        switch (tag) {
            case "Updatedata":
                fragment = new UpdatedataFragment();
                break;
            case "Tree":
                fragment = new TreeFragment();
                arguments.putSerializable("TreeNodeRoot", (TreeNode<?>) payload);
                break;
            case "Acc": // the drawer's account card starts a new account
                fragment = new AccFragment();
                // With no payload, as from the drawer, a blank account is passed.
                arguments.putSerializable("Acc", payload == null ? new Acc() : (Acc) payload);
                break;
            case "Agent": // the account card's "make it agent" passes its account
                fragment = new AgentFragment();
                Agent agent = new Agent();
                agent.setAcc((Acc) payload);
                // The agent is filled from the account it was given.
                agent.FillAgentFromAcc();
                arguments.putSerializable("Agent", agent);
                break;
            case "EntryHeaders":
                fragment = new EntryHeadersFragment();
                break;
            // Both tags pop the existing "Entry" screen and everything above it. They then fall
            // through with the tag renamed to "Entry", so the new screen is again found by the
            // "Entry" name that EntryFragment.BackToList pops.
            case "EntryFromEntryHeader": // back from the header or a line: in place of the entry screen that opened them
            case "EntryFromEntryItem":
                getSupportFragmentManager().popBackStack("Entry", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                tag = "Entry";
            case "Entry":
                fragment = new EntryFragment();
                arguments.putSerializable("Entry", (Entry) payload);
                break;
            case "EntryHeader":
                fragment = new EntryHeaderFragment();
                arguments.putSerializable("Entry", (Entry) payload);
                break;
            case "EntryItem":
                fragment = new EntryItemFragment();
                arguments.putSerializable("Entry", (Entry) payload);
                break;
            case "FetchEntryHeaders":
                fragment = new FetchEntryHeadersFragment();
                // The fetch screen always starts with an empty list.
                arguments.putSerializable("EntryList", new ArrayList<Entry>());
                break;
            case "ReportEntryItem":
                fragment = new ReportEntryItemFragment();
                break;
            case "BillHeaders":
                fragment = new BillHeadersFragment();
                arguments.putSerializable("BillType", (BillType) payload);
                break;
            case "FetchBillHeaders":
                fragment = new FetchBillHeadersFragment();
                arguments.putSerializable("BillType", (BillType) payload);
                break;
            // Flag 0 is not inclusive: every screen above the "BillHeaders" entry is popped, but
            // the list stays. The new BillFragment is then pushed under whichever of these four
            // tags was used.
            case "Bill": // the bill screen sits right above its list: coming back to it drops the screens between
            case "BillFromBillHeader":
            case "BillFromBillItem":
            case "BillFromAddBillitems":
                getSupportFragmentManager().popBackStack("BillHeaders", 0);
                fragment = new BillFragment();
                arguments.putSerializable("Bill", (Bill) payload);
                // The bill's type is passed beside the bill, so the payload must be a Bill with
                // its type set.
                arguments.putSerializable("BillType", ((Bill) payload).getBillType());
                break;
            case "BillHeader":
                fragment = new BillHeaderFragment();
                arguments.putSerializable("Bill", (Bill) payload);
                arguments.putSerializable("BillType", ((Bill) payload).getBillType());
                break;
            case "BillItem":
            case "BillItemFromAddBillItems":
                fragment = new BillItemFragment();
                arguments.putSerializable("Bill", (Bill) payload);
                arguments.putSerializable("BillType", ((Bill) payload).getBillType());
                // The simple class name of the screen now in content1, so the line screen knows
                // which screen opened it. Some fragment must be showing in content1, or this
                // throws a NullPointerException.
                arguments.putString("FragmentName", getSupportFragmentManager().findFragmentById(R.id.content1).getClass().getSimpleName());
                break;
            case "AddBillItems":
            case "AddBillItemsFromBillItem":
                fragment = new AddBillItemsFragment();
                arguments.putSerializable("Bill", (Bill) payload);
                break;
            case "SetPrintSettings":
                fragment = new SetPrintSettingsFragment();
                arguments.putSerializable("BillType", (BillType) payload);
                break;
            // Returns before the transaction, so the printer chooser adds nothing to the fragment
            // back stack.
            case "Printer": // an activity: the printer choice
                drawerLayout.closeDrawers();
                startActivity(new Intent(this, BixolonActivity.class));
                return;
            case "ReportBill":
                fragment = new ReportBillFragment();
                arguments.putSerializable("Bill", (Bill) payload);
                break;
            case "CEntryHeaders":
                fragment = new CEntryHeadersFragment();
                arguments.putSerializable("EntryType", (EntryType) payload);
                break;
            case "CEntryFromCEntryHeader": // back from the header: in place of the journal-entry screen that opened it
                // Same pattern as the entry tags: the old "CEntry" screen and those above it are
                // popped, and the rebuilt screen goes back under the "CEntry" name.
                getSupportFragmentManager().popBackStack("CEntry", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                tag = "CEntry";
            case "CEntry":
                fragment = new CEntryFragment();
                arguments.putSerializable("CEntry", (CEntry) payload);
                arguments.putSerializable("EntryType", ((CEntry) payload).getEntryType());
                break;
            case "CEntryHeader":
                fragment = new CEntryHeaderFragment();
                arguments.putSerializable("CEntry", (CEntry) payload);
                arguments.putSerializable("EntryType", ((CEntry) payload).getEntryType());
                break;
            case "CEntryItem":
                fragment = new CEntryItemFragment();
                arguments.putSerializable("CEntry", (CEntry) payload);
                break;
            case "FetchCEntryHeaders":
                fragment = new FetchCEntryHeadersFragment();
                // This case expects a CEntry payload and passes only its EntryType.
                arguments.putSerializable("EntryType", ((CEntry) payload).getEntryType());
                break;
            default:
                // Any tag not listed here fails at once instead of showing nothing.
                throw new IllegalArgumentException(tag);
        }
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(getResources().getIdentifier(container, "id", getPackageName()), fragment, tag)
                .addToBackStack(tag).commit();
        // The drawer is closed after every screen change, even when it is already closed.
        drawerLayout.closeDrawers();
    }

    public void setActionBarTitle(Fragment fragment, String title) {
        getSupportActionBar().setTitle(title);
    }

    public void goback() {
        // Pops only the topmost back-stack entry.
        getSupportFragmentManager().popBackStack();
    }

    /** Scans a barcode for the add-items screen shown; onActivityResult hands the code to it. */
    public void GoToBarcode() {
        // With no lookup, the scan result goes to the AddBillItemsFragment in content1.
        GoToBarcode(null);
    }

    /** Scans a barcode with the scanner app; onActivityResult hands the code to the lookup. */
    public void GoToBarcode(LookUpMat lookUpMat) {
        // Stored before the scan starts, so onActivityResult knows where to deliver the code. Each
        // call replaces the value.
        barcodeLookUpMat = lookUpMat;
        try {
            // An implicit intent for the scanner app's SCAN action. If no app handles it,
            // ActivityNotFoundException is caught and a toast is shown instead.
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_BARCODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.lookup_no_scanner, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when it carries this request code, RESULT_OK and data. A cancelled
        // scan does nothing.
        if (requestCode == REQUEST_BARCODE && resultCode == RESULT_OK && data != null && barcodeLookUpMat != null) {
            barcodeLookUpMat.SearchByBarcode(data.getStringExtra("SCAN_RESULT"));
        } else if (requestCode == REQUEST_BARCODE && resultCode == RESULT_OK && data != null) {
            ((AddBillItemsFragment) getSupportFragmentManager().findFragmentById(R.id.content1)).SearchByBarcode(data.getStringExtra("SCAN_RESULT"));
        }
    }

    /**
     * Prints the bill: a PDF of its report under the app's files, its pages rendered to images for
     * the printer saved in "Main". With no printer saved, the printer choice opens instead.
     */
    public void GeneratePdfAndPrintit(Bill bill) {
        // The "Main" preferences hold the saved printer's "address" and "logicalName".
        SharedPreferences printer = getSharedPreferences("Main", MODE_PRIVATE);
        // Printing needs a saved address; without one, only the printer chooser starts.
        if (!printer.contains("address")) {
            startActivity(new Intent(this, BixolonActivity.class));
            return;
        }
        try {
            // The bill's report data comes from ReportBillFragment.getObjectBillToReport.
            PdfGenerator pdfGenerator = new PdfGenerator(ReportBillFragment.getObjectBillToReport(this, bill));
            // Always the same file under the app's external files directory, so each print
            // overwrites the previous PDF.
            pdfGenerator.setDestinationPath(new File(getExternalFilesDir(null), "Bill.pdf").getPath());
            pdfGenerator.setPageSize(PageSize.A4);
            pdfGenerator.createPdf();
            // RenderPages is given the PDF path and 576. It leaves the page images in
            // DirectPrint.pagesImages, whose values are sent to the printer below.
            DirectPrint.RenderPages(pdfGenerator.getDestinationPath(), 576);
            PrinterConnectActivity.printDocs(printer.getString("logicalName", ""), printer.getString("address", ""), this,
                    new ArrayList<>(DirectPrint.pagesImages.values()));
        } catch (Exception e) {
            Toast.makeText(this, R.string.print_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MyApplication) getApplication()).OnDestroyActivity();
    }
}
