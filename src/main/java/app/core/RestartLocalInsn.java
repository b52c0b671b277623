/*
 * Debug event that restarts local variable localIndex. It has kind 6, encodes as byte 6 followed
 * by the index as a varint, and orders and hashes by that index.
 */
package app.core;

public final class RestartLocalInsn extends AbstractDebugEvent {

    public final int localIndex;

    @Override
    public final SortableMessage asSortable() {
        return this;
    }

    @Override
    public final void accept(InstructionVisitor visitor) {
        visitor.visitRestartLocal(this);
    }

    @Override
    public final void write(ByteWriter internalInterface, Rewriter visitor) {
        // The opcode comes before the operand and must match kind().
        internalInterface.putByte(6);
        internalInterface.putVarInt(this.localIndex);
    }

    // Restarts a local variable that an earlier event ended.
    public final boolean isLocalOp() {
        return true;
    }

    @Override
    public final int kind() {
        return 6;
    }

    @Override
    public final void visitFields(ValueVisitor internalInterface) {
        internalInterface.visitInt(this.localIndex);
    }

    @Override
    public final int compareSameKind(AbstractDebugEvent other, Layout context) {
        // other must be a RestartLocalInsn or the cast throws ClassCastException.
        int otherIndex = ((RestartLocalInsn)other).localIndex;
        return Integer.compare(this.localIndex, otherIndex);
    }

    @Override
    public final int hashCode() {
        // Mixes in the kind 6, so index 2 hashes to 20.
        return this.localIndex * 7 + 6;
    }


    @Override
    public final String toString() {
        return Context2.concatWithIndex("RESTART_LOCAL ", this.localIndex);
    }

    public RestartLocalInsn(int varNumber) {
        super();
        this.localIndex = varNumber;
    }
}
