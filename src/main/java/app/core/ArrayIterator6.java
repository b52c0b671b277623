/*
 * Iterates over an ElementArray's elements, and each next() returns the slot at the index that
 * advance() gives.
 */
package app.core;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ArrayIterator6 extends Cursor2 implements IndexedIterator{
    public final ElementArray source;
    public ArrayIterator6(ElementArray source) {super(source,0); this.source = source;}

    @Override public final Object next() {return source.elements[this.advance()];}
}
