/*
 * Wraps a non-null Comparator as a Serializable comparator, passing comparison, hashing and
 * printing on to it; Java serialization will also need the wrapped comparator to be serializable.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class SerializableComparator extends ComparatorBase implements Serializable {
  public final Comparator comparator;

  public SerializableComparator(Comparator comparator) {
    // Checking for null here means compare, hashCode and toString never meet a null delegate.
    Objects.requireNonNull(comparator);
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object object1, Object object2) {
    return comparator.compare(object1, object2);
  }

  @Override
  public final int hashCode() {
    return this.comparator.hashCode();
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof SerializableComparator) {
      SerializableComparator that = (SerializableComparator) object;
      // Two wrappers are equal when their wrapped comparators are equal, which matches hashCode.
      return this.comparator.equals(that.comparator);
    } else {
      return false;
    }
  }

  @Override
  public final String toString() {
    return this.comparator.toString();
  }
}
