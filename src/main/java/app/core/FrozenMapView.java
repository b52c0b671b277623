/*
 * An abstract view that answers its queries and clear straight from a wrapped map, where
 * membership means being a key. It keeps the map reference it was given, so every change to the
 * map shows through the view.
 */
package app.core;

import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public abstract class FrozenMapView extends AbstractView {
   public static final int EMPTY_FLAG = 0;
   public final Map map;

   public FrozenMapView(Map map) {
      super(0, null);
      // A null map is rejected here, so later calls use it without checks.
      Objects.requireNonNull(map);
      this.map = map;
   }

   @Override
   public void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final void forEach(Consumer consumer) {
      Objects.requireNonNull(consumer);
      this.map.forEach(new ConsumerAdapter(consumer, 8));
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
