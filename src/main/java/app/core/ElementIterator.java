package app.core;

import java.util.Iterator;

/** An iterator over the elements of a set view. */
public interface ElementIterator extends Iterator {
}
