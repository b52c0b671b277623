package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A cache from objects, compared by identity, to values. Keys are held as the strategy's strength
 * says: softly or weakly held keys drop out with their entries once the key is collected.
 */
public class MetaClassBase {
    public final CacheStrategy strategy;
    private final Map<Key, Object> entries = new HashMap<>();
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public MetaClassBase(CacheStrategy strategy) {
        this.strategy = strategy;
    }

    /** The value stored for key, or null. */
    public synchronized Object getCached(Object key) {
        // Entries whose keys were collected are dropped before the lookup.
        expunge();
        // The probe key is held strongly and has no queue, so it is never enqueued; it matches by
        // the identity of the key object.
        return entries.get(new Key(key, null, Strength.HARD));
    }

    public synchronized void putCached(Object key, Object value) {
        expunge();
        // A new Key on every put; when one is equal to an existing Key, only the value is
        // replaced.
        entries.put(new Key(key, queue, strategy.kind), value);
    }

    private void expunge() {
        Reference<?> ref;
        while ((ref = queue.poll()) != null) {
            // The Key stores its hash and equals itself, so it still finds its entry after the
            // referent is cleared.
            entries.remove(((KeyRef) ref).owner());
        }
    }

    private interface KeyRef {
        Key owner();
    }

    private static final class SoftKey extends SoftReference<Object> implements KeyRef {
        private final Key owner;

        SoftKey(Object key, ReferenceQueue<Object> queue, Key owner) {
            super(key, queue);
            this.owner = owner;
        }

        @Override
        public Key owner() {
            return owner;
        }
    }

    private static final class WeakKey extends WeakReference<Object> implements KeyRef {
        private final Key owner;

        WeakKey(Object key, ReferenceQueue<Object> queue, Key owner) {
            super(key, queue);
            this.owner = owner;
        }

        @Override
        public Key owner() {
            return owner;
        }
    }

    private static final class Key {
        /**
         * Kept from creation, because a soft or weak referent may be cleared later.
         */
        private final int hash;
        private final Object strong;
        private final Reference<Object> ref;

        Key(Object key, ReferenceQueue<Object> queue, Strength strength) {
            this.hash = System.identityHashCode(key);
            if (strength == Strength.SOFT) {
                this.strong = null;
                this.ref = new SoftKey(key, queue, this);
            } else if (strength == Strength.WEAK || strength == Strength.PHANTOM) {
                // A phantom reference never gives its referent back, so it is held weakly.
                this.strong = null;
                this.ref = new WeakKey(key, queue, this);
            } else {
                this.strong = key;
                this.ref = null;
            }
        }

        Object get() {
            return ref != null ? ref.get() : strong;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Key)) {
                return false;
            }
            Object key = get();
            // A cleared key equals no other Key; two Keys match only when they hold the same
            // object.
            return key != null && key == ((Key) o).get();
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }
}
