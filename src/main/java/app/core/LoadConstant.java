/*
 * A typed local-variable load instruction holding a register and a FrameKind. It prints as a
 * type-prefixed load and orders against other loads by register alone. It emits the JVM load
 * opcode chosen by loadOpcode, and when building frames it copies the register's slot into a newly
 * defined slot with a move.
 */
package app.core;

import java.util.Objects;

public class LoadConstant extends AbstractInsn2 {
    public final int register;
    public final FrameKind type;

    public LoadConstant(FrameKind type, int register) {
        this.register = register;
        this.type = type;
    }

    /**
     * Same as the main constructor, with the arguments in swapped order.
     */
    public LoadConstant(int register, FrameKind type) {
        this(type, register);
    }

    @Override
    public final void print(InsnPrinter printer) {
        Objects.requireNonNull(printer);
        FrameKind kind = this.type;
        int reg = this.register;
        printer.beginLine();
        String opName = InsnPrinter.typePrefix(kind);
        // Output is the prefix from typePrefix, then the word load, a space and the register
        // number.
        printer.builder.append(opName).append("load");
        printer.builder.append(' ').append(reg);
    }

    @Override
    public final int compareSameKind(AbstractInsn2 other, Operand2 operand, PairedSource2 transformer) {
        // The other instruction must be a load, since asLoad is used to reach its register. Loads
        // compare by register only, so register 2 sorts before register 5.
        int otherRegister = other.asLoad().register;
        Objects.requireNonNull(operand);
        return Integer.compare(this.register, otherRegister);
    }

    @Override
    public final MatchResult evaluate(Input input, Frame frame, Binding node) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final void addToFrame(ValueStack valueStack, Local local, Resolver7 resolver) {
        // Reads the slot for this register and defines a new slot from it. A move from the old
        // register into the new one is then recorded, typed by the slot's kind.
        Slot pushed = local.read(this.register);
        Slot resolved = local.define(pushed);
        int sourceReg = pushed.register;
        FrameKind type = pushed.type;
        valueStack.addMove(OperandKind.fromFrameKind(type), resolved.register, sourceReg);
    }

    @Override
    public final void write(
            Context4 context,
            Binding node,
            Attributes2 attributes,
            MappingLens rewriter,
            InitClassFields listener,
            NamingLens env,
            Environment resolver,
            Emitter emitter) {
        int index = this.register;
        // The emitted opcode depends on the value type; for example, an INT load of register 3
        // emits opcode 21 with index 3.
        int constType = loadOpcode();
        emitter.emitVar(constType, index);
    }

    @Override
    public final void accept(Visitor visitor) {
        visitor.visitRegister(this.register);
    }

    // JVM xLOAD opcode matching the value type
    public final int loadOpcode() {
        // Any other FrameKind throws here, so write and opcode fail for such a load, while print
        // still works.
        switch (this.type) {
            case OBJECT:
                return 25;
            case INT:
                return 21;
            case FLOAT:
                return 23;
            case LONG:
                return 22;
            case DOUBLE:
                return 24;
            default:
                throw new UnsupportedException("Unexpected type " + this.type);
        }
    }

    @Override
    public final LoadConstant asLoad() {
        return this;
    }

    @Override
    public final boolean canThrow() {
        return false;
    }

    @Override
    public final int opcode() {
        return loadOpcode();
    }

    @Override
    public final AbstractFrame transform(
            AbstractFrame frame, Context4 context, FrameConfig origin) {
        // Delegates to the frame, passing the register, the type and a LoadFunction tied to this
        // instruction and the origin.
        return frame.combineAt(context, origin, this.register, this.type, new LoadFunction(this, origin, 4));
    }
}
