/*
 * Animates a view into place by running a flip on the X axis, a slide up from 300 and a fade-in
 * together.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipTransition extends AnimatorTransition {

	
	@Override
	public void setupAnimation(View targetView) {
		// Alpha lasts one and a half times mDuration in long arithmetic, multiplied before
		// dividing: 201 gives 603 / 2 = 301.
		getAnimatorSet().playTogether(
				ObjectAnimator
						.ofFloat(targetView, "rotationX", 90f, 0f)
						.setDuration(mDuration),
				ObjectAnimator
						.ofFloat(targetView, "translationY", 300f, 0f)
						.setDuration(mDuration),
				ObjectAnimator
						.ofFloat(targetView, "alpha", 0f, 1f)
						.setDuration(mDuration * 3L / 2L));
	}
	
}
