package com.torravo.retail.app.view.customview;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's fonts from the assets root once and sets them on the RB text widgets, keeping
 * any text style the layout gives.
 */
final class RBFontCache {

    static final String REGULAR = "Cairo-Regular.ttf";
    static final String SEMI_BOLD = "Cairo-SemiBold.ttf";

    private static final Map<String, Typeface> fonts = new HashMap<>();

    private RBFontCache() {
    }

    static void apply(TextView view, String fontName) {
        Typeface font;
        synchronized (fonts) {
            font = fonts.get(fontName);
            if (font == null) {
                font = Typeface.createFromAsset(view.getContext().getAssets(), fontName);
                fonts.put(fontName, font);
            }
        }
        Typeface current = view.getTypeface();
        view.setTypeface(font, current != null ? current.getStyle() : Typeface.NORMAL);
    }
}
