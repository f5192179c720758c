package com.torravo.retail.app.view.util.app_interface;

import com.torravo.retail.app.service.model.Model_Menu;

/**
 * Taps on a menu or category row: onclick for an entry that opens a screen, onExpandClick for one
 * that has children to show.
 */
public interface MenuClickListner {

    void onclick(Model_Menu menu);

    void onExpandClick(Model_Menu menu);
}
