/*
 * A size provider that returns its fixed value for every expression, ignoring the argument.
 */
package app.core;

public final class LongValue implements SizeProvider {
  public final long value;

  public LongValue(final long value) {
    this.value = value;
  }

  @Override
  public final long sizeOf(final Exprs e) {
    return value;
  }

}
