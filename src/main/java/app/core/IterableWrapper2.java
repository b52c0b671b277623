/*
 * Presents a list as an iterable source. Each iterator call asks the stored list afresh, so later
 * changes to the list show through.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class IterableWrapper2 extends IterableBase implements IteratorSource {
    public final Iterable iterable;

    public IterableWrapper2(List list) {
        this.iterable = list;
    }

    @Override
    public final Iterator iterator() {
        return this.iterable.iterator();
    }
}
