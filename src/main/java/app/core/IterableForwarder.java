/*
 * Passes forEach straight through to a wrapped Iterable.
 */
package app.core;

import java.util.function.Consumer;

public final class IterableForwarder implements ForEachable {
  public final int kind;
  public final Iterable iterable;

  public IterableForwarder(Iterable iterable, int kind) {
    this.kind = kind;
    this.iterable = iterable;
  }

  @Override
  public final void forEach(Consumer consumer) {
    switch (this.kind) {
      // With only a default branch, every kind value forwards the consumer unchanged.
      default:
        this.iterable.forEach(consumer);
    }
  }
}
