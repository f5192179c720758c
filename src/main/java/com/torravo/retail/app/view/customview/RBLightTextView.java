package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for light text, in the app's regular font (the lightest it ships).
 */
public class RBLightTextView extends TextView {

    public RBLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RBFontCache.apply(this, RBFontCache.REGULAR);
    }
}
