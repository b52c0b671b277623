package app.core;

public final class ImpreciseValue extends AbstractValue {
  public final ValueType type;

  public ImpreciseValue(ValueType type) {
    // No context is supplied, and getSource always returns null for this value.
    super((ValueContext) null);
    this.type = type;
  }

  @Override
  public final ValueType getType() {
    return type;
  }

  @Override
  public final ValueSource getSource() {
    return null;
  }

  @Override
  public final String toString() {
    return "Imprecise(" + type + ")";
  }
}
