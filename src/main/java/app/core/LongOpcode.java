package app.core;

/** A two-register (format 12x) instruction on a long, selected by kind: kind 4 is not-long. */
public class LongOpcode extends TwoNibbleInstruction {
    public final int kind;

    public LongOpcode(int dest, int source, int kind) {
        super(dest, source);
        this.kind = kind;
    }

    @Override
    public final void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
    }

    @Override
    public final void emit(ValueStack builder) {
        // Only kind 4 is handled; any other kind throws here, and in getName and getOpcode alike.
        if (kind == 4) {
            builder.addNot(NumericKind.LONG, this.regA, this.regB);
            return;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }

    @Override
    public final String getName() {
        if (kind == 4) {
            return "NotLong";
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }

    @Override
    public final int getOpcode() {
        if (kind == 4) {
            // 126 (0x7e) is the not-long opcode, matching the NotLong name above.
            return 126;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
