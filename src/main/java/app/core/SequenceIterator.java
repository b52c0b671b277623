package app.core;

/** Walks the elements of an index sequence in order. */
public interface SequenceIterator {
    boolean hasNext();

    Object nextElement();
}
