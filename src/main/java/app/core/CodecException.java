package app.core;

/**
 * Checked exception that carries only a message, with no cause.
 */
public class CodecException extends Exception {
   public CodecException(String message) {
      super(message);
   }
}
