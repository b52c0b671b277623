package app.core;

/**
 * Reordering these constants changes their ordinals and any ordinal-based lookup.
 */
public enum Matcher {
  MONITOR,
  CONST_NUMBER,
  OTHER,
  ANY;

  /** ANY matches every target; the others only a target of their own kind. */
  public boolean matches(Target target) {
    return this == ANY || target.kind == this;
  }
}
