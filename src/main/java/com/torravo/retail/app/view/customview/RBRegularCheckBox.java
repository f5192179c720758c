/*
 * CheckBox that, on creation from a layout, takes the cached regular asset font while keeping the
 * layout's text style.
 */
package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * CheckBox in the app's regular font.
 */
public class RBRegularCheckBox extends CheckBox {

    public RBRegularCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        RBFontCache.apply(this, RBFontCache.REGULAR);
    }
}
