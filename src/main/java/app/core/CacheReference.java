/*
 * Weak reference to a resource wrapper, registered with a queue, that keeps the cache key and can
 * also hold the wrapped resource strongly.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CacheReference extends WeakReference<ResourceWrapper<?>> {
   public final Digestible key;
   public Resource<?> value;
   public final boolean isPinned;

   public CacheReference(Digestible key, ResourceWrapper<?> entry, ReferenceQueue<? super ResourceWrapper<?>> queue, boolean retain) {
      super(entry, queue);
      this.key = Objects.requireNonNull(key, "Argument must not be null");
      Resource resource = null;
      // The resource is held strongly only when the entry is cacheable and retain is set, and
      // otherwise value stays null. A null key, or a null resource in that case, throws
      // NullPointerException.
      if (entry.cacheable && retain) {
         resource = Objects.requireNonNull(entry.resource, "Argument must not be null");
      }

      this.value = resource;
      this.isPinned = entry.cacheable;
   }
}
