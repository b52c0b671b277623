package app.core;

import java.util.List;

/** Reads and writes the list fields of messages at their field offsets. */
public abstract class ListAccessor {
    public final ListConfig config;

    public ListAccessor(ListConfig config) {
        this.config = config;
    }

    /** The list at the offset, made mutable first when it is not. */
    public abstract <L> List<L> prepareList(Object message, long offset);

    /** Appends the other message's list at the offset to this message's. */
    public abstract <E> void mergeList(Object message, Object other, long offset);

    public abstract void clearList(Object message, long offset);
}
