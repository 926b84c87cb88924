/*
 * Runs the app's bill screens end to end under Robolectric against a local BackOfficeServer. Most
 * tests log in, download data and open the sales invoices, then work the UI through the helpers
 * below. They check screens, the local database, the server's answers, shared preferences and
 * printer logs. The helpers share the fields server and main, set by salesInvoices; the @After
 * method stops the server. After clicks and focus changes the helpers idle the main looper, so
 * posted work has run before the next assertion. totals checks the item calculation methods
 * without any UI.
 */
package com.elrorix.Mizan_Android_Acc;

import static com.elrorix.Mizan_Android_Acc.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elrorix.Mizan_Android_Acc.BixolonPrinter.BixolonActivity;
import com.elrorix.Mizan_Android_Acc.BixolonPrinter.PrinterConnectActivity;
import com.elrorix.Mizan_Android_Acc.Controller.BillController;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.ExpandableRecycleView;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUp;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.Fragment.BillHeadersFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillOrderFldFragment;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.Service.SyncService;
import com.elrorix.Mizan_Android_Acc.helper.DirectPrint;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;
import com.google.android.material.tabs.TabLayout;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import stubserver.BackOfficeServer;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * Set by salesInvoices and stopped after each test; a test that stops it earlier nulls the
     * field so stop() skips it.
     */
    BackOfficeServer server;
    MainActivity main;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Logs in as sales, downloads the server's data and opens the sales invoices from the drawer. */
    void salesInvoices() throws Exception {
        server = serverAndSettings();
        main = loggedIn();
        downloadData(main);
        tapDrawer(main, "Sales invoice");
    }

    /**
     * The fragment now in the content1 container; view, text and click all look up ids inside it,
     * so they follow whichever screen the last navigation showed.
     */
    Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content1);
    }

    <T extends View> T view(int id) {
        return shown().getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs what the click posted, such as a fragment change, before the
     * caller inspects the next screen.
     */
    void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a value into a field and leaves it, which commits it. */
    void enter(int id, String value) {
        EditText field = view(id);
        // Focus is taken before the text changes and dropped after it, so focus-loss listeners
        // that recompute other fields see the new value.
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a lookup field, searches, and takes the row with this text from the pick list. */
    void pick(int lookUpId, String text) throws Exception {
        LookUp lookUp = view(lookUpId);
        ((EditText) lookUp.findViewById(R.id.lookup_edit)).setText(text);
        lookUp.findViewById(R.id.lookup_image).performClick();
        // Waits, because the search may finish later, until the latest dialog exists and is
        // showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_lookup_list);
        // Every row whose text contains the search text is clicked; if none matches, the dialog
        // stays open and the assertion fails with the text as its message.
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i).toString().contains(text)) list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(text, dialog.isShowing());
    }

    /** The rows shown by a list, or by a group of the bill list. */
    List<View> rows(int id) {
        View v = view(id);
        // An ExpandableRecycleView wraps its list, so the inner RecyclerView is used; any other
        // view with this id must itself be a RecyclerView or the cast fails.
        RecyclerView rv = v instanceof ExpandableRecycleView ? ((ExpandableRecycleView) v).getRecyclerView() : (RecyclerView) v;
        return laidOut(rv);
    }

    /** All rows of a list, laid out on a tall screen. */
    static List<View> laidOut(RecyclerView rv) {
        // The idle applies pending adapter updates first; measuring and laying out at 1000 by
        // 20000 pixels binds rows that a normal screen would leave off, so they show up as
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    /** The rows of the add-items screen's material list. */
    List<View> materials() {
        // Uses the first view with id rv under the pager, laid out the same tall way.
        return laidOut(view(R.id.viewpager).findViewById(R.id.rv));
    }

    /** The scanner app answers the scan MainActivity started, while it covers the main screen. */
    void scan(String code, int result) {
        // Takes the activity the app started for a result and checks its action is a scan request.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", started.getAction());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing, stopping, restarting and starting main follows the lifecycle of a return from
        // another app, so the result arrives after onStart and before onResume as on a device.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        // The code travels in the SCAN_RESULT extra; a cancelled scan still carries the extra,
        // with a null code.
        shadowOf(main).receiveResult(started, result, new Intent().putExtra("SCAN_RESULT", code));
        instrumentation.callActivityOnResume(main);
        // onPostResume is protected, so it is called by reflection to finish the resume as the
        // framework would.
        ReflectionHelpers.callInstanceMethod(main, "onPostResume");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses a card and chooses an item of its menu. */
    static void menu(View card, int cardId, int itemId) {
        // The long press opens a PopupMenu; its click listener is then called directly with the
        // chosen item, as a tap on that item would.
        card.findViewById(cardId).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** The stand-in's answer to a GET: status and body. */
    String[] get(String path) throws Exception {
        // Calls the server's api path on its own port with fixed Basic credentials.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/api/" + path).openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                "11111111-0000-4000-8000-000000000002:STANDIN-DB".getBytes(StandardCharsets.UTF_8)));
        int code = c.getResponseCode();
        // For status 400 and above the body comes from the error stream, because getInputStream
        // would throw there; this lets a 404 be returned and asserted.
        byte[] body = (code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
        return new String[]{String.valueOf(code), new String(body, StandardCharsets.UTF_8)};
    }

    /** A new bill of the list's type, its header accepted as the type fills it, on the bill screen. */
    void newBill() {
        click(R.id.btnNew);
        click(R.id.Aceept);
    }

    /** From the bill screen: the material list, + on a material's row, Accept. */
    void addFromList(int row, int times) {
        click(R.id.btnAddItems);
        // The material list is laid out again before every press, so each press finds the row as
        // the previous press left it.
        for (int i = 0; i < times; i++) materials().get(row).findViewById(R.id.operateadd).performClick();
        // performClick does not idle, so the looper is idled next to get back to the bill screen.
        view(R.id.viewpager).findViewById(R.id.Aceept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListGroupsBillsAndDraftsAndItsCardMenuDeletesOnTheServerOrRollsBack() throws Exception {
        salesInvoices();
        // The two codes complete the ids of two bills on the server; each is fetched and saved
        // locally as not a draft, so both start among the saved bills.
        for (String code : new String[]{"1", "2"}) {
            Bill stored = MyGson.Get().fromJson(get("Bill/0b100000-0000-4000-8000-00000000000" + code)[1], Bill.class);
            stored.setDraftStages(DraftStages.NotDraft);
            BillController.save(main, stored);
        }
        // Bill 1 is changed and kept as a manual draft, which lists it as updated; a new Bill
        // marked new and manual draft is listed as new.
        Bill edited = BillController.find(main, "0b100000-0000-4000-8000-000000000001");
        edited.setRemarks("edited here");
        edited.setDraftStages(DraftStages.ManualDraft);
        DraftController.saveManualDraftBill(main, edited);
        Bill fresh = new Bill(edited.getBillType());
        fresh.setNewBill(true);
        fresh.setDraftStages(DraftStages.ManualDraft);
        DraftController.saveManualDraftBill(main, fresh);
        // Opening the list again makes it show the drafts just stored.
        tapDrawer(main, "Sales invoice");

        assertEquals("Bill(Sales invoice)", main.getSupportActionBar().getTitle());
        assertEquals(1, rows(R.id.rvBillHeadersNew).size());
        assertEquals("edited here", text(rows(R.id.rvBillHeadersUpdated).get(0), R.id.DescrValue));
        View saved = rows(R.id.rvBillHeadersSaved).get(0);
        assertEquals("Sales invoice : 2", text(saved, R.id.BillTypeValue));
        assertEquals("150.9", text(saved, R.id.TotalValue));

        // Deleting the saved card must remove it from the list and from the server, which then
        // answers 404 for its id.
        menu(saved, R.id.cardviewBillHeader, R.id.action_Delete);
        until(() -> rows(R.id.rvBillHeadersSaved).isEmpty());
        assertEquals("404", get("Bill/0b100000-0000-4000-8000-000000000002")[0]);

        // Rolling the updated card back restores the remarks the server's copy had, both on the
        // card and in the local database.
        menu(rows(R.id.rvBillHeadersUpdated).get(0), R.id.cardviewBillHeader, R.id.action_DiscardAndRollBackToOriginal);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first sale", text(rows(R.id.rvBillHeadersUpdated).get(0), R.id.DescrValue));
        assertEquals("first sale", BillController.find(main, "0b100000-0000-4000-8000-000000000001").getRemarks());
    }

    @Test
    public void aNewBillIsSavedAsADraftThenSentAndTheStandInStoresIt() throws Exception {
        salesInvoices();
        click(R.id.btnNew);
        assertEquals("Bill header(Sales invoice)", main.getSupportActionBar().getTitle());
        // The header is filled through three lookups; the currency pick brings rate 1.1, which is
        // then replaced so the send can be checked for the edited 1.25.
        pick(R.id.AgentAccValue, "Ali Hassan");
        pick(R.id.StoreValue, "Main store");
        pick(R.id.CurValue, "Euro");
        assertEquals("1.1", text(R.id.CurRateValue));
        enter(R.id.CurRateValue, "1.25");
        click(R.id.Aceept);
        assertTrue(text(R.id.HeaderValue).endsWith("Ali Hassan"));
        addFromList(0, 2);
        assertEquals("Net total: 4.4", text(R.id.NetTotalValue));
        // substring(5) drops the first five characters the row shows before the material name.
        assertEquals("Sugar", text(rows(R.id.rvBillItems).get(0), R.id.MatValue).substring(5));

        // Saving keeps the bill as a new draft, shown with the drafts icon.
        click(R.id.btnSave);
        View card = rows(R.id.rvBillHeadersNew).get(0);
        assertEquals("4.4", text(card, R.id.TotalValue));
        assertEquals(R.drawable.ic_drafts_black_24dp, shadowOf(((ImageButton) card.findViewById(R.id.CardSelected)).getDrawable()).getCreatedFromResId());

        // The card is opened again and sent; its selection icon turns invisible while the bill
        // still waits in the unsent queue.
        card.findViewById(R.id.cardviewBillHeader).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btnSend);
        String id = DraftController.findFirstBillNotSend(app()).getID();
        assertEquals(View.INVISIBLE, rows(R.id.rvBillHeadersNew).get(0).findViewById(R.id.CardSelected).getVisibility());
        // Creating SyncService sends the queued bill; once none is left unsent, the server's copy
        // must hold the material and the rate 1.25.
        Robolectric.buildService(SyncService.class).create();
        until(() -> DraftController.findFirstBillNotSend(app()) == null);
        assertTrue(get("Bill/" + id)[1].contains("\"Mat_ID\":\"0d000000-0000-4000-8000-000000000001\""));
        assertTrue(get("Bill/" + id)[1].contains("\"CurRate\":1.25"));

        // Reopening the list moves the sent bill to the saved group, numbered 4 and with the sent
        // icon.
        tapDrawer(main, "Sales invoice");
        assertTrue(rows(R.id.rvBillHeadersNew).isEmpty());
        card = rows(R.id.rvBillHeadersSaved).get(0);
        assertEquals("Sales invoice : 4", text(card, R.id.BillTypeValue));
        assertEquals("4.4", text(card, R.id.TotalValue));
        assertEquals(R.drawable.ic_true_circle__32dp, shadowOf(((ImageButton) card.findViewById(R.id.CardSelected)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void itemsComeFromTheMaterialListAndOneMoreForEachScannedBarcode() throws Exception {
        salesInvoices();
        newBill();
        click(R.id.btnAddItems);
        View sugar = materials().get(0);
        sugar.findViewById(R.id.operateadd).performClick();
        sugar.findViewById(R.id.operateadd).performClick();
        sugar.findViewById(R.id.operateminus).performClick();
        assertEquals("1.0", text(sugar, R.id.quntity));
        assertEquals("2.5", text(sugar, R.id.priceTotalItem));

        TabLayout tabs = view(R.id.tabs);
        // Each pass opens tab 1 and answers one scan: two known barcodes, one that matches no
        // material and a cancelled scan. One known code adds a second of row 0 and the other a
        // first of row 1. Row 2 stays at 0.0, so the unknown and cancelled scans add nothing.
        for (String code : new String[]{"6002001", "6001001", "9999999", null}) {
            tabs.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            scan(code, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK);
        }
        assertEquals("2.0", text(materials().get(0), R.id.quntity));
        View tea = materials().get(1);
        assertEquals("4.4", text(tea, R.id.priceTotalItem));
        tea.findViewById(R.id.operateadd).performClick();
        assertEquals("8.8", text(tea, R.id.priceTotalItem));
        assertEquals("0.0", text(materials().get(2), R.id.quntity));
        Toolbar toolbar = main.findViewById(R.id.toolbar); // the search hides sugar, which is still added
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("tea", false);
        // With the query set, only one row remains in the list.
        assertEquals(1, materials().size());

        // Accepting still adds both materials, including the one the search hid.
        view(R.id.viewpager).findViewById(R.id.Aceept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(R.id.rvBillItems).size());
        assertEquals("Net total: 14.3", text(R.id.NetTotalValue));
    }

    @Test
    public void theItemEditorTakesPriceAndVatFromTheStandInAndRecomputesTheTotals() throws Exception {
        salesInvoices();
        newBill();
        addFromList(0, 1);
        rows(R.id.rvBillItems).get(0).findViewById(R.id.cardviewBillItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bill item(Sales invoice)", main.getSupportActionBar().getTitle());

        // Picking another material asks the server for its price and VAT, so the test waits until
        // the price appears.
        pick(R.id.MatValue, "Coffee");
        until(() -> text(R.id.UnitPriceValue).equals("9.0"));
        assertEquals("5.0", text(R.id.VATRateValue));
        assertEquals("1.0", text(R.id.QtyValue));
        // Quantity 3 at 9.0 gives total 27.0. A 10 % discount leaves a final of 24.3, and VAT at 5
        // % of that is 1.215.
        enter(R.id.QtyValue, "3");
        enter(R.id.DiscRateValue, "10");
        assertEquals("27.0", text(R.id.TotalValue));
        assertEquals("24.3", text(R.id.FinalValue));
        assertEquals("1.215", text(R.id.VATValueValue));

        click(R.id.Aceept);
        assertTrue(shown() instanceof com.elrorix.Mizan_Android_Acc.Fragment.BillFragment);
        // Back on the bill, the net total is final plus VAT: 24.3 + 1.215 = 25.515.
        assertEquals("Net total: 25.515", text(R.id.NetTotalValue));
    }

    @Test
    public void fetchStoresTheTickedBillsOfTheType() throws Exception {
        salesInvoices();
        // Fetch lists the server's bills of this type. Two are ticked and the fetch menu action
        // stores them and returns to the bill list.
        click(R.id.btngo_fetch);
        until(() -> rows(R.id.rvBillHeaders).size() > 0);
        RecyclerView rv = view(R.id.rvBillHeaders);
        assertEquals(3, rv.getAdapter().getItemCount());
        rows(R.id.rvBillHeaders).get(0).findViewById(R.id.cardviewBillHeader).performClick();
        rows(R.id.rvBillHeaders).get(1).findViewById(R.id.cardviewBillHeader).performClick();
        shadowOf(main).clickMenuItem(R.id.action_fetch_entry);
        until(() -> shown() instanceof BillHeadersFragment);
        List<View> saved = rows(R.id.rvBillHeadersSaved);
        assertEquals(2, saved.size());
        assertEquals("Sales invoice : 3", text(saved.get(0), R.id.BillTypeValue));
        assertEquals("13.2", text(saved.get(0), R.id.TotalValue));
        assertEquals("Sales invoice : 2", text(saved.get(1), R.id.BillTypeValue));
    }

    /** The texts of a view tree, in order. */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // A RecyclerView is laid out before its children are read, so its rows are part of the
        // tree the loop walks.
        if (v instanceof RecyclerView) laidOut((RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theReportShowsTheTypesItemColumnsAndTheHeaderRows() throws Exception {
        salesInvoices();
        newBill();
        addFromList(2, 2);
        click(R.id.btnReport);
        List<String> table = new ArrayList<>();
        texts(shown().getView(), table);
        assertEquals(List.of("Barcode", "Material", "Quantity", "Unit", "Price", "Total", "Discount %", "VAT %", "VAT", "Final"),
                table.subList(table.indexOf("Barcode"), table.indexOf("Final") + 1));
        // Two of material row 2 at 9 give total 18, and VAT at 5 % gives 0.9; whole values are
        // shown without decimals.
        assertTrue(table.toString(), table.containsAll(List.of("Coffee", "2", "9", "18", "5", "0.9")));

        shadowOf(main).clickMenuItem(R.id.action_report_header);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> header = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), header);
        // The net total 18.9 is the item total 18 plus its VAT 0.9.
        assertTrue(header.toString(), header.containsAll(List.of("Customer account", "Ali Hassan", "Currency", "US Dollar", "Net total", "18.9")));
    }

    @Test
    public void printingMakesAPdfOfTheBillAndItsPagesGoToTheSavedPrinterOrTheChoiceOpensFirst() throws Exception {
        salesInvoices();
        newBill();
        addFromList(2, 2);
        addFromList(1, 1);
        click(R.id.btnReport);
        shadowOf(main).clickMenuItem(R.id.action_print);
        // With no printer saved, print opens the printer-choice activity instead of printing.
        assertEquals(BixolonActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A name and address saved in the Main preferences make the next print go straight to that
        // printer.
        main.getSharedPreferences("Main", 0).edit().putString("logicalName", "Mobile printer 3 inch").putString("address", "00:11:22:33:44:55").commit();
        shadowOf(main).clickMenuItem(R.id.action_print);
        // The bill is first written as a PDF at DirectPrint.vPath, and its first page is read back
        // with iText.
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(DirectPrint.vPath), 1);
        assertTrue(text, text.contains("Coffee") && text.contains("Black tea") && text.contains("Net total") && text.contains("23.3"));
        List<String> printed = new ArrayList<>();
        // The printer code logs an open line, one line per printed page and a close line under one
        // tag, so three lines mean one page.
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("BixolonPrinter")) printed.add(line.msg);
        assertEquals("open Mobile printer 3 inch at 00:11:22:33:44:55", printed.get(0));
        assertTrue(printed.get(1), printed.get(1).startsWith("printed 576x815 page to 00:11:22:33:44:55: "));
        // The page line ends with the path of the rendered image, which is read back to count its
        // pixels.
        BufferedImage page = ImageIO.read(new File(printed.get(1).substring(printed.get(1).indexOf(": ") + 2)));
        int dark = 0;
        for (int y = 0; y < page.getHeight(); y++)
            for (int x = 0; x < page.getWidth(); x++) if (page.getRGB(x, y) >>> 24 == 0xff && (page.getRGB(x, y) & 0xff) < 128) dark++;
        assertTrue("dark pixels: " + dark, dark > 1000 && dark < page.getWidth() * page.getHeight() / 4);
        assertEquals("close 00:11:22:33:44:55", printed.get(2));
        assertEquals(3, printed.size());
    }

    @Test
    public void thePrinterChoiceListsThePairedDevicesAndTheModelsAndSavesTheChoice() throws Exception {
        salesInvoices();
        // The permission and one bonded device are set on the shadows so the choice screen has a
        // device to list.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Receipt printer");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(device));
        tapDrawer(main, "Printer");
        // The drawer's Printer entry starts the choice activity, which starts the connect activity
        // and finishes at once; each is built from the intent the one before started.
        BixolonActivity choice = Robolectric.buildActivity(BixolonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(choice.isFinishing());
        PrinterConnectActivity connect = Robolectric.buildActivity(PrinterConnectActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();

        ListView devices = connect.findViewById(R.id.listViewPairedDevices);
        assertEquals("Receipt printer (00:11:22:33:44:55)", devices.getItemAtPosition(0));
        Spinner models = connect.findViewById(R.id.spinnerModelList);
        assertEquals(3, models.getCount());
        // Choosing the device and model 1 and pressing open saves the address and logical name in
        // the Main preferences and closes the screen.
        shadowOf(devices).performItemClick(0);
        models.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        connect.findViewById(R.id.btnPrinterOpen).performClick();
        assertEquals("00:11:22:33:44:55", main.getSharedPreferences("Main", 0).getString("address", null));
        assertEquals("Mobile printer 3 inch", main.getSharedPreferences("Main", 0).getString("logicalName", null));
        assertTrue(connect.isFinishing());
    }

    @Test
    public void printSettingsHideAndMoveHeaderFieldsPerBillTypeAndTheItemTabSavesOrderAndWeights() throws Exception {
        salesInvoices();
        shadowOf(main).clickMenuItem(R.id.action_print_settings);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView header = main.findViewById(R.id.rvBillOrderFld);
        laidOut(header).get(0).findViewById(R.id.checkbox).performClick();  // Number hidden
        for (int i = 3; i > 0; i--) laidOut(header).get(i).findViewById(R.id.image_up).performClick();  // Customer account first

        // The item tab ticks the price field on, which gives a total weight of 1.0, and then moves
        // it up.
        click(R.id.show_bill_item_button);
        RecyclerView items = main.findViewById(R.id.itemsRecyclerView);
        laidOut(items).get(2).findViewById(R.id.checkbox).performClick();  // Price shown
        assertEquals("1.0", ((TextView) main.findViewById(R.id.totalWeightTextView)).getText().toString());
        laidOut(items).get(2).findViewById(R.id.image_up).performClick();
        // Going back saves the item order under a key made from the bill type's id.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        OrderFlds itemOrder = MyGson.Get().fromJson(main.getSharedPreferences("Main", 0)
                .getString("OrderFld_BillItem_0b700000-0000-4000-8000-000000000001", null), OrderFlds.class);
        // After the move, UnitPrice is second with order 2 and weight 1, while the first entry has
        // order -1.
        assertEquals("UnitPrice", itemOrder.getOrderFlds().get(1).getFldName());
        assertEquals(2, itemOrder.getOrderFlds().get(1).getOrder());
        assertEquals(1, itemOrder.getOrderFlds().get(1).getWeight());
        assertEquals(-1, itemOrder.getOrderFlds().get(0).getOrder());

        // A new bill's header now starts with the account row, then the code row, 36 rows in all.
        // The other bill type still has Code first, so the change is per type.
        click(R.id.btnNew);
        ViewGroup rows = view(R.id.linearAllView);
        assertEquals(R.id.FldAcc, rows.getChildAt(0).getId());
        assertEquals(R.id.FldCode2, rows.getChildAt(1).getId());
        assertEquals(36, rows.getChildCount());
        assertNotNull(rows.findViewById(R.id.FldBillAcc));
        assertEquals("Code", BillOrderFldFragment.GetBillOrderFld_BillType(main, "0b700000-0000-4000-8000-000000000002").getOrderFlds().get(0).getFldName());
    }

    /**
     * Builds one item of 2 x 50 with 10 % VAT and the given rates and puts it in a bill. Returns
     * discount, second discount, addition, item final, bill VAT and bill final with VAT. The calc
     * method is set through GlobalVriable, so it stays set after the call.
     */
    static double[] totals(String method, double discRate, double discRate2, double addRate) {
        Settings settings = new Settings();
        settings.setValue(method);
        GlobalVriable.setOptBillItemFinalCalcMethod(settings);
        BillItem item = new BillItem();
        item.setQty(2);
        item.setUnitPrice(50);
        item.setVATRate(10);
        item.setDiscRate(discRate);
        item.setDiscRate2(discRate2);
        item.setAddRate(addRate);
        Bill bill = new Bill();
        bill.Add(List.of(item));
        return new double[]{item.getDiscValueByCal(), item.getDiscValue2ByCal(), item.getAddValueByCal(), item.getFinalByCal(),
                bill.getVatValueByCal(), bill.getFinalWithVatByCal()};
    }

    /**
     * Method 0: discount 10, second discount 50 % of 90 = 45, addition 20 % of 100 = 20. That
     * gives final 100 - 10 - 45 + 20 = 65, VAT 6.5 and 71.5 with VAT.
     */
    @Test
    public void itemTotalsFollowTheFinalCalcMethodAndTheNetTotalHoldsTheVat() {
        // total 100, discount 10 %, second discount 50 %, addition 20 %
        assertArrayEquals(new double[]{10, 45, 20, 65, 6.5, 71.5}, totals("0", 10, 50, 20), 1e-9);
        // Method 1: 100 - 10 = 90, then 50 % of 90 = 45 off, then 20 % of the remaining 45 = 9
        // added. That gives final 54, VAT 5.4 and 59.4.
        assertArrayEquals(new double[]{10, 45, 9, 54, 5.4, 59.4}, totals("1", 10, 50, 20), 1e-9);
        // Method 2 adds first: 120, then 10 % = 12 off leaves 108, then 50 % = 54 off leaves final
        // 54, the same as method 1.
        assertArrayEquals(new double[]{12, 54, 20, 54, 5.4, 59.4}, totals("2", 10, 50, 20), 1e-9);
        // With every rate 0, the final is the plain total 100 and 10 % VAT adds 10.
        assertArrayEquals(new double[]{0, 0, 0, 100, 10, 110}, totals("1", 0, 0, 0), 1e-9);
    }

    @Test
    public void aScannedBarcodeNamesTheItemsUnitAndItsPrice() throws Exception {
        salesInvoices();
        newBill();
        addFromList(1, 1);
        // Each barcode sets the same material's unit and price; the test waits for the price
        // before checking the unit spinner.
        String[][] expected = {{"6001001", "kg", "2.5"}, {"6001050", "bag", "120.0"}, {"6001999", "ton", "2300.0"}};
        for (String[] scanned : expected) {
            // The item editor is reopened on each pass, so each scan replaces the previous unit.
            rows(R.id.rvBillItems).get(0).findViewById(R.id.cardviewBillItem).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((LookUp) view(R.id.MatValue)).findViewById(R.id.lookup_image_barcode).performClick();
            scan(scanned[0], Activity.RESULT_OK);
            until(() -> text(R.id.UnitPriceValue).equals(scanned[2]));
            assertEquals(scanned[1], ((Spinner) view(R.id.UnitValue)).getSelectedItem());
            click(R.id.Aceept);
        }
    }

    @Test
    public void withoutTheServerThePriceComesFromTheLocalGridInTheBillsCurrency() throws Exception {
        salesInvoices();
        newBill();
        addFromList(0, 1);
        rows(R.id.rvBillItems).get(0).findViewById(R.id.cardviewBillItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the server stopped, picking a material takes its price from the local grid. Nulling
        // the field keeps stop() from stopping the server twice.
        server.stop();
        server = null;
        pick(R.id.MatValue, "Black tea");
        until(() -> text(R.id.UnitPriceValue).equals("4.4"));
        assertEquals("0.0", text(R.id.VATRateValue));
        assertEquals("box", ((Spinner) view(R.id.UnitValue)).getSelectedItem());
    }

    @Test
    public void privilegesLimitTheBillTypesInTheDrawer() throws Exception {
        salesInvoices();
        ListView drawer = main.findViewById(R.id.drawer_list);
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getCount(); i++) titles.add(drawer.getItemAtPosition(i));
        assertTrue(titles.contains("Sales invoice"));
        assertFalse(titles.contains("Purchase invoice"));
        // Root widens the drawer to include purchase invoices once it is reloaded. Root is reset
        // at the end because the flag is global.
        GlobalVriable.setRoot(true);
        main.loadNavigationDrawer();
        titles.clear();
        for (int i = 0; i < drawer.getCount(); i++) titles.add(drawer.getItemAtPosition(i));
        assertTrue(titles.contains("Purchase invoice"));
        GlobalVriable.setRoot(false);
    }
}
