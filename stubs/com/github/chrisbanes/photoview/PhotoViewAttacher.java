// Stand-in for PhotoView's PhotoViewAttacher: zoom of the ImageView it is attached to, through its image matrix
// (ScaleType.MATRIX). The image is fitted in the view (as FIT_CENTER); pinch zooms between 1x and 3x around the
// fingers, double tap toggles 1x / 2x around the tap, a drag pans a zoomed image (kept covering the view), a single tap
// is the view's click. update() re-fits and un-zooms; it also runs by itself when the drawable or view size changes.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.Arrays;

public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnPreDrawListener {
    private static final float MAX_SCALE = 3f, DOUBLE_TAP_SCALE = 2f;
    private final ImageView imageView;
    private final Matrix base = new Matrix(), zoom = new Matrix(), shown = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private Drawable lastDrawable;
    private int[] lastSize = new int[4];

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnPreDrawListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) {
                zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }

            @Override public boolean onSingleTapConfirmed(MotionEvent e) { return imageView.performClick(); }

            @Override public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Double tap here toggles between 1x and 2x; PhotoView's default double tap
                // instead steps from the minimum scale to the medium scale (1.75x), then to the
                // maximum scale, and then back.
                zoomBy((scale > 1.01f ? 1f : DOUBLE_TAP_SCALE) / scale, e.getX(), e.getY());
                return true;
            }

            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // A lifted drag stops where the finger leaves here, while PhotoView keeps the
                // image moving as a fling.
                if (scaleDetector.isInProgress() || getScale() <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        update();
    }

    /** Fits the current drawable in the view and resets the zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int[] size = sizes(d);
        lastDrawable = d;
        lastSize = size;
        base.reset();
        zoom.reset();
        if (size[0] > 0 && size[1] > 0 && size[2] > 0 && size[3] > 0)
            base.setRectToRect(new RectF(0, 0, size[0], size[1]), new RectF(0, 0, size[2], size[3]), Matrix.ScaleToFit.CENTER);
        apply();
    }

    private int[] sizes(Drawable d) { // drawable width, height; content width, height of the view
        return new int[]{d == null ? 0 : d.getIntrinsicWidth(), d == null ? 0 : d.getIntrinsicHeight(),
                imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight(),
                imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom()};
    }

    private float getScale() {
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float x, float y) {
        float scale = getScale(), target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoom.postScale(target / scale, target / scale, x - imageView.getPaddingLeft(), y - imageView.getPaddingTop());
        apply();
    }

    /** Keeps the zoomed image covering the view (centred where it is smaller) and shows it. */
    private void apply() {
        if (lastSize[0] > 0 && lastSize[1] > 0) {
            RectF r = new RectF(0, 0, lastSize[0], lastSize[1]);
            shown.set(base);
            shown.postConcat(zoom);
            shown.mapRect(r);
            zoom.postTranslate(offset(r.left, r.right, lastSize[2]), offset(r.top, r.bottom, lastSize[3]));
        }
        shown.set(base);
        shown.postConcat(zoom);
        imageView.setImageMatrix(shown);
    }

    private static float offset(float start, float end, int length) {
        if (end - start <= length) return (length - (end - start)) / 2 - start;
        return start > 0 ? -start : end < length ? length - end : 0;
    }

    @Override
    public boolean onPreDraw() {
        Drawable d = imageView.getDrawable();
        if (d != lastDrawable || !Arrays.equals(sizes(d), lastSize)) update();
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) return false;
        ViewParent parent = v.getParent();
        int action = event.getActionMasked();
        // While zoomed or pinching, drags move the image and are not taken by a pager or scroller around it.
        if (parent != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN))
            parent.requestDisallowInterceptTouchEvent(action == MotionEvent.ACTION_POINTER_DOWN || getScale() > 1f);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
