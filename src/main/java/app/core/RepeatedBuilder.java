package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Builds a repeated message field. The list is shared until the first change, which copies it
 * unless the builder was told it owns the list.
 */
public class RepeatedBuilder<T, U, V> {
    public List<T> messages;
    public boolean mutable;
    /** Told of changes; null once the builder is detached. */
    public ParentListener parent;
    public boolean clean;

    public RepeatedBuilder(List<T> messages, boolean mutable, ParentListener parent, boolean clean) {
        this.messages = messages;
        this.mutable = mutable;
        this.parent = parent;
        this.clean = clean;
    }

    /**
     * Copies a list this builder doesn't own before the first change to it, so the caller's list
     * and a list returned by build stay as they were.
     */
    private void ensureMutable() {
        if (!this.mutable) {
            this.messages = new ArrayList<>(this.messages);
            this.mutable = true;
        }
    }

    public RepeatedBuilder<T, U, V> addMessage(T message) {
        Objects.requireNonNull(message);
        ensureMutable();
        this.messages.add(message);
        // Every change clears clean and tells the parent, if any; only build sets clean again.
        this.clean = false;
        if (this.parent != null) {
            this.parent.markDirty();
        }
        return this;
    }

    /** Appends every message; none may be null. */
    public RepeatedBuilder<T, U, V> addAll(Iterable<? extends T> values) {
        // Every element is checked before any is added, so a null throws with the list unchanged.
        // values is walked twice and must give the same elements both times.
        for (T message : values) {
            Objects.requireNonNull(message);
        }
        ensureMutable();
        for (T message : values) {
            this.messages.add(message);
        }
        this.clean = false;
        if (this.parent != null) {
            this.parent.markDirty();
        }
        return this;
    }

    public int size() {
        return this.messages.size();
    }

    public boolean isEmpty() {
        return this.messages.isEmpty();
    }

    /** The list as built; later changes through this builder copy it first. */
    public List<T> build() {
        // The unmodifiable view is handed out and the list marked as not owned, so the next add
        // copies it instead of changing what build returned.
        this.clean = true;
        if (this.mutable) {
            this.mutable = false;
            this.messages = Collections.unmodifiableList(this.messages);
        }
        return this.messages;
    }
}
