package app.core;

/** An iterator of booleans that also hands them out boxed. */
public abstract class AbstractBooleanIterator implements java.util.Iterator {
    @Override
    public Object next() {
        return nextBoolean();
    }

    public abstract boolean hasNext();

    public abstract boolean nextBoolean();
}

