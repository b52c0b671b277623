/*
 * Abstract subclass of OrderingBase that adds no members beyond a no-argument constructor.
 */
package app.core;

import java.util.Comparator;

public abstract class ComparatorBase extends OrderingBase {
    public ComparatorBase() {
    }
}
