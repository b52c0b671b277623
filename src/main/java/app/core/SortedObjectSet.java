package app.core;

import java.util.SortedSet;

/** A sorted set of objects. */
public interface SortedObjectSet extends SortedSet {
}
