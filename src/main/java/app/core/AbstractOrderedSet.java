package app.core;

import java.util.AbstractSet;

/** A set that keeps the order its elements were added in. */
public abstract class AbstractOrderedSet extends AbstractSet {
}
