package com.torravo.retail.app.view.ui.filters;

import java.util.List;

/**
 * One entry of the listing's filter bar (sort, an attribute aggregation, or the grid/list view):
 * its option titles, the values sent for them, their product counts and the selected positions.
 */
public class FiltersSliderItem {

    private final String name;
    private final String attribute;
    private final List<String> values;
    private boolean selected;
    private final boolean firstIsDefault;
    private final List<String> titles;
    private final List<Integer> selectedTitles;
    private final List<Integer> counts;
    private final boolean multipleSelection;
    private final boolean affectsFilter;

    /**
     * firstIsDefault: option 0 is the default choice (sort: relevance), so selecting it alone does
     * not mark the entry as set. selectedTitles must be mutable.
     */
    public FiltersSliderItem(String name, String attribute, List<String> values, boolean selected, boolean firstIsDefault,
                             List<String> titles, List<Integer> selectedTitles, List<Integer> counts,
                             boolean multipleSelection, boolean affectsFilter) {
        this.name = name;
        this.attribute = attribute;
        this.values = values;
        this.selected = selected;
        this.firstIsDefault = firstIsDefault;
        this.titles = titles;
        this.selectedTitles = selectedTitles;
        this.counts = counts;
        this.multipleSelection = multipleSelection;
        this.affectsFilter = affectsFilter;
    }

    public String getName() {
        return name;
    }

    public String getAttribute() {
        return attribute;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<Integer> getSelectedTitles() {
        return selectedTitles;
    }

    public List<Integer> getCounts() {
        return counts;
    }

    public boolean isMultipleSelection() {
        return multipleSelection;
    }

    public boolean isAffectsFilter() {
        return affectsFilter;
    }

    /**
     * True when a choice other than the default is selected.
     */
    boolean hasChoice() {
        if (firstIsDefault) {
            for (Integer position : selectedTitles) {
                if (position != 0) {
                    return true;
                }
            }
            return false;
        }
        return !selectedTitles.isEmpty();
    }
}
