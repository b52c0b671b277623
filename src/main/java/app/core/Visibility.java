package app.core;

/**
 * Two visibility levels; ordinal() follows this declaration order.
 */
public enum Visibility {
  GOOGLE_INTERNAL,
  PUBLIC
}
