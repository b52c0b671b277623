/*
 * Named extractor called SameParentClass that passes 0 to its parent and yields the secondaryKind
 * of the given expressions.
 */
package app.core;

public final class SameParentCheck extends NamedExtractor {
  public SameParentCheck() {
    super(0);
  }

  @Override
  public final String getName() {
    return "SameParentClass";
  }

  @Override
  public final Object extract(Exprs exprs) {
    return exprs.secondaryKind;
  }
}
