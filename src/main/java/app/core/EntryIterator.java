package app.core;

import java.util.Iterator;

/** An iterator over the entries of a map or set view. */
public interface EntryIterator extends Iterator {
}
