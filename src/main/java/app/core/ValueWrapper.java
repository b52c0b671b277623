/*
 * Adapts a single InnerRef to the Term interface, with every operation delegating to it. values
 * wraps what get() returns, matches asks contains, children iterates the ref and rebind wraps the
 * rebound ref. Equality and hashing depend on inner alone.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Term that wraps a single {@link InnerRef}; its values are at most the one entry the
 * reference holds.
 */
public class ValueWrapper extends Term {
  public final InnerRef inner;

  /**
   * The origin argument is not kept in any field here.
   */
  public ValueWrapper(final InnerRef inner,
                      final Origin origin) {
    this.inner = inner;
  }

  public ValueWrapper(final InnerRef inner) {
    this.inner = inner;
  }

  @Override
  public final Term rebind(Token binder) {
    // The rebound term is built with the one-argument constructor, so it carries no origin.
    return new ValueWrapper(inner.rebind(binder));
  }

  @Override
  public final List values() {
    final AccessKind v = inner.get();
    // An empty reference yields null rather than an empty list, and otherwise the result is a
    // one-element list.
    return v == null ? null : Collections.singletonList(v);
  }

  @Override
  public final void appendTo(final StringBuilder sb) {
    sb.append(inner.toString());
  }

  @Override
  public final boolean matches(final AccessKind binding) {
    return inner.contains(binding);
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so an instance of a subclass is never equal to a
    // ValueWrapper.
    if (o == null || ValueWrapper.class != o.getClass()) {
      return false;
    }
    final ValueWrapper leafPattern = (ValueWrapper) o;
    return Objects.equals(inner, leafPattern.inner);
  }

  @Override
  public final Iterable children() {
    return inner.iterate();
  }

  @Override
  public final int hashCode() {
    // The hash comes from inner alone, matching equals.
    return Objects.hash(inner);
  }

}
