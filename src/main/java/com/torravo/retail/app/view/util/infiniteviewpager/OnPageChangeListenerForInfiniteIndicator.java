/*
 * Builds the row of dots once in the constructor, then repaints all of them whenever a page is
 * selected; the scroll callbacks do nothing. The activity, banner list and container are fixed at
 * construction, and showSelected also marks the starting item.
 */
package com.torravo.retail.app.view.util.infiniteviewpager;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;
import com.torravo.retail.app.view.util.RBUtil;

import java.util.List;

/**
 * Draws one dot per banner in the home page's container_home_page_indicator and marks the dot of
 * the banner shown. Positions of an InfinitePagerAdapter are taken modulo the banner count.
 */
public class OnPageChangeListenerForInfiniteIndicator implements ViewPager.OnPageChangeListener {

    private final Activity activity;
    private final List<HomePageGenericModel.BannersBean> banners;
    private final ViewGroup container;

    public OnPageChangeListenerForInfiniteIndicator(Activity activity, List<HomePageGenericModel.BannersBean> banners, int currentItem) {
        this.activity = activity;
        this.banners = banners;
        // If the layout has no such container, the constructor stops before adding dots, and
        // showSelected then does nothing.
        this.container = activity.findViewById(R.id.container_home_page_indicator);
        if (container == null) {
            return;
        }
        // Clearing first keeps a second listener for the same screen from appending another row of
        // dots.
        container.removeAllViews();
        // Dots are 8 dp square with 3 dp side margins; at 320 dpi that is 16 px and 6 px,
        // truncated by the int cast.
        int size = (int) RBUtil.convertDpToPixel(8, activity);
        int margin = (int) RBUtil.convertDpToPixel(3, activity);
        for (int i = 0; i < banners.size(); i++) {
            View dot = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dot.setLayoutParams(params);
            container.addView(dot);
        }
        showSelected(currentItem);
    }

    private void showSelected(int position) {
        // An empty banner list returns early, which also avoids a modulo by zero.
        if (container == null || banners.isEmpty()) {
            return;
        }
        // For example, with 5 banners the infinite position 12 selects dot 2.
        int selected = position % banners.size();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Each dot gets a fresh oval drawable: the selected dot in colorPrimary and every
            // other dot in primaryTextColorMedium.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(ContextCompat.getColor(activity, i == selected ? R.color.colorPrimary : R.color.primaryTextColorMedium));
            container.getChildAt(i).setBackground(shape);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
