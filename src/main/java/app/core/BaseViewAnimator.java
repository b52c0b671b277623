package app.core;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation of one view: subclasses put their animators into the set; mDuration is in
 * milliseconds.
 */
public abstract class BaseViewAnimator {
    /**
     * One second, in milliseconds.
     */
    public static final long DURATION = 1000;
    public final AnimatorSet mAnimatorSet = new AnimatorSet();
    public long mDuration = DURATION;

    public abstract void setupAnimation(View view);

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public void animate(View target) {
        // setupAnimation must add the animators before start, or the set starts with nothing to
        // run.
        setupAnimation(target);
        mAnimatorSet.start();
    }
}
