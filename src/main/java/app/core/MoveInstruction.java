/*
 * A move between two step references. Its value kind is taken from its state, and its type is
 * looked up from its source. When lowered, it processes itself through the cursor; if that changed
 * its state, it flushes the bindings and steps the iterator back.
 */
package app.core;

import java.util.Objects;

public final class MoveInstruction extends BaseInsn {
    public MoveInstruction(StepRef s1, StepRef s2) {
        super(s1, s2);
    }

    @Override
    public final void lower(Bindings bindings, Cursor4 cursor) {
        cursor.process(this, bindings);
        if (state.hasChanged()) {
            bindings.flush(cursor.list, cursor.iterator);
            // Stepping back means the next step of the walk sees this position again after the
            // flush.
            cursor.iterator.previous();
        }
    }

    @Override
    public final void buildFrame(FrameBuilder builder) {
        // Adds a slot load of this move's kind, reading from the slot looked up for the source,
        // and keys the entry to this instruction.
        builder.addEntry(new SlotLoadInsn(kind(), builder.lookup(source)), this);
    }

    /** The kind of the value moved, as the value written has it. */
    public final ValueType kind() {
        return state.valueType();
    }

    /** The value whose type the move gives on: its source. */
    public final StepRef typeKey() {
        return source;
    }

    @Override
    public final MoveInstruction asMove() {
        return this;
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final AccessKind computeType(Context4 context, ValueHelper valueHelper) {
        return valueHelper.typeFor(typeKey());
    }

    @Override
    public final boolean isSameKindAs(BaseInsn other) {
        Objects.requireNonNull(other);
        // Any two moves count as the same kind, whatever their operands.
        boolean isMove = other instanceof MoveInstruction;
        return isMove;
    }

    @Override
    public final boolean isMove() {
        return true;
    }
}
