/*
 * Shows one filter's options as chips in a RecyclerView laid out by the given
 * FlexboxLayoutManager. setItem builds a FiltersSlider.ChipAdapter that reads the item's titles,
 * counts and selected positions at bind time. refresh(position) redraws one chip after its state
 * changes, and it does nothing before setItem has run.
 */
package com.torravo.retail.app.view.ui.filters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * The options page of the open filter (activity_products' fxFilters): one chip per option title,
 * with its product count when known, highlighted while selected.
 */
public class FilterPageView {

    private final RecyclerView recyclerView;
    private FiltersSlider.ChipAdapter adapter;

    public FilterPageView(RecyclerView recyclerView, FlexboxLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setItem(final FiltersSliderItem item, FiltersSliderListener listener) {
        adapter = new FiltersSlider.ChipAdapter(listener) {
            @Override
            public int getItemCount() {
                return item.getTitles().size();
            }

            @Override
            String getLabel(int position) {
                String title = item.getTitles().get(position);
                // The counts list may be shorter than the titles list. A missing, null or zero
                // count shows the bare title: with title "Red", a count of 4 gives "Red (4)" and a
                // count of 0 gives "Red".
                Integer count = position < item.getCounts().size() ? item.getCounts().get(position) : null;
                return count != null && count > 0 ? title + " (" + count + ")" : title;
            }

            @Override
            boolean isActive(int position) {
                // Checks whether the position itself, boxed as an Integer, is in
                // getSelectedTitles().
                return item.getSelectedTitles().contains(position);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void refresh(int position) {
        // Negative positions such as NO_POSITION are ignored.
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }
}
