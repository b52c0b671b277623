/*
 * Pairs a pending set with a done set. EMPTY holds two fresh sets, and the marker argument is
 * ignored.
 */
package app.core;

import java.util.Set;

public final class SetPair {
   public static final SetPair EMPTY = new SetPair();

   public final Set pending;
   public final Set done;

   public SetPair() {
      this(Environment2.newSet(), Environment2.newSet(), null);
   }

   public SetPair(Set pending, Set done, AccessMarker marker) {
      this.pending = pending;
      this.done = done;
   }
}
