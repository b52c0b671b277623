/*
 * A one-element immutable list holding a non-null value. size is always 1, get accepts only index
 * 0, and both iteration and the spliterator yield that single value.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;

public final class SingletonImmutableList extends BaseImmutableList {
   public final transient Object value;

   public SingletonImmutableList(Object value) {
      Objects.requireNonNull(value);
      this.value = value;
   }

   @Override
   public final BaseImmutableList subList(int fromIndex, int toIndex) {
      // With size 1, the valid ranges are (0,0), (1,1) and (0,1). The empty ones return the shared
      // EMPTY list, and (0,1) returns this list.
      IndexChecks.checkRange(fromIndex, toIndex, 1);
      return fromIndex == toIndex ? ArrayImmutableList.EMPTY : this;
   }

   @Override
   public final boolean isView() {
      return false;
   }

   @Override
   public final ReadOnlyIterator readOnlyIterator() {
      Object element = this.value;
      return new SingleElementIterator(element);
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkIndex(index, 1);
      return this.value;
   }

   @Override
   public final Iterator iterator() {
      return this.readOnlyIterator();
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final Spliterator spliterator() {
      // The spliterator is taken from a singleton set holding the value, so it reports exactly one
      // element.
      return Collections.singleton(this.value).spliterator();
   }

   @Override
   public final String toString() {
      String text = this.value.toString();
      // The capacity is the text length plus the two brackets; a value whose text is "ab" gives 4.
      StringBuilder builder = new StringBuilder(String.valueOf(text).length() + 2);
      builder.append('[');
      builder.append(text);
      builder.append(']');
      return builder.toString();
   }
}
