package app.core;

import android.view.View;
import android.view.ViewGroup;

/** A view animated out of its container, and what to tell once the transition has ended. */
public class TransitionTarget {
    public final ViewGroup view;
    public final View transition;
    public final Callback callback;

    public TransitionTarget(ViewGroup container, View transition, Callback callback) {
        // The container is stored as view, while transition holds the child view being animated.
        this.view = container;
        this.transition = transition;
        this.callback = callback;
    }

    public interface Callback {
        void complete();
    }
}
