/*
 * A holder of a Result that by default counts as valid and resolves to itself.
 */
package app.core;

public interface ResolvableResult extends Resolvable {
    Result getResult();
    @Override default boolean isValid() { return true; }
    @Override default ResolvableResult resolve() { return this; }
}
