/*
 * Represents a debug event that moves the program counter by a delta. Events of this kind are
 * ordered by delta alone. It is written as the opcode byte 1 followed by the delta as a
 * variable-length int. It reports kind 1 and that it advances the address.
 */
package app.core;

import java.util.Objects;

public class AdvancePcInstruction extends AbstractDebugEvent {
    public final int delta;

    @Override
    public final int compareSameKind(AbstractDebugEvent instruction, Layout layout) {
        int delta = this.delta;
        int otherDelta = ((AdvancePcInstruction) instruction).delta;
        // The cast fails for a layout of another type, and a null layout throws, but the layout
        // never affects the result; deltas 3 and 5 compare as negative.
        Objects.requireNonNull((OrderingLayout) layout);
        return Integer.compare(delta, otherDelta);
    }

    @Override
    public final boolean advancesAddress() {
        return true;
    }

    @Override
    public final SortableMessage asSortable() {
        return this;
    }

    @Override
    public final void write(ByteWriter emitter, Rewriter rewriter) {
        // This opcode byte is the same value that kind() returns.
        emitter.putByte(1);
        emitter.putVarInt(this.delta);
    }

    @Override
    public final void visitFields(ValueVisitor visitor) {
        visitor.visitInt(this.delta);
    }

    @Override
    public final void accept(InstructionVisitor visitor) {
        visitor.visitAdvancePc(this);
    }

    @Override
    public final int kind() {
        return 1;
    }

    @Override
    public final String toString() {
        return Formats.concat("ADVANCE_PC ", this.delta);
    }

    public AdvancePcInstruction(int i) {
        this.delta = i;
    }

    @Override
    public final int hashCode() {
        // For example, a delta of 2 hashes to 15.
        return (this.delta * 7) + 1;
    }
}
