package app.core;

/**
 * Declares no members; T and U appear nowhere in its body.
 */
public class MapFieldHolder<T, U> {
}
