/*
 * Applies registrations by key: when a payload holder exists for the key its size, timestamp and
 * data are overwritten; otherwise the registration waits in pending, replacing any earlier one
 * with the same key.
 */
package app.core;

import java.util.HashMap;

public final class KeyedRegistry2 {
   public final HashMap pending = new HashMap();
   public final HashMap byKey = new HashMap();

   public final void register(Registration item) {
      int key = item.key;
      PayloadHolder holder = (PayloadHolder)this.byKey.get(key);
      if (holder == null) {
         this.pending.put(key, item);
      } else {
         holder.size = item.size;
         holder.timestamp = item.timestamp;
         holder.data = item.data;
      }

   }
}
