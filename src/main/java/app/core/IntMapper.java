/*
 * Maps a TypeRef to an int by asking a TypeIndexer source for its index.
 */
package app.core;

import java.util.function.ToIntFunction;

public final class IntMapper implements ToIntFunction {
  public final int kind;
  public final Object source;
  public IntMapper(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }
  @Override
  public final int applyAsInt(Object arg0) {
    switch (this.kind) {
      // Only the default branch exists, so the kind value never changes the result.
      default:
        return ((TypeIndexer) this.source).indexOf((TypeRef) arg0);
    }
  }
}
