package app.core;

import java.util.AbstractSet;

/** The key set of a map; the map decides what it contains. */
public abstract class KeySetBase extends AbstractSet {
}
