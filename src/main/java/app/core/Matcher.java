package app.core;

/**
 * Reordering these constants changes their ordinals and any ordinal-based lookup.
 */
public enum Matcher {
  MONITOR,
  CONST_NUMBER,
  OTHER,
  ANY
}
