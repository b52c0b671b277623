/*
 * Walks a boolean or float array one element at a time and returns each one boxed as a Boolean or
 * Float. The constructor picks the array type and records it in kind, and next uses kind to choose
 * the cast. The length is read once, so hasNext is a plain bound check on the shared index.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator3 implements Iterator<Object> {
  public final Object array;
  public final int length;
  public int index;

  /**
   * 0 means a boolean array and 1 a float array; next treats any nonzero value as float.
   */
  public final int kind;

  public ArrayIterator3(final boolean[] array) {
    this.kind = 0;
    this.array = array;
    this.length = Array.getLength(array);
    this.index = 0;
  }

  public ArrayIterator3(final float[] array) {
    this.kind = 1;
    this.array = array;
    this.length = Array.getLength(array);
    this.index = 0;
  }

  @Override
  public boolean hasNext() {
    switch (kind) {
      case 0: {
        return index < length;
      }
      default: {
        return index < length;
      }
    }
  }

  @Override
  public Object next() {
    switch (this.kind) {
      case 0: {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return ((boolean[])array)[index++];
      }
      default: {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return ((float[])array)[index++];
      }
    }
  }

  @Override
  public void remove() {
    switch (this.kind) {
      case 0: {
        throw new UnsupportedOperationException("Remove not supported for arrays");
      }
      default: {
        throw new UnsupportedOperationException("Remove not supported for arrays");
      }
    }
  }
}
