/*
 * Read-only cursor that returns each entry's value when moving forward or back. add and set throw
 * UnsupportedOperationException, and the int constructor argument is ignored.
 */
package app.core;

public final class ListCursor2 extends BaseCursor implements Cursor5 {
    public ListCursor2(ListHolder hUndefined, int i) {
        super(hUndefined);
    }

    @Override
    public final Object next() {
        return nextEntry().value;
    }

    @Override
    public final Object previous() {
        return previousEntry().value;
    }

    @Override
    public final void add(Object StdFontFile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object StdFontFile) {
        throw new UnsupportedOperationException();
    }
}
