/*
 * Shows the rows of an accounting entry as cards and lets the user open, copy or delete a row.
 * Each card shows the currency and rate, the account name, the description and the one amount side
 * (debit or credit) that the row uses. A tap records the row as the entry's checked index and asks
 * MainActivity to open the "EntryItem" fragment in "content1" with the whole entry. A long press
 * opens a popup whose listener inserts or removes rows through vEntry.getEntryItems() and then
 * notifies the attached RecyclerView. Binding and the item count read the list taken from the
 * entry in the constructor.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.List;
import java.util.UUID;

public class EntryItemAdapter extends RecyclerView.Adapter<EntryItemAdapter.EntryItemViewHolder> {


    /**
     * Rows read by binding and getItemCount, taken from the entry once at construction.
     */
    List<EntryItem> entryItemList;
    Activity activity;
    /**
     * The entry whose checked index is set before MainActivity opens the row editor; it is also
     * passed to that editor.
     */
    Entry vEntry;

    /**
     * Caches the views of one item_entry_item card so binding does not repeat the view lookups.
     */
    public static class EntryItemViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView Cur;
        TextView CurRate;
        TextView Acc;
        TextView Descr;
        TextView CDebit;
        TextView CCredit;
        TextView ShowKind;
        TextView RowOrder;
        LinearLayout linearLayoutDebit;
        LinearLayout linearLayoutCredit;


        EntryItemViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardviewEntryHeader);
            Cur = (TextView) itemView.findViewById(R.id.CurValue);
            CurRate = (TextView) itemView.findViewById(R.id.CurRateValue);
            Acc = (TextView) itemView.findViewById(R.id.AccValue);
            Descr = (TextView) itemView.findViewById(R.id.DescrValue);
            CDebit = (TextView) itemView.findViewById(R.id.CDebitValue);
            CCredit = (TextView) itemView.findViewById(R.id.CCreditValue);
            ShowKind = (TextView) itemView.findViewById(R.id.ShowKind);
            RowOrder = (TextView) itemView.findViewById(R.id.RowOrder);
            linearLayoutDebit = (LinearLayout) itemView.findViewById(R.id.linearLayoutDebit);
            linearLayoutCredit = (LinearLayout) itemView.findViewById(R.id.linearLayoutCredit);


        }


    }

    /**
     * Holds the last view inflated; each onCreateViewHolder overwrites it.
     */
    View view;
    int index;
    /**
     * Set when the adapter is attached; the menu listener calls notify methods through it, so menu
     * actions need the adapter to be attached first.
     */
    RecyclerView recyclerView;
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;

    }


    /**
     * The activity must be a MainActivity, because the click and menu handlers cast it to open
     * fragments.
     */
    public EntryItemAdapter(Activity pActivity, Entry pEntry) {
        this.activity = pActivity;
        vEntry = pEntry;
        this.entryItemList = vEntry.getEntryItems();
    }

    @Override

    public EntryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_entry_item, viewGroup, false);
        EntryItemViewHolder evh = new EntryItemViewHolder(view);
        return evh;
    }
    EntryItemViewHolder indexbig;
    @Override
    public void onBindViewHolder(final EntryItemViewHolder entryItemViewHolder, final int position) {

        // Fields left null are cleared, so a recycled holder does not keep its earlier values.
        if (entryItemList.get(position).getCur() != null) {
            // Shows the currency code, a colon and the rate as NumberString formats it; for
            // example, code "USD" gives "USD:" followed by the rate text.
            String vCurName = entryItemList.get(position).getCur().getCode() + ":" + NumberString.ToString(entryItemList.get(position).getCurRate());
            entryItemViewHolder.Cur.setText((vCurName));
        } else
            entryItemViewHolder.Cur.setText("");

        // localization.SwitchStrings picks between getNameA and getNameE for the account label.
        if (entryItemList.get(position).getAcc() != null)
            entryItemViewHolder.Acc.setText(localization.SwitchStrings(entryItemList.get(position).getAcc().getNameA(),entryItemList.get(position).getAcc().getNameE()));
        else
            entryItemViewHolder.Acc.setText("");

        if (entryItemList.get(position).getDescr() != null)
            entryItemViewHolder.Descr.setText(entryItemList.get(position).getDescr());
        else
            entryItemViewHolder.Descr.setText("");

        if (entryItemList.get(position).getCDebit() != null)
            entryItemViewHolder.CDebit.setText(NumberString.ToString(entryItemList.get(position).getCDebit()));
        else
            entryItemViewHolder.CDebit.setText("");

        if (entryItemList.get(position).getCCredit() != null)
            entryItemViewHolder.CCredit.setText(NumberString.ToString(entryItemList.get(position).getCCredit()));
        else
            entryItemViewHolder.CCredit.setText("");

        // A row whose debit is null or exactly 0.0 is shown as a credit row: the debit layout is
        // hidden and the card turns Blue100.
        if (entryItemList.get(position).getCDebit() == null || entryItemList.get(position).getCDebit().equals(0.0)) {
            entryItemViewHolder.ShowKind.setText(activity.getString(R.string.EntryItem_ShowCredit));
            entryItemViewHolder.linearLayoutDebit.setVisibility(View.GONE);
            entryItemViewHolder.linearLayoutCredit.setVisibility(View.VISIBLE);
            entryItemViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue100));
        }
        // This check runs after the credit check, so a row with both amounts null or zero ends up
        // shown as debit on Lime100. If both amounts are non-zero, neither branch runs and the
        // holder keeps its earlier visibility and color.
        if (entryItemList.get(position).getCCredit() == null || entryItemList.get(position).getCCredit().equals(0.0)) {
            entryItemViewHolder.ShowKind.setText(activity.getString(R.string.EntryItem_ShowDebit));
            entryItemViewHolder.linearLayoutCredit.setVisibility(View.GONE);
            entryItemViewHolder.linearLayoutDebit.setVisibility(View.VISIBLE);
            entryItemViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Lime100));
        }
        entryItemViewHolder.RowOrder.setText(String.valueOf(entryItemList.get(position).getRowOrder()));


        // The listener reads the holder's current adapter position when clicked.
        entryItemViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is stored on the entry before the fragment opens, so the editor can
                // tell which row was tapped.
                vEntry.setChecked(entryItemViewHolder.getAdapterPosition());
                ((MainActivity) activity).openFragment("EntryItem", "content1", vEntry);

            }
        });


        entryItemViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press once the menu opens.
                showPopupMenu(v,entryItemViewHolder);
                return true;
            }
        });



    }


    /**
     * Inflates the choice menu shared with bill items and hands the listener the holder, so the
     * row position is read when a menu item is chosen, not when the menu opens.
     */
    private void showPopupMenu(View v, EntryItemViewHolder ViewHolder) {

        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = popup.getMenuInflater();
        Menu men = popup.getMenu();
        inflater.inflate(R.menu.menu_choice_for_entry_or_bill_item, men);
        popup.setOnMenuItemClickListener(new EntryItemAdapter.MyMenuItemClickListener(ViewHolder));
        popup.show();


    }

    @Override
    public int getItemCount() {
        return entryItemList.size();
    }


    /**
     * Handles the popup choices for one card: add a row below it, or delete it.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        EntryItemViewHolder ViewHolderSelect;
        public MyMenuItemClickListener(EntryItemViewHolder pViewHolder)
        {
            ViewHolderSelect=pViewHolder;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_Add_under:
                    // Insert a copy below with debit and credit swapped and no account
                    int vPostion=ViewHolderSelect.getAdapterPosition();
                    // Copy() duplicates the row, and a fresh random UUID then gives the copy its
                    // own ID.
                    EntryItem  newEntryItem =((EntryItem)vEntry.getEntryItems().get(vPostion)).Copy();
                    newEntryItem.setID(UUID.randomUUID().toString());
                    newEntryItem.setAcc(null);
                    newEntryItem.setAcc_ID(null);
                    vEntry.getEntryItems().add(vPostion+1,newEntryItem);
                    // The insert is announced before the amounts are swapped. The swap changes the
                    // same object, so the bind in the next layout pass shows the swapped values.
                    recyclerView.getAdapter().notifyItemInserted(vPostion+1);
                    // The four amounts are kept boxed, since any of them may be null on the copied
                    // row.
                    Double vCDebit=newEntryItem.getCDebit();
                    Double vCCredit=newEntryItem.getCCredit();
                    Double vDebit=newEntryItem.getDebit();
                    Double vCredit=newEntryItem.getCredit();
                    // Example: a source row with CDebit 100 and CCredit null gives a copy with
                    // CDebit null and CCredit 100, so the copy binds as a credit row; Debit and
                    // Credit swap the same way.
                    newEntryItem.setCDebit(vCCredit);
                    newEntryItem.setCCredit(vCDebit);
                    newEntryItem.setDebit(vCredit);
                    newEntryItem.setCredit(vDebit);
                    // The new row becomes the checked one and the editor opens on it, where the
                    // account cleared above can be chosen.
                    vEntry.setChecked(vPostion+1);
                    ((MainActivity) activity).openFragment("EntryItem", "content1", vEntry);

                    return true;

                case R.id.action_Delete:

                    // Deletes at once with no confirmation; the position comes from the holder
                    // when the menu item is clicked.
                    vEntry.getEntryItems().remove(ViewHolderSelect.getAdapterPosition());
                    recyclerView.getAdapter().notifyItemRemoved(ViewHolderSelect.getAdapterPosition());
                    return true;
                default:
                    return false;
            }
        }
    }



}
