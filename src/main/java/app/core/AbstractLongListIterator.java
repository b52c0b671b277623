package app.core;

import java.util.ListIterator;

public abstract class AbstractLongListIterator implements ListIterator {
    /**
     * The Object forms delegate to the long forms. A non-Long argument throws ClassCastException
     * and null throws NullPointerException.
     */
    @Override
    public final Object next() {
        return nextLong();
    }

    @Override
    public final Object previous() {
        return previousLong();
    }

    @Override
    public final void set(Object value) {
        set(((Long) value).longValue());
    }

    @Override
    public final void add(Object value) {
        add(((Long) value).longValue());
    }

    public abstract boolean hasNext();

    public abstract boolean hasPrevious();

    public abstract int nextIndex();

    public abstract int previousIndex();

    public abstract long nextLong();

    public abstract long previousLong();

    public abstract void add(long n);

    public abstract void remove();

    public abstract void set(long n);
}

