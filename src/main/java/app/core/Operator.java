package app.core;

/** An operator: its position among the operators, its source symbol, token code and opcode. */
public class Operator extends Opcode {
    public static final Operator NONE = new Operator(0, "", 0, 0, 0, 0);
    public static final Operator Xor = new Operator(13, "^", 0, 0, 130, 0);

    public final int ordinal;
    public final String symbol;
    public final int code;
    public final int kind;
    public final int opcode;
    public final int type;

    public Operator(int ordinal, String symbol, int code, int kind, int opcode, int type) {
        this.ordinal = ordinal;
        this.symbol = symbol;
        this.code = code;
        this.kind = kind;
        this.opcode = opcode;
        this.type = type;
    }

    public int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
