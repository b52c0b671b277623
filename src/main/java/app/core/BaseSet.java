package app.core;

import java.util.AbstractSet;

/**
 * A set whose elements can also be walked with an element iterator.
 */
public abstract class BaseSet extends AbstractSet {
    public ElementIterator elementIterator() {
        // Every subclass iterator must be an ElementIterator, or this cast throws.
        return (ElementIterator) iterator();
    }
}
