package app.core;

/** Told how an animator that was waiting ends up. */
public interface AnimatorStateListener {
    /**
     * While the animator still waits; the other three calls are the ways it can end.
     */
    void onPending(AnimatorBase animator);

    void onSuccess(AnimatorBase animator);

    void onFailure(AnimatorBase animator);

    void onCancel(AnimatorBase animator);
}
