package app.core;

/**
 * Told when an animator starts, ends or is canceled, besides the transition events. By default a
 * start or an end is the transition's start or end, and a cancel tells nothing more.
 */
public interface AnimatorListener extends TransitionListener {
    default void onAnimationStart(AnimatorBase animator) {
        onTransitionStart(animator);
    }

    default void onAnimationEnd(AnimatorBase animator) {
        onTransitionEnd(animator);
    }

    /**
     * Empty by default, so a cancel does not also count as an end.
     */
    default void onAnimationCancel(AnimatorBase animator) {
    }
}
