package app.core;

import java.util.Collection;

/** A collection of ints. */
public interface IntCollection extends Collection {
}
