package com.torravo.retail.app.view.util.app_interface;

import com.torravo.retail.app.view.customview.RBEndlessScrollView;

/**
 * Told of every scroll of an RBEndlessScrollView, with the new and the old scroll position.
 */
public interface EndlessScrollListener {

    void onScrollChanged(RBEndlessScrollView scrollView, int x, int y, int oldx, int oldy);
}
