/*
 * Every value change, from code or touch, goes through setValues, which clamps the values and
 * calls the listener only on a real change. Drawing and touch share one linear mapping between
 * values and x positions on a track inset by the thumb radius. The dragged field links the two: it
 * picks which thumb follows the finger and which one is painted filled.
 */
package com.torravo.retail.app.view.customview.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs choosing a range between 0 and max. The thumb nearest the touch is
 * dragged; the low thumb never passes the high one. Changes are reported to the
 * OnRangeSeekBarChangeListener, with isFromUser telling drags from setProgress calls.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onProgressChanged(RangeSeekBar bar, int minValue, int maxValue, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar bar);

        void onStopTrackingTouch(RangeSeekBar bar);
    }

    private static final int NONE = 0, LOW = 1, HIGH = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    private final int rangeColor;
    private int max = 100;
    private int minValue = 0;
    private int maxValue = 100;
    private int dragged = NONE;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp converted to pixels, so the thumb is 10dp in radius and the track 4dp
        // thick on any screen.
        thumbRadius = 10 * density;
        trackHeight = 4 * density;
        TypedValue value = new TypedValue();
        // Falls back to a fixed color when the theme has no colorAccent or it does not resolve to
        // a plain color value.
        rangeColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.rgb(0x1E, 0x88, 0xE5);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        // Kept at least 1 because xOf and valueAt divide by it; current values are then clamped,
        // so 20..80 under setMax(50) becomes 20..50 and the listener gets (20, 50, false).
        this.max = Math.max(1, max);
        setValues(minValue, maxValue, false);
    }

    public void setProgress(int minValue, int maxValue) {
        // Arguments in either order work: setProgress(70, 30) stores 30..70.
        setValues(Math.min(minValue, maxValue), Math.max(minValue, maxValue), false);
    }

    private void setValues(int low, int high, boolean fromUser) {
        high = Math.max(0, Math.min(high, max));
        low = Math.max(0, Math.min(low, high));
        // Returning here means listeners hear only real changes, so moves that stay within one
        // step send nothing.
        if (low == minValue && high == maxValue) {
            return;
        }
        minValue = low;
        maxValue = high;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, minValue, maxValue, fromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // At least 1 so the divisions stay finite before layout, when getWidth() is still 0.
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - trackLeft());
    }

    private float xOf(int value) {
        return trackLeft() + trackWidth() * value / max;
    }

    private int valueAt(float x) {
        // Clamped so a touch beyond either end maps to 0 or max; with trackLeft 20 and trackWidth
        // 200, x = 130 gives 0.55 and value 55 of 100.
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / trackWidth()));
        return Math.round(fraction * max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float low = xOf(minValue), high = xOf(maxValue);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(trackLeft(), cy - trackHeight / 2, trackLeft() + trackWidth(), cy + trackHeight / 2, paint);
        paint.setColor(isEnabled() ? rangeColor : Color.GRAY);
        canvas.drawRect(low, cy - trackHeight / 2, high, cy + trackHeight / 2, paint);
        drawThumb(canvas, low, cy, dragged == LOW);
        drawThumb(canvas, high, cy, dragged == HIGH);
    }

    private void drawThumb(Canvas canvas, float cx, float cy, boolean pressed) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressed ? rangeColor : Color.WHITE);
        canvas.drawCircle(cx, cy, thumbRadius - 1, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(trackHeight / 2);
        paint.setColor(isEnabled() ? rangeColor : Color.GRAY);
        // Shrinking the ring by a quarter of the track height puts the outer edge of its
        // half-track-wide stroke one pixel inside thumbRadius.
        canvas.drawCircle(cx, cy, thumbRadius - trackHeight / 4 - 1, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLow = Math.abs(x - xOf(minValue)), toHigh = Math.abs(x - xOf(maxValue));
                // Thumbs on one spot: a touch right of them takes the high thumb.
                dragged = toLow < toHigh || (toLow == toHigh && x < xOf(minValue)) ? LOW : HIGH;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged == LOW) {
                    // setValues caps low at maxValue, so the low thumb halts at the high one
                    // instead of pushing it.
                    setValues(valueAt(x), maxValue, true);
                } else if (dragged == HIGH) {
                    // Keeping high at or above minValue means a high thumb grabbed where both sit
                    // at max cannot move; the tie-break above sends touches left of them to the
                    // low thumb, which can.
                    setValues(minValue, Math.max(valueAt(x), minValue), true);
                }
                // Redraws even when setValues changed nothing, so the grabbed thumb shows its
                // pressed fill at once.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != NONE) {
                    dragged = NONE;
                    setPressed(false);
                    invalidate();
                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
