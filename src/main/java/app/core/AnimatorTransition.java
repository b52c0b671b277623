package app.core;

import android.animation.AnimatorSet;
import android.view.View;

/** An animation of a view: subclasses put their animators, each lasting mDuration ms, into the set. */
public abstract class AnimatorTransition {
    /**
     * One set per transition, made with it and never replaced.
     */
    public final AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Milliseconds, one second unless changed.
     */
    public long mDuration = 1000;

    public abstract void setupAnimation(View target);

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }
}
