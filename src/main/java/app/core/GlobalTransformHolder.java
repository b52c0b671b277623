/*
 * A TypeAdapter2 for string-to-ConfigValue maps; its constructor does not use the factory it is
 * given.
 */
package app.core;

import java.util.Map;

class GlobalTransformHolder extends TypeAdapter2<Map<String, ConfigValue>> {
   public GlobalTransformHolder(AdapterFactory factory) {
      super();
   }
}
