package app.core;

/**
 * An item of generated code that a visitor can walk.
 */
public abstract class CodeVisitable {
    /**
     * Each concrete item supplies its own walk; there is no default.
     */
    public abstract void visit(Base visitor);
}
