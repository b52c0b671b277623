/*
 * Models the JVM monitorenter and monitorexit instructions, chosen by the stored opcode: 1 means
 * enter and any other value means exit. The instruction matches every input, writes only its JVM
 * opcode, and may throw. In addToFrame it pops the locked object reference and records it in a
 * MonitorStatement at the current stack position.
 */
package app.core;

public class MonitorInstruction extends AbstractInsn2 {

    @Override
    public final MatchResult evaluate(final Input what, final Frame context, Binding bindings) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final void write(final Context4 context, Binding bindings, final Attributes2 origin, MappingLens rewriter, final InitClassFields insertions, final NamingLens environment2, final Environment environment, final Emitter emitter) {
        emitter.emit(opcode());
    }

    @Override
    public final void accept(Visitor visitor) {
        // Nothing
    }

    @Override
    public final void print(InsnPrinter printer) {
        printer.beginLine();
        // Opcode 1 prints monitorenter, and every other value prints monitorexit, which matches
        // opcode().
        printer.text.append((opcode == 1 ? "monitorenter" : "monitorexit"));
    }

    @Override
    public final void addToFrame(final ValueStack stack, final Local frame, final Resolver7 ignoredResolver) {
        // Pops the reference being locked or unlocked and reads its register as an object value.
        final Slot ref = frame.pop();
        final int op = opcode;
        final StepRef operands = stack.readRegister(ref.register, ValueKind.OBJECT);
        stack.add(new MonitorStatement(op, operands), stack.position.copy());
    }

    @Override
    public final AbstractFrame transform(final AbstractFrame in, final Context4 context, final FrameConfig constraints) {
        return in.combineWith(context, context.classes.types.objectType, constraints, OperationTable.IDENTITY);
    }

    @Override
    public final int compareSameKind(AbstractInsn2 caller, Operand2 operand, PairedSource2 source) {
        // Two instructions of this kind always compare as equal.
        return 0;
    }

    @Override
    public final boolean canThrow() {
        // JVM monitor operations can throw, for example on a null reference.
        return true;
    }

    /**
     * Stored opcode 1 gives 194, which is monitorenter. Any other value, such as 0, gives 195,
     * which is monitorexit. write emits this number.
     */
    @Override
    public final int opcode() {
        // 1 为 monitorenter，其余为 monitorexit
        return opcode == 1 ? 194 : 195;
    }

    @SuppressWarnings("all")
    public MonitorInstruction(final int opcode) {
        this.opcode = opcode;
    }

    public final int opcode;
}
