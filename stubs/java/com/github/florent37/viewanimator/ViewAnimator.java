// Stand-in for florent37 ViewAnimator (not served by any registry here): runs a builder's animations as one AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    final List<ValueAnimator> animators = new ArrayList<>();
    long duration = 3000;
    long startDelay;
    int repeatCount;
    private AnimatorSet animatorSet;

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(new ViewAnimator(), view);
    }

    ViewAnimator start() {
        for (ValueAnimator animator : animators) {
            animator.setRepeatCount(repeatCount);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(new ArrayList<>(animators));
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
        return this;
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
