/*
 * Wraps a BooleanIterator and forwards nextBoolean and hasNext to it unchanged, so all iteration
 * state lives in the delegate.
 */
package app.core;

public final class DelegatingIterator extends AbstractBooleanIterator {
  public final BooleanIterator delegate;

  public DelegatingIterator(BooleanIterator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean nextBoolean() {
    return this.delegate.nextBoolean();
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }
}
