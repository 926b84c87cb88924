/*
 * Edits one Entry received as an argument, showing its code, its debit and credit totals, and its
 * lines. On open, a headerless entry goes straight to its header screen, and an entry flagged with
 * a checked line goes straight to that line's screen. The header and line screens get this same
 * mEntry as the payload. Save and send mark the draft stage, store the entry through
 * DraftController, and then pop back to before "Entry".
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

import com.elrorix.Mizan_Android_Acc.Adapter.EntryItemAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;

/**
 * One entry: the header's totals and the lines. A new entry opens its header first, and an entry
 * opened from the lines report opens the checked line.
 */
public class EntryFragment extends Fragment {

    /**
     * The entry shared with the header and line screens as their payload, and saved by the draft
     * buttons.
     */
    Entry mEntry;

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
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.Entry));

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

        // Put under this key by openFragment for the "Entry", "EntryFromEntryHeader" and
        // "EntryFromEntryItem" tags.
        mEntry = (Entry) getArguments().getSerializable("Entry");

        if (mEntry.isWithoutHead()) {
            // Cleared here so that coming back from the header, by accept or cancel, shows the entry.
            mEntry.setWithoutHead(false);
            ((MainActivity) getActivity()).openFragment("EntryHeader", "content1", mEntry);
        } else if (mEntry.isEntryItemChecked()) {
            // The flag is cleared before the line screen opens, so returning through
            // "EntryFromEntryItem", which rebuilds this screen with the same entry, does not open
            // the line again.
            mEntry.setEntryItemChecked(false);
            ((MainActivity) getActivity()).openFragment("EntryItem", "content1", mEntry);
        }

        RefreshShow();

        btnAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new line takes the entry's currency and rate; the line screen edits it.
                EntryItem vEntryItem = new EntryItem(mEntry.getID());
                vEntryItem.setCur(mEntry.getCur());
                vEntryItem.setCur_ID(mEntry.getCur_ID());
                vEntryItem.setCurRate(mEntry.getCurRate());
                mEntry.getEntryItems().add(vEntryItem);
                vEntryItem.setRowOrder((short) mEntry.getEntryItems().size());
                mEntry.setChecked(mEntry.getEntryItems().size() - 1);
                ((MainActivity) getActivity()).openFragment("EntryItem", "content1", mEntry);
            }
        });

        btnHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openFragment("EntryHeader", "content1", mEntry);
            }
        });

        btnSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Kept as a draft on the device and not sent.
                mEntry.setDraftStages(DraftStages.ManualDraft);
                DraftController.saveManualDraftEntry(getActivity(), mEntry);
                BackToList();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queued: SyncService posts the first AutoDraft entry on its next run.
                mEntry.setDraftStages(DraftStages.AutoDraft);
                DraftController.saveAutoDraftEntry(getActivity(), mEntry);
                BackToList();
            }
        });

        return v;
    }

    public void RefreshShow() {
        // Here the code is an object that stays null until one is given, where the journal-entry
        // screen tests a numeric 0 instead.
        if (mEntry.getCode() != null) {
            textViewCode.setText(mEntry.getCode().toString());
        }
        // Shows the entry's own getDebit and getCredit values, formatted by NumberString.
        textViewDebit.setText(NumberString.ToString(mEntry.getDebit()));
        textViewCredit.setText(NumberString.ToString(mEntry.getCredit()));
        // A fresh adapter over the whole entry on each refresh, so the list reflects the current
        // lines.
        rv.setAdapter(new EntryItemAdapter(getActivity(), mEntry));
    }

    /**
     * Leaves the entry's screens (header, lines) for the screen that opened the entry.
     */
    private void BackToList() {
        // Pops through the topmost back-stack entry named "Entry", inclusive, together with the
        // header and line screens pushed above it.
        getActivity().getSupportFragmentManager().popBackStack("Entry", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
