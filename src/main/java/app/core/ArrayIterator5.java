/*
 * Iterates over an ArrayHolder's keys from index zero, with IndexIterator supplying each next
 * position.
 */
package app.core;

public final class ArrayIterator5
    extends IndexIterator
    implements ObjectIterator {

  public final ArrayHolder array;

  public ArrayIterator5(ArrayHolder array) {
    super(array, 0);
    this.array = array;
  }

  @Override
  public final Object next() {
    return this.array.keys[this.nextIndex()];
  }
}
