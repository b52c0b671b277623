/*
 * A BaseMatcher that decides a match from a single object value.
 */
package app.core;

public interface ObjectMatcher extends BaseMatcher {
   boolean matches(Object value);
}
