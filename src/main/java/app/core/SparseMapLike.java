/*
 * Interface combining SortedSetLike and Sequence without adding any members of its own.
 */
package app.core;

public interface SparseMapLike extends SortedSetLike, Sequence {
}
