/*
 * A map entry that also reports a count and an index.
 */
package app.core;

import java.util.Map;

public interface IndexedMapEntry extends Map.Entry {
   int getCount();

   int getIndex();
}
