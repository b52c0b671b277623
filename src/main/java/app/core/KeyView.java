package app.core;

import java.util.Set;

/** The keys of a map, seen as a set. */
public interface KeyView extends Set {
}
