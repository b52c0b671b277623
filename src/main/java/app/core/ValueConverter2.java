/*
 * Serializable converter base: getDefault returns the shared DefaultValueConverter.INSTANCE, and
 * subclasses implement convert.
 */
package app.core;

import java.io.Serializable;

public abstract class ValueConverter2<T> implements Serializable {

  public static ValueConverter2 getDefault() {
    return DefaultValueConverter.INSTANCE;
  }

  public abstract Object convert(Object value);
}
