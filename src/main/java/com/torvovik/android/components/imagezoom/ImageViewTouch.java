package com.torvovik.android.components.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fits its image in the view and zooms it between 1 and the max scale by pinch
 * or double tap; a zoomed image can be panned but never leaves a gap at its edges.
 */
public class ImageViewTouch extends AppCompatImageView {

    public interface OnImageViewTouchSingleTapListener {
        void onSingleTapConfirmed();
    }

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private float maxScale = 3f;
    private OnImageViewTouchSingleTapListener singleTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) singleTapListener.onSingleTapConfirmed();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScale() > 1 ? 1 : maxScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                suppMatrix.postTranslate(-dx, -dy);
                update();
                return true;
            }
        });
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
        singleTapListener = listener;
    }

    /**
     * The zoom on top of the fitted image: 1 when not zoomed.
     */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * The image's rect in view coordinates, null while there is no image.
     */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        displayMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor calls this before the fields are set.
        if (suppMatrix != null) {
            suppMatrix.reset();
            update();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Lets a ViewPager leave the drag to a zoomed image that can still pan that way.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = getBitmapRect();
        return rect != null && (direction < 0 ? rect.left < -1 : rect.right > getWidth() + 1);
    }

    private void zoomTo(float scale, float x, float y) {
        float factor = Math.max(1, Math.min(scale, maxScale)) / getScale();
        suppMatrix.postScale(factor, factor, x, y);
        update();
    }

    private void update() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        RectF rect = getBitmapRect();
        if (rect != null) {
            float dx = fit(rect.left, rect.width(), getWidth());
            float dy = fit(rect.top, rect.height(), getHeight());
            suppMatrix.postTranslate(dx, dy);
            displayMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(displayMatrix);
    }

    /**
     * The shift that centres an image side shorter than the view, or closes a gap at its edge.
     */
    private static float fit(float start, float size, float view) {
        if (size <= view) return (view - size) / 2 - start;
        if (start > 0) return -start;
        return Math.max(0, view - start - size);
    }
}
