/*
 * Wraps one Model_Menu as a grid header with an expanded flag that starts false; getName returns
 * the menu's item text.
 */
package com.torravo.retail.app.view.adpter.expandablelist;

import com.torravo.retail.app.service.model.Model_Menu;

public class Section {

    private final Model_Menu menu;
    /**
     * Set by the layout helper and read when rows are flattened and when the toggle is bound.
     */
    public boolean isExpanded;

    public Model_Menu getMenu() {
        return menu;
    }

    public Section(Model_Menu categoryName) {
        this.menu = categoryName;
        this.isExpanded = false;
    }

    public String getName() {
        return menu.getItem();
    }
}
