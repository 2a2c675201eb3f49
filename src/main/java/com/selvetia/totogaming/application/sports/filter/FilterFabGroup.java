/*
 * Builds a TextView for each entry of prematch_filter_texts_for_analytics inside a horizontal
 * LinearLayout within this scroll view; an entry's position in the array is the filter index.
 * setCurrent selects only the child at the given index, and a tap selects its filter and then
 * reports the index. Without a listener a tap only changes the look.
 */
package com.selvetia.totogaming.application.sports.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvetia.iqpari.R;

import ui.selection.SelectionListener;

/**
 * Row of the pre-match filters (all, today, the next hours, top, verified only, favourites). The
 * current filter is shown selected; a tap selects a filter and reports its index.
 */
public class FilterFabGroup extends HorizontalScrollView {

    private final LinearLayout container;
    private SelectionListener listener;

    public FilterFabGroup(Context context) {
        this(context, null);
    }

    public FilterFabGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterFabGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
        // 8 dp in pixels, e.g. density 2 gives 16 px on every side of each filter.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        String[] filters = getResources().getStringArray(R.array.prematch_filter_texts_for_analytics);
        for (int i = 0; i < filters.length; i++) {
            TextView filter = new TextView(context);
            filter.setText(filters[i]);
            filter.setPadding(padding, padding, padding, padding);
            // A final copy of the loop index, so each click listener keeps its own filter's
            // position.
            final int index = i;
            filter.setOnClickListener(v -> onFilterClick(index));
            container.addView(filter);
        }
        // The first entry starts selected; no listener is told, since none can be set yet.
        setCurrent(0);
    }

    public void setPreMatchFilterClickListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setCurrent(int index) {
        // An index outside the row, e.g. -1, leaves no filter selected.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == index);
        }
    }

    private void onFilterClick(int index) {
        setCurrent(index);
        if (listener != null) {
            listener.onSelected(index);
        }
    }
}
