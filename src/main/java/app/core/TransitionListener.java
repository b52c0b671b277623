package app.core;

/** Gets notified as a transition starts, pauses, resumes and ends. */
public interface TransitionListener {
    /**
     * Each of the four callbacks must be implemented; none has a default body.
     */
    void onTransitionStart(AnimatorBase animator);
    void onTransitionEnd(AnimatorBase animator);
    void onTransitionPause(AnimatorBase animator);
    void onTransitionResume(AnimatorBase animator);
}
