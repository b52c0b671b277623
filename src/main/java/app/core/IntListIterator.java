package app.core;

import java.util.ListIterator;

/** A list iterator over ints that can also give them unboxed. */
public interface IntListIterator extends ListIterator {
    int nextInt();

    /**
     * The unboxed counterpart of previous(), as nextInt is of next().
     */
    int previousInt();
}
