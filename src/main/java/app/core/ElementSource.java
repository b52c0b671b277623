package app.core;

import java.util.Iterator;

/** An iterator whose elements are supplied one by one through nextElement. */
public interface ElementSource extends Iterator {
    /**
     * Returns the next element, one per call, as the interface comment says.
     */
    Object nextElement();
}
