// Stand-in for CardStackView 2.x (not served by any registry here): lays out the top cards as a stack and animates the top one.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final int DURATION_MILLIS = 200;

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition;
    // Offset of the top card from its place, by a drag or an animation
    private float dx;
    private float dy;
    private boolean animating;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, state.getItemCount());
        // Added bottom card first, so the top card is drawn last
        for (int i = Math.min(topPosition + visibleCount, state.getItemCount()) - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        update();
    }

    private float ratio() {
        return Math.min(2 * Math.max(Math.abs(dx) / Math.max(getWidth(), 1), Math.abs(dy) / Math.max(getHeight(), 1)), 1);
    }

    private Direction direction() {
        return Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? Direction.Left : Direction.Right) : (dy < 0 ? Direction.Top : Direction.Bottom);
    }

    /**
     * The top card follows dx/dy and tilts; the cards behind grow towards the top card's place
     * as it leaves.
     */
    private void update() {
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int index = getPosition(view) - topPosition;
            float k = index == 0 ? 0 : index - ratio();
            view.setScaleX(1 - k * (1 - scaleInterval));
            view.setScaleY(1 - k * (1 - scaleInterval));
            view.setTranslationX(index == 0 ? dx : 0);
            // Only StackFrom.Top offsets the cards behind; the library's other stack sides, such
            // as Bottom or Left, do not exist in this stub.
            view.setTranslationY(index == 0 ? dy : stackFrom == StackFrom.Top ? -k * translationInterval * density : 0);
            view.setRotation(index == 0 ? dx * maxDegree / Math.max(getWidth(), 1) : 0);
        }
    }

    private void animate(float toX, float toY, Interpolator interpolator, Runnable end) {
        animating = true;
        float fromX = dx;
        float fromY = dy;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(DURATION_MILLIS);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            dx = fromX + (toX - fromX) * fraction;
            dy = fromY + (toY - fromY) * fraction;
            update();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                end.run();
            }
        });
        animator.start();
    }

    void swipe(Direction direction) {
        View top = findViewByPosition(topPosition);
        if (animating || top == null) {
            return;
        }
        listener.onCardDisappeared(top, topPosition);
        int width = 2 * getWidth();
        int height = 2 * getHeight();
        animate(direction == Direction.Left ? -width : direction == Direction.Right ? width : dx,
                direction == Direction.Top ? -height : direction == Direction.Bottom ? height : dy,
                swipeAnimationSetting.interpolator, () -> {
                    topPosition++;
                    dx = 0;
                    dy = 0;
                    requestLayout();
                    listener.onCardSwiped(direction);
                    View next = findViewByPosition(topPosition);
                    if (next != null) {
                        listener.onCardAppeared(next, topPosition);
                    }
                });
    }

    /**
     * The last swiped card comes back from below.
     */
    void rewind() {
        if (animating || topPosition == 0) {
            return;
        }
        topPosition--;
        dx = 0;
        dy = 2 * getHeight();
        requestLayout();
        // Unlike the library, which takes the rewind's direction, duration and curve from a
        // RewindAnimationSetting, this stub always brings the card up from below with a
        // decelerating curve.
        animate(0, 0, new DecelerateInterpolator(), () -> {
            listener.onCardRewound();
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        });
    }

    void drag(float x, float y) {
        if (animating || findViewByPosition(topPosition) == null) {
            return;
        }
        dx = canScrollHorizontal ? x : 0;
        dy = canScrollVertical ? y : 0;
        update();
        listener.onCardDragging(direction(), ratio());
    }

    /**
     * A card dragged past the threshold or flung in an allowed direction is swiped, any other
     * goes back.
     */
    void release(float velocityX, float velocityY) {
        if (animating || findViewByPosition(topPosition) == null) {
            return;
        }
        Direction direction = direction();
        float velocity = direction == Direction.Left ? -velocityX : direction == Direction.Right ? velocityX
                : direction == Direction.Top ? -velocityY : velocityY;
        if (directions.contains(direction) && (ratio() >= swipeThreshold
                || velocity > 10 * ViewConfiguration.get(context).getScaledMinimumFlingVelocity())) {
            swipe(direction);
        } else if (dx != 0 || dy != 0) {
            animate(0, 0, new DecelerateInterpolator(), listener::onCardCanceled);
        }
    }
}
