/*
 * Entrance animation that, over mDuration, shrinks the view from double size, turns it back from
 * 25 degrees and slides it in from 80 pixels to the right, while fading it in over one and a half
 * times as long.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

public class ComboAnimator extends AnimatorTransition {

    @Override
    public void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 2, 1.5f, 1.0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", 2, 1.5f, 1.0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "rotation", 25, 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "translationX", 80, 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(3 * mDuration / 2)
        );
    }
}
