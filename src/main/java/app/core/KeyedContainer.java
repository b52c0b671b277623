package app.core;

/**
 * Declares no members; it only marks a type as a keyed container.
 */
public interface KeyedContainer {
}
