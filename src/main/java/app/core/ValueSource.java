package app.core;

/**
 * A {@link ValueProvider} that also exposes a range key.
 */
public interface ValueSource<T> extends ValueProvider {

  /**
   * Returns the range key of this source.
   *
   * @return range key.
   */
  RangeKey getRangeKey();

  /** The value this source provides now. */
  default Object resolveValue() {
    return provide();
  }

  /** The value this source provides now, as converters read it. */
  default Object value() {
    return provide();
  }
}
