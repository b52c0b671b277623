package app.core;

import java.nio.ShortBuffer;

/** return, return-wide or return-object (format 11x): returns the value in register, by its kind. */
public class ReturnValueInsn extends BaseInstruction {
    public final int register;
    public final FrameKind kind;

    public ReturnValueInsn(int register, FrameKind kind) {
        super(0);
        this.register = register;
        this.kind = kind;
    }

    @Override
    public int getOpcode() {
        switch (kind) {
            case LONG:
            case DOUBLE:
                return 0x10;
            case OBJECT:
                return 0x11;
            default:
                return 0x0f;
        }
    }

    @Override
    public String getName() {
        return getOpcode() == 0x10 ? "ReturnWide" : getOpcode() == 0x11 ? "ReturnObject" : "Return";
    }

    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        out.put((short) ((register << 8) | getOpcode()));
    }

    @Override
    public void accept(HashingVisitor visitor) {
        visitor.mixHash(register);
    }

    @Override
    public int compareWith(ArithmeticOperation other, Operand2 comparator) {
        return Integer.compare(register, ((ReturnValueInsn) other).register);
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + register);
    }
}
