/*
 * Adds no members of its own to IntSet.
 */
package app.core;

public interface Resolvable2 extends IntSet {
}
