package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides the view in from the right while fading it in.
 */
public class SlideFadeAnimation extends AnimatorTransition {
    @Override
    public void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 300, 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(mDuration * 3L / 2L));
    }
}
