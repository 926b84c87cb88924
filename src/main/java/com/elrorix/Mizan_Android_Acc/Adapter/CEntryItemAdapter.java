/*
 * Shows the lines of one accounting entry in a RecyclerView, one card per line with currency code
 * and rate, account name, description, and either a debit or a credit amount. Lines flagged as
 * extra stay in the list but are hidden and shrunk to zero size. Tapping a card stores its
 * position on the entry as the checked row and asks MainActivity to open the "CEntryItem" screen
 * with the entry. A long press opens a popup whose add-under and delete actions, handled by the
 * inner listener, edit the entry's item list and notify the RecyclerView saved when the adapter
 * was attached.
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
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.List;
import java.util.UUID;

public class CEntryItemAdapter extends RecyclerView.Adapter<CEntryItemAdapter.CEntryItemViewHolder> {

    /**
     * Looks up every child view once, when the holder is created, so binding only sets text,
     * visibility and colour.
     */
    public static class CEntryItemViewHolder extends RecyclerView.ViewHolder {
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
        // The size and margins from the layout, put back when a holder an extra item hid is reused.
        final ViewGroup.LayoutParams layoutParams;


        CEntryItemViewHolder(View itemView) {
            super(itemView);
            // The layout is inflated against the parent without attaching, so these params already
            // hold the values built from the layout attributes.
            layoutParams = itemView.getLayoutParams();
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
     * Read once in the constructor and used for binding and for the item count.
     */
    List<CEntryItem> centryItemList;
    Activity activity;
    CEntryItemViewHolder indexbig;
    View view;
    int index;
    RecyclerView recyclerView;
    /**
     * The entry whose lines are listed. Its checked index tells the opened screen which line to
     * show.
     */
    CEntry vCEntry;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the menu actions can notify the adapter of an added or removed row.
        this.recyclerView = recyclerView;
    }

    public CEntryItemAdapter(Activity pActivity, CEntry pCEntry) {
        activity = pActivity;
        vCEntry = pCEntry;
        // The activity must be a MainActivity, because the click and menu handlers cast it to open
        // screens.
        centryItemList = pCEntry.getCEntryItems();
    }

    @Override
    public CEntryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attach set to false gives the root RecyclerView layout params,
        // while RecyclerView attaches the view itself.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_entry_item, viewGroup, false);
        CEntryItemViewHolder  pvh = new CEntryItemViewHolder(view);
        return pvh;
    }

    @Override
    public void onBindViewHolder( final CEntryItemViewHolder entryItemViewHolder, final int position) {
        // Extra items are kept in the list so positions stay aligned with the entry, but they are
        // never shown.
        if (centryItemList.get(position).isExtraItem() == false) {
            entryItemViewHolder.itemView.setVisibility(View.VISIBLE);
            // Restores the layout size in case this holder last showed an extra item, which set
            // zero-size params.
            entryItemViewHolder.itemView.setLayoutParams(entryItemViewHolder.layoutParams);
            if (centryItemList.get(position).getCur() != null) {
                // For example, a currency with code C and a rate r shows as "C:" followed by r as
                // NumberString formats it.
                String vCurName = centryItemList.get(position).getCur().getCode() + ":" + NumberString.ToString(centryItemList.get(position).getCurRate());
                entryItemViewHolder.Cur.setText(vCurName);
            } else {
                // Each null field is set to an empty string, or a recycled holder would keep the
                // previous line's text.
                entryItemViewHolder.Cur.setText("");
            }
            if (centryItemList.get(position).getAcc() != null) {
                // localization.SwitchStrings picks between the account's two name fields.
                entryItemViewHolder.Acc.setText(localization.SwitchStrings(centryItemList.get(position).getAcc().getNameA(), centryItemList.get(position).getAcc().getNameE()));
            } else {
                entryItemViewHolder.Acc.setText("");
            }
            if (centryItemList.get(position).getDescr() != null) {
                entryItemViewHolder.Descr.setText(centryItemList.get(position).getDescr());
            } else {
                entryItemViewHolder.Descr.setText("");
            }
            if (centryItemList.get(position).getCDebit() != null) {
                entryItemViewHolder.CDebit.setText(NumberString.ToString(centryItemList.get(position).getCDebit()));
            } else {
                entryItemViewHolder.CDebit.setText("");
            }
            if (centryItemList.get(position).getCCredit() != null) {
                entryItemViewHolder.CCredit.setText(NumberString.ToString(centryItemList.get(position).getCCredit()));
            } else {
                entryItemViewHolder.CCredit.setText("");
            }
            // A line with no debit, either null or 0.0, is shown as a credit: the debit panel is
            // hidden, the credit panel is shown and the card is blue.
            if (centryItemList.get(position).getCDebit() == null || centryItemList.get(position).getCDebit().equals(0.0)) {
                entryItemViewHolder.ShowKind.setText(activity.getString(R.string.EntryItem_ShowCredit));
                entryItemViewHolder.linearLayoutDebit.setVisibility(View.GONE);
                entryItemViewHolder.linearLayoutCredit.setVisibility(View.VISIBLE);
                entryItemViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue100));
            }
            // This check runs after the credit one, so when both amounts are null or zero it wins.
            // For example, debit 0.0 and credit null first set credit mode, then switch to debit
            // mode with a lime card.
            if (centryItemList.get(position).getCCredit() == null || centryItemList.get(position).getCCredit().equals(0.0)) {
                entryItemViewHolder.ShowKind.setText(activity.getString(R.string.EntryItem_ShowDebit));
                entryItemViewHolder.linearLayoutCredit.setVisibility(View.GONE);
                entryItemViewHolder.linearLayoutDebit.setVisibility(View.VISIBLE);
                entryItemViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Lime100));
            }
            entryItemViewHolder.RowOrder.setText(String.valueOf(centryItemList.get(position).getRowOrder()));
            entryItemViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current adapter position, not the bound one. Rows inserted
                    // or removed above it shift the position without rebinding this holder.
                    vCEntry.setChecked(entryItemViewHolder.getAdapterPosition());
                    ((MainActivity) activity).openFragment("CEntryItem", "content1",vCEntry);
                }
            });
            entryItemViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopupMenu(v,entryItemViewHolder);
                // Returning true consumes the long press.
                return true;
                }
            });
        } else {
            entryItemViewHolder.itemView.setVisibility(View.GONE);
            // Holders are recycled: a visible row bound later shows the holder again at its own
            // size.
            entryItemViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    /**
     * The popup is anchored on the pressed card. The listener keeps the holder so it can read the
     * row's position when an action is picked.
     */
    private void showPopupMenu(View view ,CEntryItemViewHolder  entryItemViewHolder) {
        PopupMenu popup = new PopupMenu(activity, view);

        MenuInflater inflater = popup.getMenuInflater();
        Menu men = popup.getMenu();
        inflater.inflate(R.menu.menu_choice_for_entry_or_bill_item, men);
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(entryItemViewHolder));
        popup.show();
    }

    @Override
    public int getItemCount() {
        // Includes hidden extra items, since each one still takes a position.
        return centryItemList.size();
    }

