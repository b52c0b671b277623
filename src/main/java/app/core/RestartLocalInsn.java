package app.core;

public final class RestartLocalInsn extends Instruction {

    public final int localIndex;

    @Override
    public final InsnNode toInsn() {
        return this;
    }

    @Override
    public final void accept(InsnVisitor visitor) {
        visitor.visitRestartLocal(this);
    }

    @Override
    public final void writeTo(InsnWriter internalInterface, Rewriter visitor) {
        // The opcode comes before the operand and must match getOpcode().
        internalInterface.writeOpcode(6);
        internalInterface.writeOperand(this.localIndex);
    }

    @Override
    public final boolean isLocalOp() {
        return true;
    }

    @Override
    public final int getOpcode() {
        return 6;
    }

    @Override
    public final void writeLocal(LocalConsumer internalInterface) {
        internalInterface.accept(this.localIndex);
    }

    @Override
    public final int compareWith(Instruction other, CompareContext context) {
        // other must be a RestartLocalInsn, or the cast throws ClassCastException.
        int otherIndex = ((RestartLocalInsn)other).localIndex;
        return Integer.compare(this.localIndex, otherIndex);
    }

    @Override
    public final int hashCode() {
        // Mixes the index with the opcode, so index 2 hashes to 20.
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
