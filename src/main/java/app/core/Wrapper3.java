package app.core;

/**
 * Node wrapper that also holds a target.
 */
public final class Wrapper3 extends NodeWrapper {

  public final WrappedTarget target;

  public Wrapper3(final SyntaxNode info, final WrappedTarget target) {
    super(info);
    this.target = target;
  }

  @Override
  public final Wrapper3 self() {
    // Returns this with the concrete type, so callers need no cast.
    return this;
  }

}
