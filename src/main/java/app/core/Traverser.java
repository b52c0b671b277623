package app.core;

/**
 * Walks call edges; with strictContexts set, edges from library contexts are followed strictly.
 */
public class Traverser {
    public boolean strictContexts;
}
