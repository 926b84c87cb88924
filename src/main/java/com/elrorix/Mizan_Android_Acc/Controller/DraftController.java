/*
 * Keeps unsent accounting documents (CEntry, Entry and Bill) as serialized Draft rows in one
 * ObjectBox box. Each save method first deletes every Draft whose ObjectOriginalID matches the
 * object's ID. It then stores a new Draft built from the object, tagged with its ObjectType and
 * carrying the object's own draft stage, so saving the same object again replaces its draft. The
 * find methods return one draft of a given type in the AutoDraft stage, rebuilt from its bytes,
 * and the Remove methods delete by original ID.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.ObjectType;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Draft_;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.MyApplication;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class DraftController {

    public static void saveAutoDraftCEntry(Context context, CEntry pCEntry) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        // Removing by original ID before the put means repeated saves replace the draft instead of
        // adding another row for the same object.
        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pCEntry.getID()).build().remove();

        Draft vDraft = new Draft(pCEntry);
        // The stage comes from the CEntry itself, so this method stores exactly what
        // saveManualDraftCEntry does. The draft is picked up by findFirstCEntryNotSend only when
        // that stage is AutoDraft.
        vDraft.setDraftStages(pCEntry.getDraftStages());
        // All three document kinds share one Draft box, so this type tag is what lets the find
        // methods select CEntry drafts only.
        vDraft.setObjectType(ObjectType.CEntry);
        ItemDraftBox.put(vDraft);
    }

    public static void saveManualDraftCEntry(Context context, CEntry pCEntry) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        // This is the same replace-then-store sequence as the auto variant, and the stored stage
        // is still whatever pCEntry carries.
        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pCEntry.getID()).build().remove();

        Draft vDraft = new Draft(pCEntry);
        vDraft.setDraftStages(pCEntry.getDraftStages());
        vDraft.setObjectType(ObjectType.CEntry);
        ItemDraftBox.put(vDraft);
    }

    public static void RemoveDraftCEntry(Context context, String pCEntry_ID) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        // Deletes every draft with this original ID regardless of type or stage. It does nothing
        // if none exist.
        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pCEntry_ID).build().remove();

    }


    public static CEntry findFirstCEntryNotSend(Context context) {

        CEntry vCEntry = null;

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);


        // Matches only CEntry drafts in the AutoDraft stage. No order is given, so which one comes
        // first among several is not fixed here, and the result is null when none match.
        Draft vDraft = ItemDraftBox.query().equal(Draft_.objectType, ObjectType.CEntry.getNumber()).and().equal(Draft_.draftStages, DraftStages.AutoDraft.getNumber()).build().findFirst();

        if (vDraft != null) {
            // Rebuilds the CEntry from the serialized bytes stored in the Draft.
            vCEntry = CEntry.ReadEntry(vDraft.getDraftByte());
        }

        return vCEntry;
    }

    public static void saveAutoDraftEntry(Context context, Entry pEntry) {


        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        // Clears any earlier draft of this Entry so that only the new one remains from these save
        // methods.
        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pEntry.getID()).build().remove();

        Draft vDraft = new Draft(pEntry);
        // Stage is copied from pEntry, making this body identical to saveManualDraftEntry. Only an
        // AutoDraft stage makes it visible to findFirstEntryNotSend.
        vDraft.setDraftStages(pEntry.getDraftStages());
        vDraft.setObjectType(ObjectType.Entry);
        ItemDraftBox.put(vDraft);
    }

    public static void saveManualDraftEntry(Context context, Entry pEntry) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pEntry.getID()).build().remove();

        Draft vDraft = new Draft(pEntry);
        vDraft.setDraftStages(pEntry.getDraftStages());
        vDraft.setObjectType(ObjectType.Entry);
        ItemDraftBox.put(vDraft);
    }

    public static void RemoveDraftEntry(Context context, String pEntry_ID) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        // Deletes by original ID only, so a CEntry or Bill draft with the same ID string would
        // also be removed.
        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pEntry_ID).build().remove();

    }


    public static Entry findFirstEntryNotSend(Context context) {

        Entry vEntry = null;

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);


        // Filters on type Entry and stage AutoDraft. It returns null when nothing matches, and no
        // ordering is applied.
        Draft vDraft = ItemDraftBox.query().equal(Draft_.objectType, ObjectType.Entry.getNumber()).and().equal(Draft_.draftStages, DraftStages.AutoDraft.getNumber()).build().findFirst();

        if (vDraft != null) {
            vEntry = Entry.ReadEntry(vDraft.getDraftByte());
        }

        return vEntry;
    }

    public static void saveAutoDraftBill(Context context, Bill pBill) {


        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        // Clears the previous draft for this Bill ID before storing the new one.
        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pBill.getID()).build().remove();

        Draft vDraft = new Draft(pBill);
        // Stage is copied from pBill, so this and saveManualDraftBill store the same content.
        vDraft.setDraftStages(pBill.getDraftStages());
        vDraft.setObjectType(ObjectType.Bill);
        ItemDraftBox.put(vDraft);
    }

    public static void saveManualDraftBill(Context context, Bill pBill) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pBill.getID()).build().remove();

        Draft vDraft = new Draft(pBill);
        vDraft.setDraftStages(pBill.getDraftStages());
        vDraft.setObjectType(ObjectType.Bill);
        ItemDraftBox.put(vDraft);
    }

    public static void RemoveDraftBill(Context context, String pBill_ID) {

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);

        // Removes all drafts sharing this original ID, whatever their object type.
        Long vCount = ItemDraftBox.query().equal(Draft_.ObjectOriginalID, pBill_ID).build().remove();

    }


    public static Bill findFirstBillNotSend(Context context) {

        Bill vBill = null;

        BoxStore boxStore = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Box<Draft> ItemDraftBox = boxStore.boxFor(Draft.class);


        // Selects a Bill draft in the AutoDraft stage, or null if none exists. No ordering is
        // applied.
        Draft vDraft = ItemDraftBox.query().equal(Draft_.objectType, ObjectType.Bill.getNumber()).and().equal(Draft_.draftStages, DraftStages.AutoDraft.getNumber()).build().findFirst();

        if (vDraft != null) {
            // Bills are rebuilt with Bill.ReadBill from the draft's stored bytes, rather than with
            // an Entry reader.
            vBill = Bill.ReadBill(vDraft.getDraftByte());
        }

        return vBill;
    }


}
