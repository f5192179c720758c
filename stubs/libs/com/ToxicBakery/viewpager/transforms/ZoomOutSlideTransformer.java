// Stand-in for ToxicBakery's ViewPagerTransforms ZoomOutSlideTransformer: the served artifact is
// built on the old support library, so this one implements the androidx PageTransformer.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Pages shrink and fade as they slide away from the centre, and grow back as they arrive. */
public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1f - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Pull the shrunken page toward the centre so the gap between pages stays small.
        float shift = page.getWidth() * (1f - scale) / 2f;
        page.setTranslationX(position < 0 ? shift : -shift);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA));
    }
}
