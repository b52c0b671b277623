/*
 * Shared matcher whose matches returns false for any arguments.
 */
package app.core;

public final class NeverMatcher extends ArgsMatcher {
  public static final NeverMatcher INSTANCE = new NeverMatcher();

  @Override
  public final boolean matches(Args intent) {
    return false;
  }
}
