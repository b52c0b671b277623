/*
 * Map entry pairing an object key with an int value; setValue is unsupported, and equality and
 * hashing use the key's identity.
 */
package app.core;

import java.util.Map;

public final class MapEntryPair implements ObjectIntEntry {
  public Object key;
  public int intValue;

  public MapEntryPair(int value, Object key) {
    this.key = key;
    this.intValue = value;
  }

  @Override
  final public Object setValue(Object value) {
    ((Integer)value).intValue();
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    return this.key + "->" + this.intValue;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Map.Entry)) return false;
    Map.Entry entry = (Map.Entry)other;
    // Keys must be the same reference, matching identityHashCode in hashCode, and the other
    // entry's value must be a non-null Integer with an equal int.
    return entry.getValue() != null && entry.getValue() instanceof Integer && this.key == entry.getKey() && this.intValue == ((Integer)entry.getValue()).intValue();
  }

  @Override
  public final int getIntValue() {
    return this.intValue;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this.key) ^ intValue;
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

  @Override
  public final Object getValue() {
    // Boxes the int on each call.
    return this.intValue;
  }

}
