package app.core;

/** An instruction carrying a literal value. */
public class LiteralInsn {
    public final Object literal;

    public LiteralInsn(Object literal) {
        this.literal = literal;
    }
}
