/*
 * Holds a value that the initializer computes on first access. A marker in b means no value yet.
 * Racing threads may each run the initializer, but compareAndSet keeps only the first result and
 * every caller returns that stored value.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    private volatile ValueInitializer initializer;
    // Field name is looked up by valueUpdater.
    private volatile Object b;

    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "b");

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        // This fast path avoids reading the initializer once a value is stored.
        Object _v = this.b;
        UnsetMarker marker = UnsetMarker.INSTANCE;
        if (_v != marker) {
            return (T) _v;
        }
        ValueInitializer init = this.initializer;
        if (init != null) {
            Object typedValue = init.invoke();
            if (valueUpdater.compareAndSet(this, marker, typedValue)) {
                // The initializer is cleared only after b is set, so a null here means b already
                // holds the value.
                this.initializer = null;
                return (T) typedValue;
            }
        }
        return (T) this.b;
    }

    public T get() {
        return getValue();
    }

    /** Computes the value now if it is not yet there. */
    public void initialize() {
        getValue();
    }

    @Override
    public final String toString() {
        // Reading b directly keeps toString from triggering the computation.
        return this.b != UnsetMarker.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public LazyValue(ValueInitializer initializer) {
        this.initializer = initializer;
        this.b = UnsetMarker.INSTANCE;
    }
}
