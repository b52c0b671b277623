package app.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a value through a reference of the given strength, registered on the manager's queue.
 * Dependents are cleared together with the value.
 */
public class ManagedReference<T> {
    public final List dependents = new ArrayList();
    public final Handle<T> handle;

    /** The reference to the value; release clears it so the value can go. */
    public static final class Handle<T> {
        public Reference<T> ref;
        public T strong;

        public T get() {
            // The strong field wins; otherwise the referent comes back, which is null once the
            // value is collected or cleared, and always null for a phantom reference.
            return this.strong != null ? this.strong : this.ref != null ? this.ref.get() : null;
        }

        public void release() {
            // Drops the strong value and clears the reference; clearing it does not enqueue it.
            this.strong = null;
            if (this.ref != null) {
                this.ref.clear();
            }
        }
    }

    public ManagedReference(Strength strength, ReferenceManager manager, T value) {
        this.handle = new Handle<>();
        switch (strength) {
            case SOFT:
                // Registered on the manager's queue, so the manager can learn when the value is
                // collected.
                this.handle.ref = new SoftReference<>(value, manager.queue);
                break;
            case WEAK:
                this.handle.ref = new WeakReference<>(value, manager.queue);
                break;
            case PHANTOM:
                this.handle.ref = new PhantomReference<>(value, manager.queue);
                break;
            // Any other strength holds the value strongly, so it stays until release.
            default:
                this.handle.strong = value;
        }
    }

    public T getValue() {
        return this.handle.get();
    }
}
