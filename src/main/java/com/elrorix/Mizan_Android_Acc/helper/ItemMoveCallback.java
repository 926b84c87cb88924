/*
 * Lets the user reorder an OrderFldAdapter's rows by dragging them up or down, handing each step
 * of a drag to the adapter's onRowMoved; swiping is switched off.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;

/**
 * Moves an OrderFldAdapter's rows up and down by dragging them.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    private final OrderFldAdapter adapter;

    public ItemMoveCallback(OrderFldAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Vertical drags only; the zero swipe flags mean onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        adapter.onRowMoved(from.getAdapterPosition(), to.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place, so the drag goes on from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
