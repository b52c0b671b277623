/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package app.core;

public class ProtoException2 extends Exception {
  public ProtoException2(final String message) {
    super(message);
  }

  public ProtoException2(final String message, final Throwable cause) {
    super(message, cause);
  }
}
