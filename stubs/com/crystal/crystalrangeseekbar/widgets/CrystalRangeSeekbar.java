// Stand-in for Crystal Range Seekbar's CrystalRangeSeekbar: a range slider drawn with Canvas, two thumbs on a line
// dragged by touch (a touch takes the nearest thumb), selecting whole numbers between the min and max value.
// setMinValue / setMaxValue / setMinStartValue / setMaxStartValue take effect on apply(), which selects the start
// values (kept within the limits). The listener is told the range (as Long) on apply() and on each change by touch.
// No XML attributes are read: the line is grey, the selected part and thumbs take the theme's colorAccent.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * The real widget can also take its limits, start values and colours from XML layout attributes.
 * This stub takes them only from the setters, so a bar inflated from a layout spans 0 to 100 with
 * both thumbs at the ends until code calls the setters and apply().
 */
public class CrystalRangeSeekbar extends View {
    private static final int NONE = 0, LEFT = 1, RIGHT = 2, EITHER = 3; // thumb being dragged
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, barHeight;
    private final int accent;
    private float minValue = 0, maxValue = 100, minStart = 0, maxStart = 100, selectedMin = 0, selectedMax = 100;
    private int dragging = NONE;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) { this(context, null); }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        radius = 10 * dp;
        barHeight = 4 * dp;
        TypedValue tv = new TypedValue();
        boolean themed = context.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true)
                && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT;
        accent = themed ? tv.data : 0xFF3F51B5;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(barHeight);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) { this.minValue = minValue; return this; }

    public CrystalRangeSeekbar setMaxValue(float maxValue) { this.maxValue = maxValue; return this; }

    public CrystalRangeSeekbar setMinStartValue(float value) { minStart = value; return this; }

    public CrystalRangeSeekbar setMaxStartValue(float value) { maxStart = value; return this; }

    public void apply() {
        if (maxValue < minValue) maxValue = minValue;
        selectedMin = clamp(minStart, minValue, maxValue);
        selectedMax = clamp(maxStart, selectedMin, maxValue);
        report();
        invalidate();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) { this.listener = listener; }

    private void report() {
        if (listener != null) listener.valueChanged((long) Math.round(selectedMin), (long) Math.round(selectedMax));
    }

    private static float clamp(float v, float lo, float hi) { return Math.max(lo, Math.min(hi, v)); }

    private float left() { return getPaddingLeft() + radius; }

    private float right() { return getWidth() - getPaddingRight() - radius; }

    private float xOf(float value) {
        float f = maxValue > minValue ? clamp((value - minValue) / (maxValue - minValue), 0, 1) : 0;
        return left() + f * (right() - left());
    }

    private float valueAt(float x) {
        float width = right() - left();
        return width <= 0 ? minValue : minValue + clamp((x - left()) / width, 0, 1) * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (200 * getResources().getDisplayMetrics().density) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x1 = xOf(selectedMin), x2 = xOf(selectedMax);
        paint.setColor(0xFFD7D7D7);
        canvas.drawLine(left(), cy, right(), cy, paint);
        paint.setColor(accent);
        canvas.drawLine(x1, cy, x2, cy, paint);
        canvas.drawCircle(x1, cy, radius, paint);
        canvas.drawCircle(x2, cy, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float d1 = Math.abs(x - xOf(selectedMin)), d2 = Math.abs(x - xOf(selectedMax));
                dragging = d1 < d2 ? LEFT : d2 < d1 ? RIGHT : x < xOf(selectedMin) ? LEFT : x > xOf(selectedMax) ? RIGHT : EITHER;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                setPressed(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        float value = Math.round(valueAt(x));
        if (dragging == EITHER && value != selectedMin) dragging = value < selectedMin ? LEFT : RIGHT; // thumbs on one spot
        if (dragging == LEFT) value = clamp(value, minValue, selectedMax);
        else if (dragging == RIGHT) value = clamp(value, selectedMin, maxValue);
        else return;
        if (value == (dragging == LEFT ? selectedMin : selectedMax)) return;
        if (dragging == LEFT) selectedMin = value; else selectedMax = value;
        report();
        invalidate();
    }
}
