/*
 * Declares an iterator type that adds no members to Iterator.
 */
package app.core;

import java.util.Iterator;

public interface Cursor7<T> extends Iterator<T> {
}
