package app.core;

/** A lookup of the declared value at an offset of the code, to find the source line it sits on. */
public class PositionLookup {
    public final Declaration declaration;
    public final int offset;

    public PositionLookup(Declaration declaration, int offset) {
        this.declaration = declaration;
        this.offset = offset;
    }

    public int offset() {
        return offset;
    }

    /** A declaration and the instruction that gives its value. */
    public static final class Declaration {
        public final Expr value;

        public Declaration(Expr value) {
            this.value = value;
        }
    }
}
