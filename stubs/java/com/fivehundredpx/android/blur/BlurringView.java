// Stand-in for 500px BlurringView (not served by any registry here): draws the blurred view scaled down by the blur radius and back up, then the overlay colour.
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private View blurredView;
    private int blurRadius = 4;
    private int overlayColor;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = Math.max(blurRadius, 1);
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView != null && blurredView.getWidth() >= blurRadius && blurredView.getHeight() >= blurRadius) {
            // This only shrinks by the radius and stretches back, so the result is pixelated. The
            // 500px library blurs with RenderScript.
            Bitmap small = Bitmap.createBitmap(blurredView.getWidth() / blurRadius, blurredView.getHeight() / blurRadius, Bitmap.Config.ARGB_8888);
            Canvas smallCanvas = new Canvas(small);
            smallCanvas.scale(1f / blurRadius, 1f / blurRadius);
            blurredView.draw(smallCanvas);
            canvas.save();
            canvas.translate(blurredView.getX() - getX(), blurredView.getY() - getY());
            canvas.scale(blurRadius, blurRadius);
            canvas.drawBitmap(small, 0, 0, paint);
            canvas.restore();
            small.recycle();
        }
        canvas.drawColor(overlayColor);
    }
}
