/*
 * Edits one journal entry (CEntry) of an EntryType, both received as arguments. It shows the
 * entry's code, its computed debit and credit totals, and its lines. The header and line screens
 * are opened with this same mCEntry as the payload, and RefreshShow redraws from it. Saving as a
 * manual draft or queueing it as an automatic draft goes through DraftController. Either way,
 * BackToList then pops this screen and everything above it.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.CEntryItemAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

/**
 * One journal entry of an entry type: the header's totals and the lines. A new journal entry
 * opens its header first.
 */
public class CEntryFragment extends Fragment {

    /**
     * The entry being edited. It is handed as the payload to the header and line screens, and it
     * is what DraftController saves.
     */
    CEntry mCEntry;
    /**
     * May be null; the title then shows only the generic journal-entry text.
     */
    EntryType mEntryType;

    TextView textViewCode;
    TextView textViewDebit;
    TextView textViewCredit;
    RecyclerView rv;

    Button btnAddItem;
    Button btnHeader;
    Button btnSaveDraft;
    Button btnSend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_entry, container, false);
        textViewCode = v.findViewById(R.id.CodeValue);
        textViewDebit = v.findViewById(R.id.DebitValue);
        textViewCredit = v.findViewById(R.id.CreditValue);
        rv = v.findViewById(R.id.rvEntryItems);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnAddItem = v.findViewById(R.id.btnAddItem);
        btnHeader = v.findViewById(R.id.btnHeader);
        btnSaveDraft = v.findViewById(R.id.btnSaveDraft);
        btnSend = v.findViewById(R.id.btnSend);

        // Both keys are filled by MainActivity.openFragment for the "CEntry" and
        // "CEntryFromCEntryHeader" tags.
        mCEntry = (CEntry) getArguments().getSerializable("CEntry");
        mEntryType = (EntryType) getArguments().getSerializable("EntryType");

        String vActionBarTitle = getString(R.string.CEntry);
        if (mEntryType != null) {
            vActionBarTitle += "(" + localization.SwitchStrings(mEntryType.getNameA(), mEntryType.getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);

        // The header screen opens on top of this one, but RefreshShow below still fills this view,
        // which is shown again when the header returns.
        if (mCEntry.isWithHead()) {
            // Cleared here so that coming back from the header, by accept or cancel, shows the entry.
            mCEntry.setWithHead(false);
            ((MainActivity) getActivity()).openFragment("CEntryHeader", "content1", mCEntry);
        }

        RefreshShow();

        btnAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new line takes the entry's currency and rate; the line editor edits it.
                CEntryItem vCEntryItem = new CEntryItem(mCEntry.getID());
                // The currency name, id and rate are copied one by one, so a line added after the
                // header changes its currency keeps the new values.
                vCEntryItem.setCur(mCEntry.getCur());
                vCEntryItem.setCur_ID(mCEntry.getCur_ID());
                vCEntryItem.setCurRate(mCEntry.getCurRate());
                mCEntry.getCEntryItems().add(vCEntryItem);
                vCEntryItem.setRowOrder((short) mCEntry.getCEntryItems().size());
                // The checked index is 0-based and tells the line screen which line to edit. With
                // 3 lines, index 2 is the new one.
                mCEntry.setChecked(mCEntry.getCEntryItems().size() - 1);
                ((MainActivity) getActivity()).openFragment("CEntryItem", "content1", mCEntry);
            }
        });

        btnHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openFragment("CEntryHeader", "content1", mCEntry);
            }
        });

        btnSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Kept as a draft on the device and not sent.
                mCEntry.setDraftStages(DraftStages.ManualDraft);
                DraftController.saveManualDraftCEntry(getActivity(), mCEntry);
                BackToList();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queued: SyncService posts the first AutoDraft journal entry on its next run.
                mCEntry.setDraftStages(DraftStages.AutoDraft);
                DraftController.saveAutoDraftCEntry(getActivity(), mCEntry);
                BackToList();
            }
        });

        return v;
    }

    public void RefreshShow() {
        // A code of 0 means none has been given yet, so the field keeps its layout default.
        if (mCEntry.getCode() != 0)
            textViewCode.setText(String.valueOf(mCEntry.getCode()));
        // The totals come from getDebitByCal and getCreditByCal, not from stored fields, and are
        // formatted by NumberString.
        textViewDebit.setText(NumberString.ToString(mCEntry.getDebitByCal()));
        textViewCredit.setText(NumberString.ToString(mCEntry.getCreditByCal()));
        // A new adapter is built on every refresh, so added or removed lines show without any
        // change notifications.
        rv.setAdapter(new CEntryItemAdapter(getActivity(), mCEntry));
    }

    /**
     * Leaves the journal entry's screens (header, lines) for the list that opened it.
     */
    private void BackToList() {
        // openFragment uses the tag as the back-stack name. Popping "CEntry" inclusively therefore
        // removes this screen's transaction and the header and line screens above it, leaving the
        // list that opened it.
        getActivity().getSupportFragmentManager().popBackStack("CEntry", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
