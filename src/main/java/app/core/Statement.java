package app.core;

/** A statement of a script's syntax tree; visitors reach it through visitUnsupported. */
public class Statement extends PositionedVisitor {
    /** The value a store statement stores. */
    public StackValue value;

    /** A return leaves the code. */
    public boolean isExit() {
        return this instanceof ReturnStatement;
    }

    public boolean isThrowing() {
        return this instanceof ThrowStatement;
    }

    public StoreStatement asStore() {
        return (StoreStatement) this;
    }
}
