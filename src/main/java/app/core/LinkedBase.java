/*
 * Immutable key-value map entry: the key and value are fixed at construction, and setValue always
 * throws UnsupportedOperationException.
 */
package app.core;

import java.io.Serializable;

public class LinkedBase extends BaseMapEntry implements Serializable {
  public final Object key;
  public final Object value;

    public LinkedBase(Object k, Object v) {
        this.key = k;
        this.value = v;
    }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final Object setValue(Object value) {
    throw new UnsupportedOperationException();
  }
}
