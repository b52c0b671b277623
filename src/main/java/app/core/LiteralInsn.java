package app.core;

/** An instruction carrying a literal value. */
public class LiteralInsn {
    public final int literal;

    public LiteralInsn(int literal) {
        this.literal = literal;
    }
}
