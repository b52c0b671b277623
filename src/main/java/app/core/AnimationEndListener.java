package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Starts the loading dots over again once the last dot has finished its pulse. */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final LoadingDotsView view;

    public AnimationEndListener(LoadingDotsView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every end starts the dots again, so they loop with no end of their own.
        view.animateView();
    }
}
