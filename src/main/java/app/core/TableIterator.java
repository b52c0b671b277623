package app.core;

import java.util.Iterator;

/**
 * Iterator over the entries of a table.
 */
public interface TableIterator extends Iterator {
}
