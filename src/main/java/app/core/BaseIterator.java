package app.core;

import java.util.Iterator;

/** Base of the raw iterators; remove is unsupported unless a subclass allows it. */
public abstract class BaseIterator implements Iterator {
}
