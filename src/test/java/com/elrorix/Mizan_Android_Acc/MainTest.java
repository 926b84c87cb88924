/*
 * Robolectric tests of the main screen and of sending data, run against the local back-office
 * server. downloaded() starts the server, logs in as sales through AppRun and opens update data
 * from the drawer; it then waits until that screen has left the back stack. The first two tests
 * start from there: they check the local store, drawer navigation, and SyncService posting queued
 * auto-draft bills. The last test needs no server and checks the notification for a refused
 * connection.
 */
package com.elrorix.Mizan_Android_Acc;

import static com.elrorix.Mizan_Android_Acc.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.elrorix.Mizan_Android_Acc.Controller.BillController;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Service.SyncService;

import com.android.volley.NoConnectionError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.BackOfficeServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Stays null in tests that never call downloaded(), which is why stop() checks it.
     */
    BackOfficeServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Logs in, opens update data from the drawer and downloads the server's data. */
    MainActivity downloaded() throws Exception {
        server = serverAndSettings();
        MainActivity main = loggedIn();
        tapDrawer(main, main.getString(R.string.updatedata));
        // The action bar title confirms the tap reached the update data screen before its start
        // button is pressed.
        assertEquals(main.getString(R.string.updatedata), main.getSupportActionBar().getTitle());
        main.findViewById(R.id.startUpdate).performClick();
        // The screen pops itself when the download ends, so an empty back stack marks the point
        // where the store is filled.
        until(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        return main;
    }

    @Test
    public void updateDataFillsTheLocalStoreAndGoesBack() throws Exception {
        MainActivity main = downloaded();
        assertEquals(10, store().boxFor(Acc.class).count());
        assertEquals(3, store().boxFor(Mat.class).count());
        assertEquals(2, store().boxFor(BillType.class).count());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Updatedata"));
        ListView drawer = main.findViewById(R.id.drawer_list);
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getCount(); i++) titles.add(drawer.getItemAtPosition(i));
        assertTrue(titles.containsAll(Arrays.asList("Sales invoice", "Receipt vouchers", "Payment vouchers")));
        tapDrawer(main, "Receipt vouchers");
        // Opening a drawer item adds one back-stack entry, and the back press below removes it.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Builds a one-line bill of the first stored bill type with quantity 2 of the given material.
     * It is saved as an AutoDraft through DraftController, where SyncService picks it up.
     */
    Bill queuedBill(String mat_ID) {
        Bill bill = new Bill(store().boxFor(BillType.class).getAll().get(0));
        BillItem item = new BillItem();
        item.setMat_ID(mat_ID);
        item.setQty(2);
        bill.Add(Collections.singletonList(item));
        bill.setDraftStages(DraftStages.AutoDraft);
        DraftController.saveAutoDraftBill(app(), bill);
        return bill;
    }

    @Test
    public void syncServicePostsQueuedBillsAndMarksRefusedOnes() throws Exception {
        MainActivity main = downloaded();
        // The first downloaded material exists on the server, so this bill passes the server's
        // check of its lines.
        Bill good = queuedBill(store().boxFor(Mat.class).getAll().get(0).getID());
        Robolectric.buildService(SyncService.class).create();
        until(() -> DraftController.findFirstBillNotSend(app()) == null && store().boxFor(Draft.class).count() == 0);
        assertEquals(0, store().boxFor(Draft.class).count());
        Bill stored = BillController.find(main, good.getID());
        assertEquals(DraftStages.NotDraft, stored.getDraftStages());
        // The server numbers a bill whose Code is 0, so a code here shows its answer was stored
        // locally.
        assertNotNull(stored.getCode());

        // For a line naming a material it does not have, the server answers 400 with the text
        // "unknown Mat_ID: no-such-mat", which is checked below.
        Bill refused = queuedBill("no-such-mat");
        Robolectric.buildService(SyncService.class).create();
        until(() -> DraftController.findFirstBillNotSend(app()) == null);
        Draft draft = store().boxFor(Draft.class).getAll().get(0);
        // A refused bill stays in the Draft box, marked AutoDraftWithError, with the server's
        // message kept inside its saved bytes.
        assertEquals(DraftStages.AutoDraftWithError, draft.getDraftStages());
        assertTrue(Bill.ReadBill(draft.getDraftByte()).getErrorSave().contains("unknown Mat_ID: no-such-mat"));
    }

    @Test
    public void aRefusedConnectionPostsTheOfflineNotification() {
        MyResponse.onSuccessResponse(app());
        MyResponse.onErrorResponse(app(), new NoConnectionError());
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // After the NoConnectionError, notification id 1000 must carry the error icon.
        assertEquals(R.drawable.ic_error__32dp, shadowOf(manager).getNotification(1000).getSmallIcon().getResId());
    }
}
