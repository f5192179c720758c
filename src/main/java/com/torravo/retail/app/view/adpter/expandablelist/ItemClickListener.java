/*
 * Callback for taps on a section header row or on a menu row in the expandable grid.
 */
package com.torravo.retail.app.view.adpter.expandablelist;

import com.torravo.retail.app.service.model.Model_Menu;

public interface ItemClickListener {
    void itemClicked(Section section);
    void itemClicked(Model_Menu child);
}
