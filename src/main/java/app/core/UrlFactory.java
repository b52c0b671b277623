package app.core;

import java.net.URL;

/**
 * Parses a string into a URL; a malformed spec propagates the checked exception unwrapped.
 */
public class UrlFactory implements ValueParser {
   @Override
   public Object parse(String spec) {
      try {
         URL url = new URL(spec);
         return url;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
