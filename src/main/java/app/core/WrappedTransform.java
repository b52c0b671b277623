/*
 * Ignores its input and returns the holder's value as read at call time, cast to Value.
 */
package app.core;

public final class WrappedTransform implements ValueTransform
{
  public final ValueHolder target;

  public WrappedTransform(ValueHolder target)
  {
    this.target = target;
  }

  @Override
  public final Value apply(Value value)
  {
    return (Value) this.target.value;
  }
}
