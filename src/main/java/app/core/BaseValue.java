/*
 * Abstract base for visitable values; getType returns one shared ValueType built from BaseValue's
 * class descriptor for every subclass.
 */
package app.core;

public abstract class BaseValue implements TypedValue {
  public static final ValueType TYPE = new ValueType(TypeDescriptors.of(BaseValue.class));

  /**
   * The int argument is ignored, so both constructors behave the same.
   */
  public BaseValue(int i) {}

  public BaseValue() {}

  @Override
  public final ValueType getType() {
    return BaseValue.TYPE;
  }

  public abstract void accept(ValueVisitor visitor);
}
