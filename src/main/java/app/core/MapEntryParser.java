package app.core;

/**
 * Declares no members; T and U appear nowhere in its body.
 */
public class MapEntryParser<T, U> {
}
