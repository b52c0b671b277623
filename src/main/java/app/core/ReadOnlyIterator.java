/*
 * An element source whose next delegates to nextElement and whose remove always throws
 * UnsupportedOperationException.
 */
package app.core;

public abstract class ReadOnlyIterator implements ElementSource {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return this.nextElement();
    }
}
