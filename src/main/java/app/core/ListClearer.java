/*
 * Consumer that empties the List it receives; any other value throws ClassCastException.
 */
package app.core;

import java.util.List;

public class ListClearer implements ObjectConsumer {
   @Override
   public void accept(Object value) {
      ((List)value).clear();
   }
}
