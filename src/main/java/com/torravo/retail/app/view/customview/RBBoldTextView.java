package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for bold text, in the app's semi-bold font (the heaviest it ships).
 */
public class RBBoldTextView extends TextView {

    public RBBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RBFontCache.apply(this, RBFontCache.SEMI_BOLD);
    }
}
