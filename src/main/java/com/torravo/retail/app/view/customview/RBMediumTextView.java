package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for medium-weight text, in the app's semi-bold font.
 */
public class RBMediumTextView extends TextView {

    public RBMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RBFontCache.apply(this, RBFontCache.SEMI_BOLD);
    }
}
