/*
 * Stops a ViewPager from switching pages while a zoomed ImageViewTouch child can still pan in the
 * drag direction. The pager calls canScroll for the view under a drag. That method uses the
 * default check unless the view is an ImageViewTouch scaled above 1. In that case the bitmap rect
 * is compared with the pager's visible edges on screen.
 */
package com.torvovik.android.components.imagezoom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ImageViewTouchViewPager extends ViewPager {
    public ImageViewTouchViewPager(Context context) {
        super(context);
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ImageViewTouch) {
            ImageViewTouch imageViewTouch = ((ImageViewTouch)v);
            if (imageViewTouch.getScale() <= 1)
            {
                return super.canScroll(v, checkV, dx, x, y);
            }
            return imageViewTouchCanScroll(imageViewTouch, dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    private boolean imageViewTouchCanScroll(ImageViewTouch imageViewTouch, int dx)
    {
        RectF bitmapRect = imageViewTouch.getBitmapRect();
        Rect pagerGlobalRect = new Rect();
        this.getGlobalVisibleRect(pagerGlobalRect);

        if (bitmapRect == null) {
            //bitmapRect might be null if the image has not been loaded yet
            return false;
        }
        boolean res = false;
        // A negative dx is a leftward drag. The image still scrolls while its right edge is more
        // than 1 pixel from the pager's right edge; for example, 1200 against 1080 returns true
        // and keeps the swipe in the image.
        if (dx < 0){
            float right = bitmapRect.right;
            float screenRight = pagerGlobalRect.right;
            res = Math.abs(right - screenRight) > 1.0f;
        }
        else {
            float left = bitmapRect.left;
            float screenLeft = pagerGlobalRect.left;
            res = Math.abs(left - screenLeft) > 1.0f;
        }
        return res;
    }
}
