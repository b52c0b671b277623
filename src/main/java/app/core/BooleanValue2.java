/*
 * Interface for a ValueSource of Boolean values that adds no members.
 */
package app.core;

public interface BooleanValue2 extends ValueSource<Boolean> {
}
