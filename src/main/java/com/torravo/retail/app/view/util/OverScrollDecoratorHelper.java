package com.torravo.retail.app.view.util;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * The over-scroll library's helper plus the NestedScrollView form the screens call, which the
 * served library lacks: the bounce starts only when the view can't scroll further that way.
 */
public class OverScrollDecoratorHelper extends me.everything.android.ui.overscroll.OverScrollDecoratorHelper {

    public static IOverScrollDecor setUpOverScroll(final NestedScrollView scrollView) {
        return new VerticalOverScrollBounceEffectDecorator(new IOverScrollDecoratorAdapter() {
            @Override
            public View getView() {
                return scrollView;
            }

            @Override
            public boolean isInAbsoluteStart() {
                return !scrollView.canScrollVertically(-1);
            }

            @Override
            public boolean isInAbsoluteEnd() {
                return !scrollView.canScrollVertically(1);
            }
        });
    }
}
