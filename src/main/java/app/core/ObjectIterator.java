package app.core;

import java.util.Iterator;

/**
 * Declares nothing of its own; every member comes from MapIterator.
 */
public interface ObjectIterator extends MapIterator {
}
