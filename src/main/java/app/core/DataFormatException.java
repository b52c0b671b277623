/*
 * A checked IOException subtype that carries only a message.
 */
package app.core;

import java.io.IOException;

public class DataFormatException extends IOException {
   private static final long serialVersionUID = -4338378848813561757L;

   public DataFormatException(String message) {
      super(message);
   }
}
