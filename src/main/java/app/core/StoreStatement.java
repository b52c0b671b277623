package app.core;

/**
 * Declares no members of its own; all behavior comes from Statement.
 */
public class StoreStatement extends Statement {
}