/**
 * An inner class so it can reach the adapter's entry, activity and saved RecyclerView.
 */
class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    CEntryItemViewHolder ViewHolderSelect;

    public MyMenuItemClickListener(CEntryItemViewHolder entryItemViewHolder) {
        ViewHolderSelect = entryItemViewHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
           case R.id.action_Add_under:
               int vPostion=ViewHolderSelect.getAdapterPosition();
               // The new line starts as a copy of the selected one. It gets a fresh ID so the two
               // lines do not share a key, and its account is cleared so one can be chosen.
               CEntryItem newCEntryItem=vCEntry.getCEntryItems().get(vPostion).Copy();
               newCEntryItem.setID(UUID.randomUUID().toString());//New Key
               newCEntryItem.setAcc(null);
               newCEntryItem.setAcc_ID(null);

               vCEntry.getCEntryItems().add(vPostion+1,newCEntryItem);//Add under selected item
               // Depends on onAttachedToRecyclerView having stored the RecyclerView.
               recyclerView.getAdapter().notifyItemInserted(vPostion+1);

               // These values stay boxed, so a null debit or credit is swapped as null.
               Double vCDebit=newCEntryItem.getCDebit();
               Double vCCredit=newCEntryItem.getCCredit();

               Double vDebit=newCEntryItem.getDebit();
               Double vCredit=newCEntryItem.getCredit();


               // Debit and credit are swapped in both pairs of amounts, so the new line mirrors
               // the one above. For example, a line with CDebit 100 and CCredit null adds a line
               // with CDebit null and CCredit 100.
               newCEntryItem.setCDebit(vCCredit);
               newCEntryItem.setCCredit(vCDebit);

               newCEntryItem.setDebit(vCredit);
               newCEntryItem.setCredit(vDebit);

               // Marks the new line as checked and opens it straight away for editing.
               vCEntry.setChecked(vPostion+1);
               ((MainActivity) activity).openFragment("CEntryItem", "content1",vCEntry);


               return true;
            case R.id.action_Delete:

                // Removes the line at the holder's adapter position from the entry's item list,
                // then tells the RecyclerView to drop that row.
                vCEntry.getCEntryItems().remove(ViewHolderSelect.getAdapterPosition());
                recyclerView.getAdapter().notifyItemRemoved(ViewHolderSelect.getAdapterPosition());
                return true;
            default:
        }
        // Unknown menu ids return false, so the popup does not treat them as handled.
        return false;
    }
}

}
