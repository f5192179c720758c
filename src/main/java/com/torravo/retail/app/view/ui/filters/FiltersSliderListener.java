package com.torravo.retail.app.view.ui.filters;

/**
 * A tap on the chip at position in a FiltersSlider or a FilterPageView.
 */
public interface FiltersSliderListener {
    void onFilterTap(int position);
}
