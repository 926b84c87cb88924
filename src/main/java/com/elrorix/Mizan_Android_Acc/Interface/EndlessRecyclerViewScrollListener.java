package com.elrorix.Mizan_Android_Acc.Interface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its last item. The layout manager is read
 * from the RecyclerView on each scroll, so it may be set after this listener is added. After
 * onLoadMore the listener waits until setLoading(false).
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /** How many items before the end the next page is asked for. */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private boolean loading = false;

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // No further page is asked for while one is loading. GridLayoutManager extends
        // LinearLayoutManager and passes this check; other layout managers never page.
        if (loading || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // An empty list has no last item to page from.
        if (totalItemCount > 0 && lastVisibleItemPosition + visibleThreshold >= totalItemCount) {
            // Example: with 20 items and item 15 last visible, 15 + 5 >= 20, so a page is asked
            // for. With item 14 last visible, none is.
            loading = true;
            // The first call gets page 1, and the count never goes back to 0.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    /**
     * Call with false once the page has been added or has failed. Until then no more pages are
     * asked for.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * totalItemsCount is the number of items in the list when the page is asked for.
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
