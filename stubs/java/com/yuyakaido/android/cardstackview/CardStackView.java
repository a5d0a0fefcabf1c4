// Stand-in for CardStackView 2.x (not served by any registry here): a RecyclerView whose top card is dragged, flung, swiped and rewound.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    // As in the library: a full reload starts the stack again, removals before the top shift it.
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            manager().setTopPosition(0);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            int top = manager().getTopPosition();
            if (positionStart < top) {
                manager().setTopPosition(Math.max(positionStart, top - itemCount));
            }
        }
    };
    private float downX;
    private float downY;
    private VelocityTracker tracker;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CardStackLayoutManager manager() {
        return (CardStackLayoutManager) getLayoutManager();
    }

    /**
     * Unlike the library's CardStackView, which sets a new CardStackLayoutManager here when none
     * is set yet, this stub never sets one itself, so the caller must set it first: the observer,
     * swipe, rewind and the touch code all cast getLayoutManager().
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        adapter.registerAdapterDataObserver(observer);
        super.setAdapter(adapter);
    }

    public void swipe() {
        manager().swipe(manager().swipeAnimationSetting.direction);
    }

    public void rewind() {
        manager().rewind();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                manager().drag(event.getX() - downX, event.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                manager().release(tracker.getXVelocity(), tracker.getYVelocity());
                tracker.recycle();
                tracker = null;
                break;
        }
        return true;
    }
}
