/*
 * Button that, on creation from a layout, takes the cached semi-bold asset font while keeping the
 * layout's text style.
 */
package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button in the app's semi-bold font.
 */
public class RBSemiBoldButton extends Button {

    public RBSemiBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RBFontCache.apply(this, RBFontCache.SEMI_BOLD);
    }
}
