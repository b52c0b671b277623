/*
 * Flips the target into view by turning rotationY from -90 to 0 degrees over mDuration.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipAnimation extends AnimatorTransition {
    @Override
    public void setupAnimation(View target) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(target, "rotationY", new float[]{-90.0f, 0.0f}).setDuration(this.mDuration));
    }
}
