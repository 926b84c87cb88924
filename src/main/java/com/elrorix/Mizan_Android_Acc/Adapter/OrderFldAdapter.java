/*
 * Lets the user choose which fields are shown and in what order. The supplied list is sorted once
 * in setOrderFlds. After that, the check boxes flip each field's show flag and send the new total
 * weight of shown fields to BillItemOrderFldFragment when it is added. The up and down buttons
 * swap a row with its neighbour, and onRowMoved handles drag moves. getOrderFlds writes the final
 * arrangement into each field's order number.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Fragment.BillItemOrderFldFragment;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;

import java.util.Collections;
import java.util.List;

public class OrderFldAdapter extends RecyclerView.Adapter<OrderFldAdapter.OrderFldViewHolder> {
    /**
     * The caller's own list object; reordering here also changes it for the caller.
     */
    List<OrderFld> orderFlds;
    Activity activity;

    public static class OrderFldViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView textView;
        CheckBox checkBox;
        ImageButton image_up;
        ImageButton image_down;

        OrderFldViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardview);
            textView = (TextView) itemView.findViewById(R.id.textView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            image_up = (ImageButton) itemView.findViewById(R.id.image_up);
            image_down = (ImageButton) itemView.findViewById(R.id.image_down);

        }
    }



    public OrderFldAdapter(List<OrderFld> pOrderFld, Activity pActivity) {

        activity=pActivity;
        this.setOrderFlds(pOrderFld);
    }

    @Override
    public OrderFldViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_fld, viewGroup, false);
        OrderFldViewHolder evh = new OrderFldViewHolder(v);
        return evh;
    }

    @Override
    public void onBindViewHolder(final OrderFldViewHolder viewHolder, final int position) {

        viewHolder.textView.setText(orderFlds.get(position).getNameToShow());
        // Detach the listener of a recycled holder so setChecked does not toggle another item
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(orderFlds.get(position).isShow());
        // Fields with getAlwaysShow true cannot be toggled by a click, so they keep their bound
        // show state.
        viewHolder.checkBox.setClickable(!orderFlds.get(position).getAlwaysShow());
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Flips the stored flag instead of copying isChecked; the bind above sets the
                    // box from that flag, so the two stay in step.
                    orderFlds.get(position).setShow(!orderFlds.get(position).isShow());
                    // The item tab's total weight follows each change.
                    if (BillItemOrderFldFragment.getInstance() != null && BillItemOrderFldFragment.getInstance().isAdded())
                        BillItemOrderFldFragment.getInstance().setTotalWeight(getTotalWeightsToShow());
            }
        });

        viewHolder.image_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                // Row 0 has nothing above it, and NO_POSITION (-1) also fails this test.
                if (position >0)
                {
                    OrderFld temp=orderFlds.get(position);
                    orderFlds.set(position, orderFlds.get(position - 1));
                    orderFlds.set(position -1,temp);
                    // Rebinding both rows in place shows the swap without a move animation.
                    notifyItemChanged(position);
                    notifyItemChanged(position-1);

                }
            }
        });

        viewHolder.image_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                // The last row has nothing below it, so it cannot move down.
                if (position != RecyclerView.NO_POSITION && position < orderFlds.size() - 1) {
                    OrderFld temp=orderFlds.get(position);
                    orderFlds.set(position, orderFlds.get(position + 1));
                    orderFlds.set(position +1,temp);
                    notifyItemChanged(position);
                    notifyItemChanged(position+1);

                }




            }
        });

    }



    @Override
    public int getItemCount() {
        return orderFlds.size();
    }


    // Shown fields get positive order, hidden fields negative
    public List<OrderFld> getOrderFlds() {
        // Example: [A shown, B hidden, C shown] gives orders 1, -2, 3. The size of the number
        // keeps the position, and the sign marks visibility.
        for (int i=0;i<orderFlds.size();i++) {
            if(orderFlds.get(i).isShow()) {
                orderFlds.get(i).setOrder(i + 1);
            }
            else
            {
                orderFlds.get(i).setOrder(-i-1);

            }
        }
        return orderFlds;
    }

    /**
     * The weights of the fields shown.
     */
    public float getTotalWeightsToShow() {
        // Example: weights 2, 1 and 3 with the middle field hidden give a total of 5; an empty
        // list gives 0.
        float total = 0;
        for (OrderFld orderFld : orderFlds) {
            if (orderFld.isShow()) {
                total += orderFld.getWeight();
            }
        }
        return total;
    }

    /**
     * A row dragged from one position to another.
     */
    public void onRowMoved(int from, int to) {
        // Removing and then inserting shifts the rows in between. Example: moving from 1 to 3 in
        // [A,B,C,D] removes B to leave [A,C,D], then inserts at index 3 to give [A,C,D,B].
        orderFlds.add(to, orderFlds.remove(from));
        notifyItemMoved(from, to);
    }

    public void setOrderFlds(List<OrderFld> orderFlds) {
        this.orderFlds = orderFlds;
        // Sorts in place using OrderFld's own ordering, so the list passed in is reordered too.
        Collections.sort(orderFlds);
    }
}
