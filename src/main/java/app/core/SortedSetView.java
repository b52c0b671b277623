/*
 * Joins SetView with the standard SortedSet contract and declares nothing more.
 */
package app.core;

import java.util.SortedSet;

public interface SortedSetView extends SetView, SortedSet {}
