package app.core;

/**
 * An expression of a known type whose code starts with a header written first.
 */
public abstract class BytecodeExpr {
    public final ExprType type;

    public BytecodeExpr(ExprType type) {
        this.type = type;
    }

    public abstract void writeHeader(CodeWriter writer);
}
