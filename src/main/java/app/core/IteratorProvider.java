/*
 * Iterable view that hands out a new SourceCursor over its source each time a cursor is requested.
 */
package app.core;

public final class IteratorProvider extends IterableView {
   public final IterableSource source;

   public IteratorProvider(IterableSource source, int kind) {
      super(source);
      this.source = source;
   }

   @Override
   public final ElementCursor cursor() {
      return new SourceCursor(this.source, 1);
   }
}
