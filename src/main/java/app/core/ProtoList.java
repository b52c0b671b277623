package app.core;

import java.util.List;

/** A repeated field's list, which can be frozen once the message is built. */
public interface ProtoList<T> extends List<T> {
    /**
     * When a list is frozen, mutableCopyWithCapacity gives one that can still be changed.
     */
    boolean isMutable();

    void markImmutable();

    /** A mutable copy with room for capacity elements. */
    ProtoList<T> mutableCopyWithCapacity(int capacity);
}
