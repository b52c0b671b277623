/*
 * Holds one shared SharedState, built once when the class loads, that callers reuse as EMPTY.
 */
package app.core;

public final class ByteStringConstants {
  public static final SharedState EMPTY;

  static {
    EMPTY = new SharedState();
  }
}
