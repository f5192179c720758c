package com.torravo.retail.app.view.adpter;

/**
 * Holder of the callback of the seller page's multi-level category list: a tapped category hands
 * its id to the screen, which reloads its products for that category.
 */
public final class MyAdapter {

    private MyAdapter() {
    }

    public interface onClickMultilevelList {
        void onclick(String categoryId);
    }
}
