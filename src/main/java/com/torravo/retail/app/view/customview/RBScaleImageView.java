/*
 * Measures as a normal ImageView first, then overrides the height with the width that pass
 * produced.
 */
package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView kept square: its height follows its measured width.
 */
public class RBScaleImageView extends ImageView {

    public RBScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Any height the parent offered is dropped, even an exact one, so a fixed layout_height
        // has no effect.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
