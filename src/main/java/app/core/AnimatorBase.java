/*
 * Base for animators that keeps an optional list of listeners, while subclasses supply the running
 * state, interpolator and duration. The list is null whenever no listeners are held, and it is
 * created on the first addListener.
 */
package app.core;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public abstract class AnimatorBase implements Cloneable {
    /**
     * Null stands for no listeners, so callers must check for null before iterating.
     */
    public ArrayList<AnimatorListener> listeners = null;

    public void addListener(AnimatorListener animatorListener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(animatorListener);
    }

    public abstract boolean isRunning();

    public void onStart() {
    }

    public void onEnd() {
    }

    public abstract void setInterpolator(Interpolator interpolator);

    public void removeAllListeners() {
        if (this.listeners != null) {
            this.listeners.clear();
            this.listeners = null;
        }
    }

    public void removeListener(AnimatorListener animatorListener) {
        if (this.listeners == null) {
            return;
        }
        this.listeners.remove(animatorListener);
        // Dropping back to null once the last listener is gone keeps the rule that an empty set of
        // listeners is stored as null.
        if (this.listeners.size() == 0) {
            this.listeners = null;
        }
    }

    @Override
    public AnimatorBase clone() {
        try {
            AnimatorBase copy = (AnimatorBase) super.clone();
            if (this.listeners != null) {
                ArrayList<AnimatorListener> listeners = this.listeners;
                // super.clone copies fields shallowly, so the copy gets a fresh list. Adding to or
                // removing from it leaves the original's list untouched, yet both lists hold the
                // same listener objects.
                copy.listeners = new ArrayList<>();
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    copy.listeners.add(listeners.get(i));
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here.
            throw new AssertionError();
        }
    }

    public abstract AnimatorBase setDuration(long duration);
}
