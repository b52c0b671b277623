package app.core;

/**
 * Adds no members to Statement; it only marks the kind.
 */
public class ContinueStatement extends Statement {
}
