/*
 * Lists the target types a source type can convert to. If the target is directly assignable, the
 * result is just the target. Otherwise each registered entry that accepts the pair adds its target
 * type, in registration order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConverterRegistry {
   public final List<ConverterEntry<?, ?>> converters = new ArrayList();

   public synchronized <Z, R> List<Class<R>> findConverters(Class<Z> sourceType, Class<R> targetType) {
      ArrayList result = new ArrayList();
      if (targetType.isAssignableFrom(sourceType)) {
         result.add(targetType);
         return result;
      } else {
         Iterator iterator = this.converters.iterator();

         while(iterator.hasNext()) {
            ConverterEntry entry = (ConverterEntry)iterator.next();
            // The contains check adds each target type only once, even when several entries yield
            // it.
            if (entry.accepts(sourceType, targetType) && !result.contains(entry.targetType)) {
               result.add(entry.targetType);
            }
         }

         return result;
      }
   }
}
