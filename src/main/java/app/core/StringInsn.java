package app.core;

/** Bytecode template instruction loading an interned string constant. */
public class StringInsn extends AbstractInsn2 {
    public final AccessModeHandle string;
    public final int kind;

    public StringInsn(AccessModeHandle string, int kind) {
        this.string = string;
        this.kind = kind;
    }

    /** The const-string id, above the JVM opcodes, as OperandInstruction's const-string gives it. */
    @Override
    public int opcode() {
        return 201;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.beginLine();
        printer.builder.append("ldc ").append(string);
    }

    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        // Orders by the constants' text, so equal strings compare as 0 whatever the handle objects
        // are.
        return String.valueOf(string).compareTo(String.valueOf(((StringInsn) other).string));
    }

    @Override
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        // Written as a plain ldc of the text; the id from opcode() is not what gets emitted.
        visitor.visitLdcInsn(string.toString());
    }
}
