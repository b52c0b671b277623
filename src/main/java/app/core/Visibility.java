package app.core;

/**
 * Visibility levels; ordinal() follows this declaration order.
 */
public enum Visibility {
  GOOGLE_INTERNAL,
  PUBLIC,
  VISIBLE,
  HIDDEN,
  NONE
}
