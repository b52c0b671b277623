/*
 * Lazy view that applies transform to each element of source. forEach, iterator and spliterator
 * each wrap the source's own traversal in a mapping adapter, so nothing is copied and changes to
 * source show through.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class MappedIterable extends ChainedIterable2 {
   public final Iterable source;
   public final FunctionView transform;

   public MappedIterable(Iterable source, FunctionView transform) {
      this.source = source;
      this.transform = transform;
   }

   public void forEach(Consumer consumer) {
      Objects.requireNonNull(consumer);
      FunctionView transform = this.transform;
      this.source.forEach(new TaggedConsumer(consumer, transform, 24));
   }

   public Iterator iterator() {
      Iterator iterator = this.source.iterator();
      FunctionView transform = this.transform;
      // transform is checked for null only here, when iteration starts, not in the constructor.
      Objects.requireNonNull(transform);
      return new MappingIterator(iterator, transform);
   }

   public Spliterator spliterator() {
      return Environment2.mappingSpliterator(this.source.spliterator(), this.transform);
   }
}
