package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * RadioButton for bold labels, in the app's semi-bold font.
 */
public class RBBoldRadioButton extends RadioButton {

    public RBBoldRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RBFontCache.apply(this, RBFontCache.SEMI_BOLD);
    }
}
