package app.core;

import android.view.ViewTreeObserver;

/**
 * Takes a draw listener off its view after the draw pass; a listener cannot be removed from
 * inside onDraw itself.
 */
public class DrawTask implements Runnable {
    public final ViewDrawListener owner;
    public final ViewTreeObserver.OnDrawListener listener;

    public DrawTask(ViewDrawListener owner, ViewTreeObserver.OnDrawListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The view is read from owner when the task runs, not when it is built.
        owner.view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
