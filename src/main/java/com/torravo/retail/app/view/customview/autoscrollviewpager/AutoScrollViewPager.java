/*
 * All timing runs on one main-thread Handler with one self-reposting task: each run turns at most
 * one page and posts itself again after interval. schedule() removes any pending copy before
 * posting, so touches and reattaching restart the wait from zero instead of stacking ticks. It
 * posts nothing until startAutoScroll has set autoScroll.
 */
package com.torravo.retail.app.view.customview.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page every interval once startAutoScroll is called. With cycle
 * on, the last page is followed by the first. Turning pauses while the user touches the pager and
 * while it is off the window.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval;
    private boolean autoScroll;
    private boolean cycle;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // Reposts even when scrollOnce did nothing, so a pager that gains pages later starts
            // turning without another start call.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll(int delayTimeInMills) {
        interval = delayTimeInMills;
        autoScroll = true;
        schedule();
    }

    public void setCycle(boolean isCycle) {
        cycle = isCycle;
    }

    private void schedule() {
        handler.removeCallbacks(scrollTask);
        if (autoScroll) {
            handler.postDelayed(scrollTask, interval);
        }
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        // With 3 pages and page 2 showing, next is 3: with cycle on the pager jumps to 0 without
        // animation, otherwise it stays on the last page while the task keeps ticking.
        int next = getCurrentItem() + 1;
        if (next < count) {
            setCurrentItem(next, true);
        } else if (cycle) {
            setCurrentItem(0, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Removing alone leaves the task stopped until the matching up or cancel reschedules
            // it.
            handler.removeCallbacks(scrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
