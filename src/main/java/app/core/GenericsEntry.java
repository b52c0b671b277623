package app.core;

/**
 * Declares no members; instances carry no state.
 */
public class GenericsEntry {
}
