// Stand-in for florent37 ViewAnimator (not served by any registry here): collects a view's animations; keeps the private field viewAnimator that callers reach by reflection.
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View view;

    AnimationBuilder(ViewAnimator viewAnimator, View view) {
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    public AnimationBuilder scale(float... scale) {
        viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, scale));
        viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    public AnimationBuilder startDelay(long startDelay) {
        viewAnimator.startDelay = startDelay;
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
