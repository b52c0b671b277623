/*
 * Iterates the keys of a CustomMap's backing data map and remembers the last key returned.
 * remove() then deletes that key through the CustomMap itself, not through the underlying key
 * iterator.
 */
package app.core;

import java.util.Iterator;

public final class KeyIterator2 implements Iterator {
    public Object last;
    public final CustomMap map;
    public final Iterator keys;

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        this.last = this.keys.next();
        return this.last;
    }

    @Override
    public final void remove() {
        // remove needs a prior next() and clears last afterwards, so a second remove in a row
        // passes false to checkState.
        CustomMap.checkState(this.last != null);
        this.map.remove(this.last);
        this.last = null;
    }

    public KeyIterator2(CustomMap customMap) {
        this.map = customMap;
        this.keys = customMap.data.keySet().iterator();
    }
}
