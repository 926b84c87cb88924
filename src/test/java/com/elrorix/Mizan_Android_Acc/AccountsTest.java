/*
 * Robolectric tests of the account screens against a stub BackOfficeServer: the account tree and
 * its breadcrumb, the account card with its parent, final-account and currency lookups, turning a
 * sent account into an agent, and the lookups' server search with its local-store fallback. The
 * static helpers drive the UI as a user would and read back the pick-list dialog, the tree rows
 * and the stored accounts, all through the static main that each test sets. Waiting goes through
 * until, and every test ends in stop, which closes any open pick list and the server so the next
 * test starts with neither.
 */
package com.elrorix.Mizan_Android_Acc;

import static com.elrorix.Mizan_Android_Acc.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUp;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpCostCenter;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpMat;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpSalesman;
import com.elrorix.Mizan_Android_Acc.Dialog.AlertDialogLookUp;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Agent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackOfficeServer;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * IDs of the stub server's Customers, Expenses, Euro and Profit-and-loss records, against
     * which the sent accounts' stored IDs are checked.
     */
    static final String CUSTOMERS = "0acc0000-0000-4000-8000-000000000012", EXPENSES = "0acc0000-0000-4000-8000-000000000003",
            EURO = "0c000000-0000-4000-8000-000000000002", PROFIT_AND_LOSS = "0fa00000-0000-4000-8000-000000000002";
    BackOfficeServer server;

    @After
    public void stop() {
        if (dialog() != null) dialog().dismiss(); // its open flag is static
        // Runs the dismissal on the main looper before main is cleared; with main null, dialog()
        // returns null in the next test.
        shadowOf(Looper.getMainLooper()).idle();
        main = null;
        if (server != null) server.stop();
    }

    /**
     * Static so the static helpers can reach the current activity; each test sets it and stop
     * clears it.
     */
    static MainActivity main;

    /** Logs in and downloads the server's data (J5): the card's currency and the offline lookups read it. */
    MainActivity downloaded() throws Exception {
        server = serverAndSettings();
        main = loggedIn();
        downloadData(main);
        return main;
    }

    /**
     * Reads the lookup's own edit field, which shows the name of the value taken.
     */
    static String text(View lookUp) {
        return ((TextView) lookUp.findViewById(R.id.lookup_edit)).getText().toString();
    }

    /** Taps the lookup's field, types the text and taps search; runs until a match is taken or the pick list shows. */
    static void search(View lookUp, String typed) throws InterruptedException {
        EditText edit = lookUp.findViewById(R.id.lookup_edit);
        edit.requestFocus();
        String before = edit.getText().toString();
        edit.setText(typed);
        lookUp.findViewById(R.id.lookup_image).performClick();
        // The wait ends when the pick list opens, or when the field shows neither the typed text
        // nor its earlier value, that is once a match has replaced them.
        until(() -> dialog() != null || !text(lookUp).equals(typed) && !text(lookUp).equals(before));
    }

    /** The open pick list, or null. */
    static AlertDialogLookUp dialog() {
        // Also null when no activity is set, so stop still works after a test that failed before
        // setting one.
        if (main == null || !AlertDialogLookUp.isOpenDialog()) return null;
        return (AlertDialogLookUp) main.getFragmentManager().findFragmentByTag("Mydialog");
    }

    static ListView pickList() {
        return dialog().getDialog().findViewById(R.id.dialog_lookup_list);
    }

    static List<String> offered() {
        List<String> names = new ArrayList<>();
        // Reads the list's adapter items as strings, in the order shown.
        for (int i = 0; i < pickList().getCount(); i++) names.add((String) pickList().getItemAtPosition(i));
        return names;
    }

    static void pick(String name) {
        // Clicks by the position the name has among those offered; idling then runs what the pick
        // posts, so the field is filled and the dialog shut before the test reads them.
        pickList().performItemClick(null, offered().indexOf(name), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Acc localAcc(String code) {
        // Scans every stored account for the code; null until one with it is stored.
        for (Acc acc : store().boxFor(Acc.class).getAll()) if (code.equals(acc.getCode())) return acc;
        return null;
    }

    static void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    /** The names the tree shows, in order. */
    static List<String> shown(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Reads the rows attached as RecyclerView children, so only rows that have been laid out
        // are seen.
        for (int i = 0; i < rv.getChildCount(); i++) names.add(((TextView) rv.getChildAt(i).findViewById(R.id.TreeNodeName)).getText().toString());
        return names;
    }

    static void tapNode(RecyclerView rv, String name) {
        rv.getChildAt(shown(rv).indexOf(name)).performClick();
    }

    @Test
    public void treeFromTheDrawerOpensBranchesShowsLeavesAndGoesBackByTheBreadcrumb() throws Exception {
        server = serverAndSettings();
        main = loggedIn();
        tapDrawer(main, main.getString(R.string.Tree));
        assertEquals(main.getString(R.string.Tree), main.getSupportActionBar().getTitle());
        RecyclerView rv = main.findViewById(R.id.rvtree);
        // Waits for the root level to be laid out before reading it.
        until(() -> shown(rv).size() == 3);
        assertEquals(List.of("الأصول", "الإيرادات", "المصاريف"), shown(rv));
        tapNode(rv, "الأصول");
        until(() -> shown(rv).size() == 2);
        tapNode(rv, "الصندوق");
        until(() -> shown(rv).size() == 1);
        assertEquals(List.of("الصندوق الرئيسي"), shown(rv));
        LinearLayout crumbs = main.findViewById(R.id.container);
        assertEquals(4, crumbs.getChildCount()); // arrow, Assets, arrow, Cash

        tapNode(rv, "الصندوق الرئيسي"); // a leaf: a toast, the level stays
        assertEquals("this object is leaf", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("الصندوق الرئيسي"), shown(rv));

        // Child 1 is the Assets crumb, child 0 being the arrow before it, so the tree goes back to
        // the two children of Assets.
        crumbs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("الصندوق", "الزبائن"), shown(rv));
        // The root button empties the breadcrumb and brings back the three top-level accounts.
        main.findViewById(R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shown(rv).size());
        assertEquals(0, crumbs.getChildCount());
    }

    @Test
    public void accountCardPicksParentAndCurrencyAndSendsToTheServer() throws Exception {
        downloaded();
        tapDrawer(main, main.getString(R.string.AccTitle));
        assertEquals(main.getString(R.string.AccTitle), main.getSupportActionBar().getTitle());
        // Checked before anything is typed: a new card starts with this currency.
        assertEquals("US Dollar", text(main.findViewById(R.id.CurValue)));
        type(R.id.CodeValue, "123");
        type(R.id.NameAValue, "مراد");
        type(R.id.NameEValue, "Murad");
        // One match for "cust": it is taken without a dialog and also fills the final account.
        search(main.findViewById(R.id.ParentAccValue), "cust");
        assertEquals("Customers", text(main.findViewById(R.id.ParentAccValue)));
        assertEquals("Balance sheet", text(main.findViewById(R.id.FinalAccValue)));
        search(main.findViewById(R.id.CurValue), "eur");
        // Taking Euro brings its rate into the rate field.
        assertEquals("1.1", ((TextView) main.findViewById(R.id.CurRateValue)).getText().toString());

        shadowOf(main).clickMenuItem(R.id.action_Send);
        // Waits past the local save until the server's answer has been stored in its place.
        until(() -> localAcc("123") != null && localAcc("123").getTimeStamp() != null);
        Acc stored = localAcc("123"); // the server's copy: only the server sets TimeStamp
        assertNotNull(stored.getTimeStamp());
        assertEquals("Murad", stored.getNameE());
        assertEquals(CUSTOMERS, stored.getParentAcc_ID());
        assertEquals(EURO, stored.getCur_ID());
        assertEquals(1.1, stored.getCurRate(), 1e-9);
    }

    @Test
    public void makeItAgentOpensTheAgentCardWithTheAccountAndSendsIt() throws Exception {
        // No download here: the account is made and sent first, so the agent card has a stored
        // account to point to.
        server = serverAndSettings();
        main = loggedIn();
        tapDrawer(main, main.getString(R.string.AccTitle));
        type(R.id.CodeValue, "125");
        type(R.id.NameAValue, "مراد");
        type(R.id.NameEValue, "Murad");
        shadowOf(main).clickMenuItem(R.id.action_Send);
        until(() -> localAcc("125") != null && localAcc("125").getTimeStamp() != null);
        shadowOf(main).clickMenuItem(R.id.action_make_it_agent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.AgentTitle), main.getSupportActionBar().getTitle());
        // The agent card opens filled from the account just sent: its English name and the account
        // lookup.
        assertEquals("Murad", ((TextView) main.findViewById(R.id.NameEValue)).getText().toString());
        assertEquals("Murad", text(main.findViewById(R.id.AccValue)));
        type(R.id.MobileValue, "0999000111");

        shadowOf(main).clickMenuItem(R.id.action_Send);
        // One stored agent with a TimeStamp means the server accepted it.
        until(() -> store().boxFor(Agent.class).count() == 1 && store().boxFor(Agent.class).getAll().get(0).getTimeStamp() != null);
        Agent agent = store().boxFor(Agent.class).getAll().get(0);
        assertNotNull(agent.getTimeStamp());
        assertEquals("0999000111", agent.getMobile());
        assertEquals(localAcc("125").getID(), agent.getAcc_ID());

        tapDrawer(main, main.getString(R.string.AccTitle)); // an account the server doesn't hold: its agent is refused
        shadowOf(main).clickMenuItem(R.id.action_make_it_agent);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_Send);
        // Waits for the progress dialog to give way to the server's reply.
        until(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // The fresh card's account was never sent, so the agent goes out with a null Acc_ID and
        // the stub's refusal is shown.
        assertEquals("unknown Acc_ID: null", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void lookupsSearchTheServerByNameAndTheLocalStoreWhenItIsDown() throws Exception {
        downloaded();
        tapDrawer(main, main.getString(R.string.AccTitle));
        View parent = main.findViewById(R.id.ParentAccValue);
        // One letter matches several accounts, so the pick list opens.
        search(parent, "s");
        assertEquals(List.of("Assets", "Cash", "Customers", "Revenues", "Expenses"), offered()); // masters only
        pick("Expenses");
        assertEquals("Expenses", text(parent));
        assertNull(dialog());

        server.stop();
        search(parent, "cash"); // the server is down: the local store is searched
        assertEquals("Cash", text(parent));
    }

    @Test
    public void serverSearchMatchesCodesWhileTheLocalFallbackMatchesNamesOnly() throws Exception {
        downloaded();
        tapDrawer(main, main.getString(R.string.AccTitle));
        View parent = main.findViewById(R.id.ParentAccValue);
        // On the server "1" matches account codes, giving the three accounts whose codes hold it.
        search(parent, "1");
        assertEquals(List.of("Assets", "Cash", "Customers"), offered());
        // Closed and idled by hand so the next search starts with no list open.
        dialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        server.stop();
        search(parent, "1");
        // Offline, "1" matches no name, yet the pick list still opens, empty.
        assertEquals(List.of(), offered());
        dialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        search(parent, "cash"); // now known offline: the same masters-only rule
        assertEquals("Cash", text(parent));
    }

    @Test
    public void aSingleNewMatchIsTakenWithoutTheDialogInEveryLookup() throws Exception {
        server = serverAndSettings();
        main = loggedIn();
        // Built directly rather than found on a screen, one lookup of each kind.
        LookUp[] lookUps = {new LookUpCostCenter(main), new LookUpMat(main), new LookUpSalesman(main)};
        String[] typed = {"head", "tea", "SAM"}, taken = {"Head office", "Black tea", "Samer"};
        // Each lookup is added to content1 first so it is attached to the activity when searched.
        for (int i = 0; i < lookUps.length; i++) {
            ((ViewGroup) main.findViewById(R.id.content1)).addView(lookUps[i]);
            search(lookUps[i], typed[i]);
            assertNull(dialog());
            assertEquals(taken[i], text(lookUps[i]));
            // The lookup's value is the record taken, not just the text shown.
            assertEquals(taken[i], lookUps[i].getValue().getMyNameToShow());
        }
    }

    @Test
    public void aNewParentBringsItsFinalAccount() throws Exception {
        downloaded();
        tapDrawer(main, main.getString(R.string.AccTitle));
        type(R.id.CodeValue, "124");
        search(main.findViewById(R.id.ParentAccValue), "cust");
        // The first parent gives Balance sheet; choosing another parent replaces the final account
        // with the new parent's.
        assertEquals("Balance sheet", text(main.findViewById(R.id.FinalAccValue)));
        search(main.findViewById(R.id.ParentAccValue), "expen");
        assertEquals("Profit and loss", text(main.findViewById(R.id.FinalAccValue)));

        shadowOf(main).clickMenuItem(R.id.action_Send);
        until(() -> localAcc("124") != null && localAcc("124").getTimeStamp() != null);
        // Both stored IDs follow the last parent chosen.
        assertEquals(EXPENSES, localAcc("124").getParentAcc_ID());
        assertEquals(PROFIT_AND_LOSS, localAcc("124").getFinalAcc_ID());
    }
}
