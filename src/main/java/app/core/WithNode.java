package app.core;

/**
 * Declares no fields or methods; instances carry no state.
 */
public class WithNode {
}
