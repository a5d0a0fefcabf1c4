// Stand-in for SimpleRatingBar's BaseRatingBar (not served by any registry here): five stars, filled up to the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library, where touching the stars sets the rating, this stub ignores touch.
 */
public class BaseRatingBar extends View {

    private static final int NUM_STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    /**
     * Unlike the library, the stub reads no rating-bar attributes, such as star count, from attrs.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(NUM_STARS * size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) NUM_STARS, getHeight());
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float radius = size / 2 * (i % 2 == 0 ? 1 : 0.4f);
            float x = size / 2 + radius * (float) Math.cos(angle);
            float y = size / 2 + radius * (float) Math.sin(angle);
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        for (int i = 0; i < NUM_STARS; i++) {
            canvas.save();
            canvas.translate(i * size, 0);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            canvas.clipRect(0, 0, size * Math.max(0, Math.min(1, rating - i)), size);
            paint.setColor(0xFFFFB300);
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }
}
