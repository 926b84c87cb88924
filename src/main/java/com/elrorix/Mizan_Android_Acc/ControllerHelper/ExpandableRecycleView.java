/*
 * Builds, in code, a bold header TextView stacked above a RecyclerView inside a vertical
 * LinearLayout; a tap on the header flips the list between shown and gone.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header above a vertical list; tapping the header shows or hides the list. The list has its own
 * LinearLayoutManager, so callers only set its adapter.
 */
public class ExpandableRecycleView extends LinearLayout {
    TextView header;
    RecyclerView recyclerView;

    public ExpandableRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        header.setTypeface(null, Typeface.BOLD);
        // Eight density-independent pixels converted to pixels and truncated by the cast: at
        // density 1.5 this gives 12, at 2.0 it gives 16.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE rather than INVISIBLE, so a hidden list takes no room and the header's
                // neighbours move up; any state other than VISIBLE, INVISIBLE included, turns into
                // VISIBLE.
                recyclerView.setVisibility(recyclerView.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    public void setHeader(String text) {
        header.setText(text);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Shows whichever RecyclerView is passed, which need not be this view's own list.
     */
    public void expand(RecyclerView view) {
        view.setVisibility(VISIBLE);
    }
}
