/*
 * Parses a string with Long.valueOf; any failure, including null, non-numeric text or overflow, is
 * rethrown as unsupportedType for long.
 */
package app.core;

public class LongConverter implements Converter<String, Object> {
   @Override
   public Object convert(String node) {
      try {
         Object obj2 = Long.valueOf(node);
         return obj2;
      } catch (Exception e) {
         throw ConverterRegistry2.unsupportedType(node, Long.TYPE);
      }
   }
}
