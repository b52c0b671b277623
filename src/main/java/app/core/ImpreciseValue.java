package app.core;

public final class ImpreciseValue extends AbstractValue implements TypedValue {
  public final ValueType type;

  public ImpreciseValue(ValueType type) {
    // No context is supplied, and getSource always returns null for this value.
    super((ValueContext) null);
    this.type = type;
  }

  /** An imprecise value known only by the kind of its slot. */
  public ImpreciseValue(FrameKind kind) {
    this(ValueType.of(kind));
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
