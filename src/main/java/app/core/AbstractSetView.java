package app.core;

/** An unmodifiable view of a set computed from others. */
public abstract class AbstractSetView {
    public final int kind;

    /**
     * kind is fixed once the view is made; this class gives it no meaning.
     */
    public AbstractSetView(int kind) {
        this.kind = kind;
    }

    public abstract boolean contains(Object o);

    public abstract boolean isEmpty();

    public abstract int size();

    public abstract java.util.Iterator iterator();

    public abstract java.util.stream.Stream parallelStream();

    public abstract java.util.stream.Stream stream();
}

