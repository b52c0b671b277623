/*
 * A BaseCollection over the given value and entry lists, passing null as the base's second
 * argument.
 */
package app.core;

import java.util.ArrayList;

public final class ListCollection extends BaseCollection {
   public ListCollection(CollectionOwner owner, ArrayList values, ArrayList entries) {
      super(owner, null, values, entries);
   }
}
