/*
 * Names the raw Comparator type and adds no methods of its own.
 */
package app.core;

import java.util.Comparator;

public interface ObjectComparator extends Comparator {
}
