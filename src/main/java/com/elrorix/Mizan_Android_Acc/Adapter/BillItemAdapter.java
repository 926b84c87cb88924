/*
 * Lists the items of one bill as cards, reading from the list the bill returns when the adapter is
 * built. A tap records the item's position on the bill with setChecked, then opens the BillItem
 * fragment with the whole bill. A long press opens a menu whose delete removes the item from the
 * bill's item list and notifies the RecyclerView saved in onAttachedToRecyclerView, so the adapter
 * must be attached before that menu is used.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.List;

public class BillItemAdapter extends RecyclerView.Adapter<BillItemAdapter.BillItemViewHolder> {


    int index;
    BillItemViewHolder indexbig;
    View view;
    RecyclerView recyclerView;
    Activity activity;
    List<BillItem> billItemList;
    Bill vBill;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Both the bill and its item list are kept: taps pass the bill on, while binding and counting
     * use the list obtained here.
     */
    public BillItemAdapter(Activity pActivity, Bill pBill) {
        activity = pActivity;
        vBill = pBill;
        billItemList = pBill.getBillItems();

    }


    @Override
    public BillItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int getItemViewType) {

        view = LayoutInflater.from(viewGroup.getContext()).

                inflate(R.layout.item_bill_item, viewGroup, false);
        return new BillItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final BillItemViewHolder billItemViewHolder, final int position) {



        // Material text is cleared when no material is present, so a recycled row does not keep
        // the previous material.
        if (billItemList.get(position).getMat() != null) {

            // Example: material code "M7" and localized name "Sugar" give "M7_Sugar".
            String vMat = billItemList.get(position).getMat().getCode() + "_" + localization.SwitchStrings(billItemList.get(position).getMat().getNameA(),
                    billItemList.get(position).getMat().getNameE());

            billItemViewHolder.Mat.setText(vMat);
        } else {
            billItemViewHolder.Mat.setText("");
        }


        // Quantity, unit price, total and final are each formatted by NumberString; none of them
        // is computed here.
        billItemViewHolder.Quntity.setText(NumberString.ToString(billItemList.get(position).getQty()));
        billItemViewHolder.Price.setText(NumberString.ToString(billItemList.get(position).getUnitPrice()));
        billItemViewHolder.Total.setText(NumberString.ToString(billItemList.get(position).getTotal()));
        billItemViewHolder.Final.setText(NumberString.ToString(billItemList.get(position).getFinal()));


        if (billItemList.get(position).getRemarks() != null) {
            billItemViewHolder.Remarks.setText(billItemList.get(position).getRemarks());
        } else {
            billItemViewHolder.Remarks.setText("");
        }

        // The row order is shown as a plain integer string.
        billItemViewHolder.RowOrder.setText(String.valueOf(billItemList.get(position).getRowOrder()));

        billItemViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks this position as the chosen item before the BillItem fragment opens with
                // the whole bill. The position is read at click time, so it stays current after a
                // removal.
                int vPosition = billItemViewHolder.getAdapterPosition();
                if (vPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                vBill.setChecked(vPosition);
                ((MainActivity) activity).openFragment("BillItem", "content1", vBill);
            }
        });


        billItemViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {

                showPopupMenu(view, billItemViewHolder);
                return true;
            }
        });
    }


    /**
     * Every item gets the same menu, whatever its state.
     */
    private void showPopupMenu(View view, final BillItemViewHolder billItemViewHolder) {
        android.widget.PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        Menu men = popup.getMenu();

        inflater.inflate(R.menu.menu_choice_for_entry_or_bill_item, men);


        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(billItemViewHolder));
        popup.show();
    }


    @Override
    public int getItemCount() {
        return billItemList.size();
    }


    class MyMenuItemClickListener implements android.widget.PopupMenu.OnMenuItemClickListener {

        BillItemViewHolder ViewHolderSelect;

        public MyMenuItemClickListener(BillItemViewHolder billItemViewHolder) {

            ViewHolderSelect = billItemViewHolder;

        }


        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {


            switch (menuItem.getItemId()) {

                // Deletion acts on the bill's own item list, so the bill handed to later fragments
                // no longer holds the item; nothing is saved to storage here.
                case R.id.action_Delete:

                    vBill.getBillItems().remove(ViewHolderSelect.getAdapterPosition());
                    recyclerView.getAdapter().notifyItemRemoved(ViewHolderSelect.getAdapterPosition());
                    return true;

                case R.id.action_Add_under:

                    return true;

                default:
            }
            return false;
        }
    }


    /**
     * Finds each row's views once per holder, so binding only sets text.
     */
    public static class BillItemViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView Mat;
        TextView Quntity;
        TextView Price;
        TextView Total;
        TextView Final;
        TextView Remarks;
        TextView RowOrder;

        BillItemViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardviewBillItem);
            Mat = (TextView) itemView.findViewById(R.id.MatValue);
            Quntity = (TextView) itemView.findViewById(R.id.QuntityValue);
            Price = (TextView) itemView.findViewById(R.id.PriceValue);
            Total = (TextView) itemView.findViewById(R.id.TotalPriceValue);
            Final = (TextView) itemView.findViewById(R.id.FinalPriceValue);

            Remarks = (TextView) itemView.findViewById(R.id.RemarksValue);
            RowOrder = (TextView) itemView.findViewById(R.id.RowOrder);

        }
    }


}
