/*
 * Entry view over a map entry: the key passes through, and size2 is the element count of the
 * value, which must be a Collection or the cast fails.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public final class MapEntryView extends AbstractEntryView {
   public final Map.Entry entry;

   public MapEntryView(Map.Entry entry) {
      this.entry = entry;
   }

   @Override
   public final Object getKey() {
      return this.entry.getKey();
   }

   @Override
   public final int size2() {
      return ((Collection) this.entry.getValue()).size();
   }
}
