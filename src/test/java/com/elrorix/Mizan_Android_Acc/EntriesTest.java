/*
 * Robolectric tests that drive the app's entry and journal-entry screens end to end against a
 * BackOfficeServer started in-process. Most tests start the server, log in and download data, then
 * move through the list, editor and report fragments by clicking views. They check adapter counts,
 * action bar titles, stored drafts, card icons and toasts. Every helper reads the current screen
 * through shown(), which idles the main looper first, so each click or lookup sees the fragment
 * the previous step opened. The server and main fields are set by each test and shared with the
 * helpers; stop() shuts the server down after every test.
 */
package com.elrorix.Mizan_Android_Acc;

import static com.elrorix.Mizan_Android_Acc.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.CEntryItemAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.CEntryController;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryTypeController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.ExpandableRecycleView;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Service.SyncService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Date;
import java.util.List;

import stubserver.BackOfficeServer;

/**
 * RobolectricTestRunner runs the Android classes on the JVM, so views are never drawn and layout,
 * popups and services have to be driven by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    /**
     * An entry id the server also holds: saved with the long time stamp, its server-side delete
     * goes through, while saved with time stamp 1 the server refuses it.
     */
    static final String ENTRY1 = "0e100000-0000-4000-8000-000000000001";
    /**
     * Set anew by each test, through downloaded() or directly, and read by every helper below.
     */
    BackOfficeServer server;
    MainActivity main;

    @After
    public void stop() {
        // A test can fail before the server is assigned, so a null server is skipped rather than
        // failing the teardown too.
        if (server != null) server.stop();
    }

    /** Logs in and downloads the server's data from the drawer. */
    void downloaded() throws Exception {
        // The server must be running before the login, and the login must finish before the
        // download can reach it.
        server = serverAndSettings();
        main = loggedIn();
        downloadData(main);
    }

    Fragment shown() {
        // Pending fragment transactions and posted work run only when the main looper is idled;
        // without this, a lookup right after a click could still return the previous screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content1);
    }

    <T extends View> T view(int id) {
        // The fragment is resolved again on each call, so the same id is looked up in whichever
        // screen is current at that moment.
        return shown().getView().findViewById(id);
    }

    static RecyclerView list(View root, int id) {
        View v = root.findViewById(id);
        // Some list ids name an ExpandableRecycleView wrapper, which is unwrapped to its inner
        // RecyclerView; any other id must be a RecyclerView itself or the cast fails.
        RecyclerView rv = v instanceof ExpandableRecycleView ? ((ExpandableRecycleView) v).getRecyclerView() : (RecyclerView) v;
        // Without a real layout pass no view holders are created; a 1000 by 10000 layout makes the
        // first rows bound, so card() finds them.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        return rv;
    }

    static View card(RecyclerView rv, int position) {
        // A position that has not been laid out has no holder, and this throws a
        // NullPointerException, which is why lists are laid out or scrolled and idled first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View card, int id) {
        // The id must name a TextView (an EditText also qualifies), or the cast fails.
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Types into a pick field and takes the one match it finds. */
    void pick(View lookUp, String name) throws Exception {
        EditText edit = lookUp.findViewById(R.id.lookup_edit);
        edit.requestFocus();
        edit.setText(name);
        lookUp.findViewById(R.id.lookup_image).performClick();
        // Completion of the pick is detected by the edit's tag turning non-null; until keeps
        // polling for it.
        until(() -> edit.getTag() != null);
    }

    void type(int id, String value) {
        EditText edit = view(id);
        edit.setText(value);
        // setText alone does not run the field's leave handling, so the focus-lost listener is
        // called by hand; that is what recomputes the other amount, as when 100 becomes 110.0 in
        // the new-entry test. A field with no such listener would throw here.
        edit.getOnFocusChangeListener().onFocusChange(edit, false);
    }

    /** Clicks a view of the shown screen and lets the screen it opens come up. */
    void click(int id) {
        view(id).performClick();
        // The returned fragment is ignored; the call only idles the looper so that the screen the
        // click opens is in place for the next step.
        shown();
    }

    /**
     * Builds an entry as if already stored from the server: only the id, code and time stamp are
     * set, and the rest keep their defaults.
     */
    static Entry savedEntry(String id, int code, long timeStamp) {
        Entry entry = new Entry();
        entry.setID(id);
        entry.setCode(code);
        entry.setTimeStamp(timeStamp);
        return entry;
    }

    void longPressAndChoose(View card, int action) {
        card.performLongClick();
        // Robolectric does not display the popup for a tap, so the latest popup is taken from its
        // shadow and its click listener is fired with the chosen menu item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(action));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void entryListShowsTheThreeGroupsAndItsCardMenuActs() throws Exception {
        // Stored state: saved entries with codes 1 and 7, an entry with code 8 that also has a
        // manual draft, and a new manual draft. The edited one moves to the updated group, which
        // leaves 1 new, 1 updated and 2 saved.
        downloaded();
        EntryController.save(main, savedEntry(ENTRY1, 1, 1714644000000L));
        EntryController.save(main, savedEntry("local-only", 7, 1L));
        Entry edited = savedEntry("edited", 8, 1L);
        EntryController.save(main, edited);
        edited.setDescr("draft");
        edited.setDraftStages(DraftStages.ManualDraft);
        DraftController.saveManualDraftEntry(main, edited);
        Entry fresh = new Entry(main);
        fresh.setNewEntry(true);
        fresh.setDraftStages(DraftStages.ManualDraft);
        DraftController.saveManualDraftEntry(main, fresh);

        tapDrawer(main, main.getString(R.string.EntryHeaders));
        View root = shown().getView();
        RecyclerView rvNew = list(root, R.id.rvEntryHeadersNew), rvUpdated = list(root, R.id.rvEntryHeadersUpdated), rvSaved = list(root, R.id.rvEntryHeadersSaved);
        assertEquals(1, rvNew.getAdapter().getItemCount());
        assertEquals(1, rvUpdated.getAdapter().getItemCount());
        assertEquals(2, rvSaved.getAdapter().getItemCount());
        // The code-7 card sits at position 0, so the card at position 1 in the next step is the
        // entry the server knows.
        assertEquals("7", text(card(rvSaved, 0), R.id.CodeValue));

        // The delete goes to the server, and the card leaves only after the reply arrives, hence
        // the wait. After it, the stored original is gone too.
        longPressAndChoose(card(rvSaved, 1), R.id.action_Delete);
        until(() -> rvSaved.getAdapter().getItemCount() == 1);
        assertNull(EntryController.findOrginal(main, ENTRY1));
        // Forget removes the local-only entry without asking the server, so the count drops at
        // once.
        longPressAndChoose(card(rvSaved, 0), R.id.action_Forget);
        assertEquals(0, rvSaved.getAdapter().getItemCount());
        // Rolling back drops the draft, so the stored copy comes back without the draft's
        // description.
        longPressAndChoose(card(rvUpdated, 0), R.id.action_DiscardAndRollBackToOriginal);
        assertNull(EntryController.find(main, "edited").getDescr());
        longPressAndChoose(card(rvNew, 0), R.id.action_Discard);
        assertEquals(0, rvNew.getAdapter().getItemCount());
        // After the discard and the rollback, no Draft rows remain in the store.
        assertEquals(0, store().boxFor(Draft.class).count());
    }

    @Test
    public void deleteOnTheServerIsRefusedForAStaleTimeStampAndTheEntryStays() throws Exception {
        downloaded();
        // Time stamp 1 does not match the server's copy, so the server refuses the delete and
        // answers with a dialog, while the card and the stored original remain.
        EntryController.save(main, savedEntry(ENTRY1, 1, 1L));
        tapDrawer(main, main.getString(R.string.EntryHeaders));
        RecyclerView rvSaved = list(shown().getView(), R.id.rvEntryHeadersSaved);
        longPressAndChoose(card(rvSaved, 0), R.id.action_Delete);
        until(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("The document was changed on the server"));
        assertEquals(1, rvSaved.getAdapter().getItemCount());
        assertNotNull(EntryController.findOrginal(main, ENTRY1));
    }

    static Entry dated(String id, int code, int day) {
        Entry entry = savedEntry(id, code, 1L);
        // The deprecated Date constructor counts the year from 1900 and the month from 0; only the
        // day varies across the test's entries.
        entry.setEDate(new Date(124, 0, day));
        return entry;
    }

    @Test
    public void theListOrdersNewThenUpdatedThenSavedAndADraftReplacesItsStoredEntry() throws Exception {
        // Stored: saved A on day 1, B and C on day 2, D saved with one line of debit 10 and then
        // given a manual draft with debit 50, plus new auto drafts N1 and N2.
        downloaded();
        EntryController.save(main, dated("A", 1, 1));
        EntryController.save(main, dated("B", 2, 2));
        EntryController.save(main, dated("C", 3, 2));
        Entry edited = dated("D", 4, 3);
        EntryItem line = new EntryItem("D");
        line.setDebit(10.0);
        edited.getEntryItems().add(line);
        EntryController.save(main, edited);
        line.setDebit(50.0);
        edited.setDraftStages(DraftStages.ManualDraft);
        DraftController.saveManualDraftEntry(main, edited);
        for (String id : new String[]{"N1", "N2"}) {
            Entry fresh = savedEntry(id, 0, 0L);
            fresh.setNewEntry(true);
            fresh.setDraftStages(DraftStages.AutoDraft);
            DraftController.saveAutoDraftEntry(main, fresh);
        }
        StringBuilder order = new StringBuilder();
        // The flat list has group header rows (getHeaderGroup() != 0), written as "|" here,
        // between the new, updated and saved groups.
        List<Entry> list = EntryController.find(main);
        for (Entry e : list)
            order.append(e.getHeaderGroup() != 0 ? "|" : e.getID());
        // Expected order: new drafts, latest first; then D alone in the updated group; then saved
        // by date, latest first, with C ahead of B on the same day.
        assertEquals("|N2N1|D|CBA", order.toString());
        // Position 4 is D (0 "|", 1 N2, 2 N1, 3 "|"), and its debit of 50 shows the draft has
        // replaced the stored line's 10.
        assertEquals(50.0, list.get(4).getDebit(), 0);
    }

    @Test
    public void aNewEntryIsWrittenSavedAsDraftAndSent() throws Exception {
        downloaded();
        tapDrawer(main, main.getString(R.string.EntryHeaders));
        // The new button opens the header editor, whose title is checked next.
        click(R.id.btnNew);
        assertEquals(main.getString(R.string.EntryHeader), main.getSupportActionBar().getTitle());
        ((EditText) view(R.id.DescrValue)).setText("Two lines");
        ((EditText) view(R.id.DebitValue)).setText(""); // an empty amount is left as it was
        // Accepting the header moves on to the entry editor, where lines are added.
        click(R.id.Aceept);

        click(R.id.btnAddItem);
        assertEquals(main.getString(R.string.EntryItem), main.getSupportActionBar().getTitle());
        pick(view(R.id.AccValue), "Main cash");
        pick(view(R.id.CurValue), "Euro");
        // With Euro picked, 100 in the currency amount becomes 110.0 in the value, a rate of 1.1
        // taken from the downloaded data.
        type(R.id.CValueValue, "100");
        assertEquals("110.0", ((EditText) view(R.id.ValueValue)).getText().toString());
        click(R.id.Aceept);

        click(R.id.btnAddItem);
        pick(view(R.id.AccValue), "Sales");
        pick(view(R.id.CurValue), "Euro");
        ((Spinner) view(R.id.KindEntryItemValue)).setSelection(1);
        // Spinner position 1 makes this line the credit side, and typing the value runs the same
        // rate backwards: 110 gives 100.0.
        type(R.id.ValueValue, "110");
        assertEquals("100.0", ((EditText) view(R.id.CValueValue)).getText().toString());
        click(R.id.Aceept);

        // Debit and credit totals both come to 110.0, so the entry is balanced.
        assertEquals("110.0", ((TextView) view(R.id.DebitValue)).getText().toString());
        assertEquals("110.0", ((TextView) view(R.id.CreditValue)).getText().toString());
        click(R.id.btnAddItem); // a line added and cancelled is taken out again
        click(R.id.Cancel);
        assertEquals(2, list(shown().getView(), R.id.rvEntryItems).getAdapter().getItemCount());
        card(list(shown().getView(), R.id.rvEntryItems), 0).performClick(); // Cancel discards what was typed
        type(R.id.CValueValue, "999");
        click(R.id.Cancel);
        // The debit total is still 110.0, so the 999 typed before Cancel never reached the line.
        assertEquals("110.0", ((TextView) view(R.id.DebitValue)).getText().toString());
        // Saving the draft returns to the list, where the entry shows in the new group with the
        // draft icon.
        click(R.id.btnSaveDraft);

        RecyclerView rvNew = list(shown().getView(), R.id.rvEntryHeadersNew);
        assertEquals(1, rvNew.getAdapter().getItemCount());
        ImageButton icon = card(rvNew, 0).findViewById(R.id.CardSelected);
        assertEquals(R.drawable.ic_drafts_black_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Opening the draft and pressing send queues it; the services created below carry out the
        // sending.
        card(rvNew, 0).performClick();
        shown();
        click(R.id.btnSend);
        Robolectric.buildService(SyncService.class).create().destroy(); // a service started again still sends
        Robolectric.buildService(SyncService.class).create();
        // The draft is deleted once the server accepts it; the saved card then shows code 19,
        // assigned by the server, and the check-circle icon.
        until(() -> store().boxFor(Draft.class).count() == 0);
        tapDrawer(main, main.getString(R.string.EntryHeaders));
        RecyclerView rvSaved = list(shown().getView(), R.id.rvEntryHeadersSaved);
        assertEquals(1, rvSaved.getAdapter().getItemCount());
        assertEquals("19", text(card(rvSaved, 0), R.id.CodeValue));
        icon = card(rvSaved, 0).findViewById(R.id.CardSelected);
        assertEquals(R.drawable.ic_true_circle__32dp, shadowOf(icon.getDrawable()).getCreatedFromResId());

        card(rvSaved, 0).performClick(); // Cancel on the header drops a currency picked there
        click(R.id.btnHeader);
        pick(view(R.id.CurValue), "Euro");
        click(R.id.Cancel);
        click(R.id.btnHeader);
        // After Cancel, the header shows the currency it had before, not the Euro picked and
        // dropped.
        assertNotEquals("Euro", ((EditText) view(R.id.CurValue).findViewById(R.id.lookup_edit)).getText().toString());
        click(R.id.Aceept); // Back from the entry, after its header, returns to the list
        main.onBackPressed();
        assertTrue(shown() instanceof com.elrorix.Mizan_Android_Acc.Fragment.EntryHeadersFragment);
    }

    @Test
    public void fetchPagesThroughTheServerAndStoresTheTickedEntries() throws Exception {
        downloaded();
        tapDrawer(main, main.getString(R.string.EntryHeaders));
        // The fetch screen loads the server's entries in pages: 15 at first, and scrolling to the
        // last row, position 14, loads the remaining 3 for 18 in all.
        click(R.id.btngo_fetch);
        until(() -> ((RecyclerView) view(R.id.rvEntryHeaders)).getAdapter().getItemCount() == 15);
        RecyclerView rv = view(R.id.rvEntryHeaders);
        rv.scrollToPosition(14);
        until(() -> rv.getAdapter().getItemCount() == 18);
        assertEquals(18, rv.getAdapter().getItemCount());
        // Scrolling back and idling rebinds rows 0 and 1 so their cards can be tapped, which ticks
        // them.
        rv.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        card(rv, 0).performClick();
        card(rv, 1).performClick();
        // The fetch action stores the ticked entries and returns to the headers list, where they
        // show as 2 saved cards with code 18 first.
        shadowOf(main).clickMenuItem(R.id.action_fetch_entry);
        until(() -> shown() instanceof com.elrorix.Mizan_Android_Acc.Fragment.EntryHeadersFragment);
        RecyclerView rvSaved = list(shown().getView(), R.id.rvEntryHeadersSaved);
        assertEquals(2, rvSaved.getAdapter().getItemCount());
        assertEquals("18", text(card(rvSaved, 0), R.id.CodeValue));
        // A fetched entry is stored with its lines, two for this id.
        assertEquals(2, EntryController.find(main, "0e100000-0000-4000-8000-000000000017").getEntryItems().size());
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given one;
     * the first match in child order wins, and null means none.
     */
    static TextView cell(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = cell(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void linesReportShowsTheServersLinesAndOpensTheEntryAtTheTappedLine() throws Exception {
        downloaded();
        // File.length() is 0 for a missing file, so the check below shows the report wrote a
        // non-empty PDF there.
        File pdf = new File(Environment.getExternalStorageDirectory(), "test.pdf");
        tapDrawer(main, main.getString(R.string.ReportEntryItem));
        until(() -> cell(shown().getView(), "Cash out") != null);
        assertNotNull(cell(shown().getView(), "Main cash box"));
        assertTrue(pdf.length() > 0);
        // Tapping a line of the report opens the line editor at that line, showing its account and
        // its currency amount of 1900.0.
        cell(shown().getView(), "Cash out").performClick();
        until(() -> shown() instanceof com.elrorix.Mizan_Android_Acc.Fragment.EntryItemFragment);
        assertEquals("Main cash box", ((EditText) view(R.id.AccValue).findViewById(R.id.lookup_edit)).getText().toString());
        assertEquals("1900.0", ((EditText) view(R.id.CValueValue)).getText().toString());
        click(R.id.Aceept);
        main.onBackPressed();
        // Accepting the line and going back lands on the report again, not on the entry.
        assertTrue(shown() instanceof com.elrorix.Mizan_Android_Acc.Fragment.ReportEntryItemFragment);
    }

    // ---------------------------------------------------------------- journal entries of an entry type

    static final String TYPE1 = "0e700000-0000-4000-8000-000000000001", CENTRY1 = "0ce10000-0000-4000-8000-000000000001";

    EntryType receipt() {
        // The journal list opened from the Receipt vouchers drawer item shows the entries saved
        // with this type.
        return EntryTypeController.findByID(main, TYPE1);
    }

    CEntry savedCEntry(String id, int code, long timeStamp, String type) {
        // The type is looked up by id, so it must be in the downloaded data before this is called;
        // only the id, code and time stamp are set after that.
        CEntry centry = new CEntry(main, EntryTypeController.findByID(main, type));
        centry.setID(id);
        centry.setCode(code);
        centry.setTimeStamp(timeStamp);
        return centry;
    }

    @Test
    public void journalEntryListShowsOneTypeInGroupsAndItsCardMenuActs() throws Exception {
        downloaded();
        CEntryController.save(main, savedCEntry(CENTRY1, 1, 1714986000000L, TYPE1));
        CEntryController.save(main, savedCEntry("local-only", 7, 1L, TYPE1));
        // Saved under a second type, this entry must not appear, so the saved group holds only the
        // two entries of this type.
        CEntryController.save(main, savedCEntry("other-type", 8, 1L, "0e700000-0000-4000-8000-000000000002"));
        CEntry edited = savedCEntry("edited", 9, 1L, TYPE1);
        CEntryController.save(main, edited);
        edited.setDescr("draft");
        edited.setDraftStages(DraftStages.ManualDraft);
        DraftController.saveManualDraftCEntry(main, edited);
        CEntry fresh = new CEntry(main, receipt());
        fresh.setNewEntry(true);
        fresh.setDraftStages(DraftStages.ManualDraft);
        DraftController.saveManualDraftCEntry(main, fresh);

        tapDrawer(main, "Receipt vouchers");
        // The list title adds the type's name in parentheses to the usual header title.
        assertEquals(main.getString(R.string.EntryHeader) + "(Receipt voucher)", main.getSupportActionBar().getTitle());
        View root = shown().getView();
        RecyclerView rvNew = list(root, R.id.rvEntryHeadersNew), rvUpdated = list(root, R.id.rvEntryHeadersUpdated), rvSaved = list(root, R.id.rvEntryHeadersSaved);
        assertEquals(1, rvNew.getAdapter().getItemCount());
        assertEquals(1, rvUpdated.getAdapter().getItemCount());
        assertEquals(2, rvSaved.getAdapter().getItemCount());

        // The same card menu acts as on plain entries: delete on the server, forget, roll back,
        // discard.
        longPressAndChoose(card(rvSaved, 1), R.id.action_Delete);
        until(() -> rvSaved.getAdapter().getItemCount() == 1);
        assertNull(CEntryController.findOrginal(main, CENTRY1));
        longPressAndChoose(card(rvSaved, 0), R.id.action_Forget);
        assertEquals(0, rvSaved.getAdapter().getItemCount());
        longPressAndChoose(card(rvUpdated, 0), R.id.action_DiscardAndRollBackToOriginal);
        assertNull(CEntryController.find(main, "edited").getDescr());
        longPressAndChoose(card(rvNew, 0), R.id.action_Discard);
        assertEquals(0, rvNew.getAdapter().getItemCount());
        assertEquals(0, store().boxFor(Draft.class).count());
    }

    /** Adds a line through the line editor: a credit of the amount on the account found by name. */
    void addCreditLine(String account, String amount) throws Exception {
        click(R.id.btnAddItem);
        // Spinner position 1 selects the credit side.
        pick(view(R.id.AccValue), account);
        ((Spinner) view(R.id.KindEntryItemValue)).setSelection(1);
        EditText edit = view(R.id.CValueValue);
        edit.requestFocus(); // Accept is tapped while the amount still has focus
        edit.setText(amount);
        click(R.id.Aceept);
    }

    @Test
    public void aNewJournalEntryTakesItsTypesDefaultsAndIsSavedAndSent() throws Exception {
        downloaded();
        tapDrawer(main, "Receipt vouchers");
        click(R.id.btnNew);
        assertEquals(main.getString(R.string.EntryHeader) + "(Receipt voucher)", main.getSupportActionBar().getTitle());
        // The account, branch and SeLevelValue lookups start with the type's default values.
        assertEquals("Main cash box", ((EditText) view(R.id.lookup_Acc).findViewById(R.id.lookup_edit)).getText().toString());
        assertEquals("Main branch", ((EditText) view(R.id.BranchValue).findViewById(R.id.lookup_edit)).getText().toString());
        assertEquals("Normal", ((EditText) view(R.id.SeLevelValue).findViewById(R.id.lookup_edit)).getText().toString());
        click(R.id.Aceept);
        // No code exists until the server assigns one when the entry is sent.
        assertEquals("", ((TextView) view(R.id.CodeValue)).getText().toString());

        addCreditLine("Ali", "100");
        addCreditLine("Sara", "50");
        click(R.id.btnAddItem); // a line added and cancelled is taken out again
        click(R.id.Cancel);
        // Two credit lines of 100 and 50 total 150.0, and the cancelled third line is gone.
        assertEquals("150.0", ((TextView) view(R.id.CreditValue)).getText().toString());
        assertEquals(2, list(shown().getView(), R.id.rvEntryItems).getAdapter().getItemCount());
        click(R.id.btnSaveDraft);

        RecyclerView rvNew = list(shown().getView(), R.id.rvEntryHeadersNew);
        assertEquals("150.0", text(card(rvNew, 0), R.id.CreditValue));
        ImageButton icon = card(rvNew, 0).findViewById(R.id.CardSelected);
        assertEquals(R.drawable.ic_drafts_black_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());

        card(rvNew, 0).performClick();
        click(R.id.btnSend);
        Robolectric.buildService(SyncService.class).create();
        until(() -> store().boxFor(Draft.class).count() == 0);
        tapDrawer(main, "Receipt vouchers");
        RecyclerView rvSaved = list(shown().getView(), R.id.rvEntryHeadersSaved);
        // The server gives the sent journal entry code 17, and its card shows the check-circle
        // icon.
        assertEquals("17", text(card(rvSaved, 0), R.id.CodeValue));
        icon = card(rvSaved, 0).findViewById(R.id.CardSelected);
        assertEquals(R.drawable.ic_true_circle__32dp, shadowOf(icon.getDrawable()).getCreatedFromResId());

        card(rvSaved, 0).performClick(); // Back from the journal entry, after its header, returns to the list
        click(R.id.btnHeader);
        click(R.id.Aceept);
        main.onBackPressed();
        assertTrue(shown() instanceof com.elrorix.Mizan_Android_Acc.Fragment.CEntryHeadersFragment);
    }

    @Test
    public void aHolderThatAnExtraLineHidShowsTheLineItIsBoundToNext() throws Exception {
        // No download is needed here; the adapter is driven directly with an entry built in
        // memory.
        server = serverAndSettings();
        main = loggedIn();
        CEntry centry = new CEntry();
        CEntryItem extra = new CEntryItem(centry.getID());
        extra.setExtraItem(true);
        centry.getCEntryItems().add(extra);
        centry.getCEntryItems().add(new CEntryItem(centry.getID()));
        // Item 0 is an extra line and item 1 an ordinary one; both use the same holder, as a
        // recycled holder would.
        CEntryItemAdapter adapter = new CEntryItemAdapter(main, centry);
        RecyclerView rv = new RecyclerView(main);
        rv.setLayoutManager(new LinearLayoutManager(main));
        CEntryItemAdapter.CEntryItemViewHolder holder = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding the ordinary line after the extra one must leave the holder visible at
        // wrap-content height, whatever the first bind did to it.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView.getLayoutParams().height);
    }

    @Test
    public void aRefusedJournalEntryIsMarkedWithTheServersError() throws Exception {
        downloaded();
        CEntry centry = new CEntry(main, receipt());
        centry.setNewEntry(true);
        // The single line has no account, so the server rejects the entry and its error is kept on
        // it.
        centry.getCEntryItems().add(new CEntryItem(centry.getID()));
        centry.setDraftStages(DraftStages.AutoDraft);
        DraftController.saveAutoDraftCEntry(main, centry);
        Robolectric.buildService(SyncService.class).create();
        // Waits until no unsent journal draft is left, that is, until the service has tried this
        // one.
        until(() -> DraftController.findFirstCEntryNotSend(app()) == null);
        tapDrawer(main, "Receipt vouchers");
        ImageButton icon = card(list(shown().getView(), R.id.rvEntryHeadersNew), 0).findViewById(R.id.CardSelected);
        assertEquals(R.drawable.ic_error__32dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Tapping the error icon shows the server's message as a toast.
        icon.performClick();
        assertEquals("unknown Acc_ID: null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fetchPagesThroughOneTypesJournalEntriesAndStoresTheTicked() throws Exception {
        downloaded();
        tapDrawer(main, "Receipt vouchers");
        click(R.id.btngo_fetch);
        // Pages as in the entries fetch: 15 at first with code 16 on top, then one more row, for
        // 16.
        until(() -> ((RecyclerView) view(R.id.rvEntryHeaders)).getAdapter().getItemCount() == 15);
        RecyclerView rv = view(R.id.rvEntryHeaders);
        assertEquals("16", text(card(rv, 0), R.id.CodeValue));
        card(rv, 0).performClick();
        card(rv, 1).performClick();
        // Rows 0 and 1 are ticked on the first page before scrolling brings in the second.
        rv.scrollToPosition(14);
        until(() -> rv.getAdapter().getItemCount() == 16);
        assertEquals(16, rv.getAdapter().getItemCount());
        rv.scrollToPosition(15);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row that arrived with the second page is checked for its card background, given as a
        // packed ARGB colour.
        assertEquals(0xFFFFFFFF, ((CardView) card(rv, 15)).getCardBackgroundColor().getDefaultColor());
        shadowOf(main).clickMenuItem(R.id.action_fetch_entry);
        until(() -> shown() instanceof com.elrorix.Mizan_Android_Acc.Fragment.CEntryHeadersFragment);
        RecyclerView rvSaved = list(shown().getView(), R.id.rvEntryHeadersSaved);
        assertEquals(2, rvSaved.getAdapter().getItemCount());
        assertEquals("16", text(card(rvSaved, 0), R.id.CodeValue));
        // One of the stored journal entries keeps its single line.
        assertEquals(1, CEntryController.find(main, "0ce10000-0000-4000-8000-000000000015").getCEntryItems().size());
    }
}
