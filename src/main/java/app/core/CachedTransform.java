/*
 * Wraps an expression so that, under an emitting visitor, its value is computed once into a cached
 * slot and reused by later emissions until flush frees the local. Any other visitor is passed
 * straight to the wrapped expression.
 */
package app.core;

public class CachedTransform extends Expression {
  public final Expression delegate;
  public CachedSlot cachedOutput;

  @Override
  public void accept(ExprVisitor visitor) {
    if (visitor instanceof EmittingVisitor) {
      // The slot is created on the first emitting visit only, with that visitor's builder; later
      // visits reuse it even if they come from another builder.
      if (cachedOutput == null) {
        final CodeBuilder code = ((EmittingVisitor) visitor).builder;
        cachedOutput = new CachedSlot(code, delegate);
      }
      visitor.visit(cachedOutput);
      return;
    }

    delegate.accept(visitor);
  }

  @Override
  public Expression transform(ExprTransformer mapper) {
    // The copy starts with no cached slot, so it emits its own value the first time.
    final CachedTransform transform = new CachedTransform(mapper.map(delegate));
    transform.copyFrom(this);
    return transform;
  }

  /** Takes over the other's notes, so the transformed copy keeps what passes attached to it. */
  public void copyFrom(CachedTransform other) {
    if (other.metadata == null) {
      return;
    }
    for (Object entry : other.metadata.entrySet()) {
      putMetadata(((java.util.Map.Entry) entry).getKey(), ((java.util.Map.Entry) entry).getValue());
    }
  }

  public void flush(CodeBuilder code) {
    // Needs an earlier emitting visit: before one, or after a previous flush, cachedOutput is null
    // and getIndex fails.
    code.locals().free(cachedOutput.getIndex());
    cachedOutput = null;
  }

  public CachedTransform(Expression node) {
    delegate = node;
  }

  @Override
  public Key2 getType() {
    return delegate.getType();
  }
}
