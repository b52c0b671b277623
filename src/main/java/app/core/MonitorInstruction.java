package app.core;

public class MonitorInstruction extends AbstractInsn2 {

    @Override
    public final MatchResult match(final Pattern what, final Frame context, Binding bindings) {
        // Matches every pattern, whatever the frame or bindings.
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final void generate(final Context4 context, Binding bindings, final Attributes2 origin, Rewriter rewriter, final ArrayIterators insertions, final Environment2 environment2, final Environment environment, final Emitter emitter) {
        emitter.emit(bytecode());
    }

    @Override
    public final void accept(Visitor visitor) {
        // Nothing
    }

    @Override
    public final void print(TextPrinter printer) {
        printer.startEntry();
        // Opcode 1 prints monitorenter, and every other value prints monitorexit, which matches
        // bytecode().
        printer.text.append((opcode == 1 ? "monitorenter" : "monitorexit"));
    }

    @Override
    public final void execute(final ValueStack stack, final ExecutionFrame frame, final Resolver7 ignoredResolver) {
        // Pops the object being locked or unlocked. The statement stores a copy of the position,
        // so later moves of stack.position leave it unchanged.
        final StackValue ref = frame.pop();
        final int op = opcode;
        final StepRef operands = stack.operand(ref.value, ValueKind.OBJECT);
        stack.add(new MonitorStatement(op, operands), stack.position.copy());
    }

    @Override
    public final AbstractFrame transform(final AbstractFrame in, final Context4 context, final Constraints constraints) {
        return in.apply(context, context.module.types.objectType, constraints, OperationTable.IDENTITY);
    }

    @Override
    public final int compare(AbstractInsn2 caller, Operand2 operand, PairedSource2 source) {
        return 0;
    }

    @Override
    public final boolean hasSideEffects() {
        return true;
    }

    /**
     * As in print(), any value other than 1, including 0, gives the exit form.
     */
    @Override
    public final int bytecode() {
        // 1 为 monitorenter，其余为 monitorexit
        return opcode == 1 ? 194 : 195;
    }

    @SuppressWarnings("all")
    public MonitorInstruction(final int opcode) {
        this.opcode = opcode;
    }

    public final int opcode;
}
