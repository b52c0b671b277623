/*
 * An IOException that carries only a message, with no cause.
 */
package app.core;

import java.io.IOException;

public final class StreamException extends IOException {
  public StreamException(String message) {
    super(message);
  }
}
