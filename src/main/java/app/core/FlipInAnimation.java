/*
 * Animates a view in by turning it from 90 to 0 degrees about the Y axis and sliding it from -300
 * pixels to 0 over mDuration. The fade from transparent to opaque runs half as long again, for
 * example 600 when the duration is 400.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipInAnimation extends AnimatorTransition {

    /**
     * @see AnimatorTransition#setupAnimation(android.view.View)
     */
    @Override
    public void setupAnimation(View v) {
        ObjectAnimator rotator = ObjectAnimator.ofFloat(v, "rotationY", 90, 0).setDuration(mDuration);
        ObjectAnimator translator = ObjectAnimator.ofFloat(v, "translationX", -300, 0).setDuration(mDuration);
        ObjectAnimator alpher = ObjectAnimator.ofFloat(v, "alpha", 0, 1).setDuration(mDuration * 3 / 2);
        getAnimatorSet().playTogether(rotator, translator, alpher);
    }

}
