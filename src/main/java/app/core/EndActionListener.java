package app.core;

import android.transition.Transition;

/** Runs an action once the transition it listens to has ended. */
public class EndActionListener implements Transition.TransitionListener {
    public final TransitionHelper owner;
    public final Runnable action;

    public EndActionListener(TransitionHelper owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Runs on every end of the transition. The listener never removes itself, and a cancel
        // alone does not run the action.
        action.run();
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
