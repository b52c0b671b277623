/*
 * Walks an Object2LongHashMap's value slots. The inherited nextIndex picks each slot, nextLong
 * returns the stored long, and next returns the same value boxed as a Long.
 */
package app.core;

public final class ArrayElementIterator2 extends MapIndexIterator implements LongIterator {

  public final Object2LongHashMap source;

  public ArrayElementIterator2(final Object2LongHashMap o) {
    super(o, 0);
    this.source = o;
  }

  @Override
  public final long nextLong() {
    return this.source.valueArray[this.nextIndex()];
  }

  @Override
  public final Object next() {
    return this.source.valueArray[this.nextIndex()];
  }
}
