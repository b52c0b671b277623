/*
 * A mutable holder of a counter, an identity-keyed map, two lists and a set, each collection
 * created empty per instance.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Set;

public final class TrackingState {
   public int counter;
   public final IdentityHashMap identityMap = new IdentityHashMap();
   public final ArrayList items = new ArrayList();
   public final ArrayList pending = new ArrayList();
   public final Set seen = Environment2.newSet();
}
