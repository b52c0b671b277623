package app.core;

/** An operator: its position among the operators, its source symbol, token code and opcode. */
public class Operator extends Opcode {
    /**
     * NONE has symbol "", so toString gives an empty string for it.
     */
    public static final Operator NONE = new Operator(0, "", 0, 0, 0, 0);
    public static final Operator Xor = new Operator(13, "^", 0, 0, 130, 0);

    public final int ordinal;
    public final String symbol;
    public final int code;
    public final int kind;
    public final int opcode;
    public final int type;
    /** Where the token was written, for operators read from a source. */
    public int line = -1;
    public int column = -1;

    public Operator(int ordinal, String symbol, int code, int kind, int opcode, int type) {
        this.ordinal = ordinal;
        this.symbol = symbol;
        this.code = code;
        this.kind = kind;
        this.opcode = opcode;
        this.type = type;
    }

    /** A token of the given type and text; line and column are -1 where not known. */
    public Operator(int type, String text, int line, int column) {
        // type fills ordinal, code, kind, opcode and type alike. For example, new Operator(7, "+",
        // 1, 4) has opcode 7 and code 7.
        this(type, text, type, type, type, type);
        this.line = line;
        this.column = column;
    }

    public int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
