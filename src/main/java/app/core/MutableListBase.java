package app.core;

import java.util.AbstractList;
import java.util.Collection;

/** A list that can be frozen: once made immutable, every change throws. */
public abstract class MutableListBase<T> extends AbstractList<T> implements CopyableList<T> {
    public boolean mutable;

    public MutableListBase(boolean mutable) {
        this.mutable = mutable;
    }

    public abstract CopyableList copyWithCapacity(int capacity);

    public boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    /**
     * Every change this class overrides calls this first. A frozen list throws
     * UnsupportedOperationException, the same exception AbstractList gives for a change it does
     * not support.
     */
    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        // Checked before copying starts, so a frozen list throws before any element is added.
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
