package app.core;

/** Told when an animator starts, ends or is canceled, besides the transition events. */
public interface AnimatorListener extends TransitionListener {
    void onAnimationStart(AnimatorBase animator);

    void onAnimationEnd(AnimatorBase animator);

    void onAnimationCancel(AnimatorBase animator);
}
