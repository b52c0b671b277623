package app.core;

import java.util.Iterator;

/** An iterator over the keys or entries of a map. */
public interface MapIterator extends Iterator {
}
