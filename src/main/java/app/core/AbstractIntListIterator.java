package app.core;

/** A list iterator over the nodes of an IntList. */
public abstract class AbstractIntListIterator {
    public final IntList list;

    public AbstractIntListIterator(IntList list) {
        this.list = list;
    }

    public abstract Object next();

    public abstract Object previous();

    public abstract int nextIndex();

    public abstract int previousIndex();

    public abstract void add(Object obj);

    public abstract void set(Object obj);
}

