package app.core;

/** A special-opcode debug event: it advances the line and the address at once and emits a row. */
public class DefaultDebugEvent extends AbstractDebugEvent {
    public final int opcode;

    public DefaultDebugEvent(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final int compareSameKind(AbstractDebugEvent other, Layout layout) {
        // other is cast without a check, so callers must pass only events of this same kind.
        return Integer.compare(opcode, ((DefaultDebugEvent) other).opcode);
    }

    @Override
    public final boolean advancesAddress() {
        // A special opcode always moves the address, so this is true for every opcode.
        return true;
    }

    @Override
    public final SortableMessage asSortable() {
        return this;
    }

    @Override
    public final void write(ByteWriter writer, Rewriter rewriter) {
        // Only the opcode byte is written, since the opcode alone encodes both the line and
        // address advance.
        writer.putByte(opcode);
    }

    @Override
    public final void visitFields(ValueVisitor visitor) {
        visitor.visitInt(opcode);
    }

    @Override
    public final void accept(InstructionVisitor visitor) {
        visitor.visitDefault(this);
    }

    @Override
    public final int kind() {
        return SegmentMerger.FIRST_SPECIAL;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DefaultDebugEvent && ((DefaultDebugEvent) other).opcode == opcode;
    }

    @Override
    public final int hashCode() {
        // The hash is the opcode itself, matching equals, which compares only the opcode.
        return opcode;
    }

    @Override
    public final String toString() {
        return "DEFAULT " + opcode;
    }
}
