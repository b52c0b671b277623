package app.core;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

/**
 * A value computed by initValue on first use and kept as strongly as the strategy says: a soft or
 * weak value that was collected is computed again on the next get. A null result is kept too.
 */
public abstract class CachedValue<T> {
    public final CacheStrategy strategy;
    // The value, or a Reference to it for soft and weak strategies.
    public Object holder;
    public boolean computed;

    public CachedValue(CacheStrategy strategy) {
        this.strategy = strategy;
    }

    public abstract T initValue();

    public synchronized T get() {
        if (computed) {
            if (!(holder instanceof Reference)) {
                return (T) holder;
            }
            T value = ((Reference<T>) holder).get();
            if (value != null) {
                return value;
            }
        }
        T value = initValue();
        computed = true;
        if (value != null && strategy.kind == Strength.SOFT) {
            holder = new SoftReference<>(value);
        } else if (value != null && strategy.kind == Strength.WEAK) {
            holder = new WeakReference<>(value);
        } else {
            holder = value;
        }
        return value;
    }

    public synchronized void clear() {
        computed = false;
        holder = null;
    }
}
