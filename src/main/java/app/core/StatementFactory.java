package app.core;

/** Makes the statement of a parse tree node, as the switch parsing builds case bodies. */
public interface StatementFactory {
    /**
     * Maps one parse tree node to the statement for it.
     */
    StatementNode create(Object node);
}
