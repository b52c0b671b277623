/*
 * Holds an animation's mutable state: an optional interpolator, a progress value and a hasValue
 * flag. Subclasses define the value and copyState, and clone returns that copy.
 */
package app.core;

import android.view.animation.Interpolator;

/**
 * Base mutable state of animation
 */
public abstract class AnimationState implements Cloneable {
    public Interpolator interpolator = null;
    public boolean hasValue = false;
    public float progress;

    public abstract void setValue(Object value);

    public abstract Object getValue();

    public abstract AnimationState copyState();

    @Override
    public Object clone() {
        return copyState();
    }
}
