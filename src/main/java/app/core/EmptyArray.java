/*
 * ArrayValue backed by a zero-size array from ArraySupport.ofSize.
 */
package app.core;

public final class EmptyArray extends ArrayValue {
   public EmptyArray() {
      super(ArraySupport.ofSize(0));
   }
}
