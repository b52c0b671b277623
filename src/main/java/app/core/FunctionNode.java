package app.core;

/**
 * Declares no members; FunctionWriter prints an instance through String.valueOf.
 */
public class FunctionNode {
}
