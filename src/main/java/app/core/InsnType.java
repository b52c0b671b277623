package app.core;

/**
 * The kind of an instruction node.
 */
public enum InsnType {
    /**
     * The only kind declared.
     */
    METHOD
}
