package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs an action once, just before the view's next draw, then unregisters itself. */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    private PreDrawCallback(View view, Runnable action) {
        this.view = view;
        // This observer can die when the view is re-attached; onViewAttachedToWindow replaces it.
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static PreDrawCallback add(View view, Runnable action) {
        PreDrawCallback callback = new PreDrawCallback(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(callback);
        view.addOnAttachStateChangeListener(callback);
        return callback;
    }

    @Override
    public boolean onPreDraw() {
        // The listener is removed before the action runs, so an action that triggers a redraw does
        // not run again.
        removeListener();
        action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    public void removeListener() {
        // The observer taken at creation may have died when the view was re-attached.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // A view detached before its next draw never runs the action, and no listener stays
        // registered.
        removeListener();
    }
}
