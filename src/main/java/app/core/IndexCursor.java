/*
 * Int list iterator whose movement comes from CursorBase: next and nextInt return the value of the
 * entry from nextEntry, and previous and previousInt that of previousEntry. It does not allow
 * changes: add and set cast their argument to Integer and then throw
 * UnsupportedOperationException, so a non-Integer argument fails with ClassCastException instead.
 */
package app.core;

public final class IndexCursor extends CursorBase implements IntListIterator {
    public IndexCursor(final IndexCursorSource source) {
        super(source);
    }

    @Override
    public final void add(final Object o) {
        final Integer value = (Integer) o;

        throw new UnsupportedOperationException();
    }

    @Override
    public final int previousInt() {
        return this.previousEntry().value;
    }

    @Override
    public final Object next() {
        return this.nextEntry().value;
    }

    @Override
    public final Object previous() {
        return this.previousEntry().value;
    }

    @Override
    public final int nextInt() {
        return this.nextEntry().value;
    }

    @Override
    public final void set(final Object o) {
        final Integer value = (Integer) o;

        throw new UnsupportedOperationException();
    }
}
