/*
 * Reduces every position the ViewPager passes to the wrapped adapter's index as position %
 * realCount, while update brackets, saved state and view matching pass straight through.
 */
package com.torravo.retail.app.view.util.infiniteviewpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps a PagerAdapter so its pages repeat without end: with two or more real pages the count is
 * Integer.MAX_VALUE and page n shows real page n % realCount.
 */
public class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        // Below two pages the real count is kept, so a single page neither repeats nor scrolls.
        // From two on, for example with 3 pages, position 7 maps to real page 1.
        return getRealCount() < 2 ? getRealCount() : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Destruction uses the same mapping, so the wrapped adapter only ever sees indexes in its
        // own range.
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is passed on unchanged because instantiateItem returns the wrapped adapter's
        // own object.
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, position % getRealCount(), object);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(position % getRealCount());
    }

    @Override
    public float getPageWidth(int position) {
        // Width, title and primary item use the same modulo, so repeated pages look like their
        // real page.
        return adapter.getPageWidth(position % getRealCount());
    }
}
