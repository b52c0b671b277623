/*
 * Slides the view down from 300 pixels above into place while fading it in. The fade lasts 1.5
 * times as long, so an mDuration of 1000 gives a 1500 ms fade.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

public class FadeSlideAnimation extends BaseViewAnimator {
    public FadeSlideAnimation() {
        super();
    }

    @Override
    public void setupAnimation(View view) {
        this.getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationY", new float[]{-300f, 0f}).setDuration(super.mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0f, 1f}).setDuration(super.mDuration * 3 / 2)
        );
    }
}
