/*
 * A frame entry carrying a source position, which it exposes to hashing, visitor dispatch,
 * comparison and printing.
 */
package app.core;

import java.util.Objects;

public final class SetPositionFrame extends FrameEntry {

    public static final int TYPE_CODE = 0;
    public final LineInfo position;

    public SetPositionFrame(LineInfo position) {
        this.position = position;
    }

    public final void acceptHashing(HashingVisitor visitor) {
        visitor.visit(this, FrameSpecs.SET_POSITION);
    }

    public final int internalCompareTo(FrameEntry other, Operand2 comparator) {
        // other must also be a SetPositionFrame, or the cast throws ClassCastException.
        return comparator.compareWith(this, (SetPositionFrame) other, FrameRule.COMPARATOR);
    }

    public final int getOpcode() {
        return 256;
    }

    public final void accept(FrameVisitor visitor) {
        visitor.visit(this);
    }

    public final String toString() {
        return String.format("SET_POSITION_FRAME %s", position);
    }

    public final int hashCode() {
        // A null position hashes to 0.
        return Objects.hashCode(position) * 31;
    }

    public final SortableMessage asSortableMessage() {
        return this;
    }
}
