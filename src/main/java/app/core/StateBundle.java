/*
 * Groups fresh state created together: two separate registries, an identity-keyed map that
 * compares keys by reference, and a tracker, none of them reassigned after construction.
 */
package app.core;

import java.util.IdentityHashMap;

public final class StateBundle {
   public final ObjectRegistry primary;
   public final ObjectRegistry secondary;
   public final IdentityHashMap identityMap;
   public final Tracker tracker;

   public StateBundle() {
      this.primary = ObjectRegistry.create();
      this.secondary = ObjectRegistry.create();
      this.identityMap = new IdentityHashMap();
      this.tracker = new Tracker();
   }
}
