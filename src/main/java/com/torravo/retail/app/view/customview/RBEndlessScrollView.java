package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.torravo.retail.app.view.util.app_interface.EndlessScrollListener;

/**
 * ScrollView that reports each scroll position change to its EndlessScrollListener, so the screen
 * can react as the user nears the end (load more, show or hide bars).
 */
public class RBEndlessScrollView extends ScrollView {

    private EndlessScrollListener scrollViewListener;

    public RBEndlessScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(EndlessScrollListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
