// Stand-in for CardStackView 2.x (not served by any registry here): direction and interpolator of CardStackView.swipe().
package com.yuyakaido.android.cardstackview;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public class SwipeAnimationSetting {

    final Direction direction;
    final Interpolator interpolator;

    private SwipeAnimationSetting(Direction direction, Interpolator interpolator) {
        this.direction = direction;
        this.interpolator = interpolator;
    }

    /**
     * Unlike the library's builder, this one has no setDuration; every stub swipe takes a fixed
     * 200 ms.
     */
    public static class Builder {

        private Direction direction = Direction.Right;
        private Interpolator interpolator = new AccelerateInterpolator();

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, interpolator);
        }
    }
}
