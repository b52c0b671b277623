package app.core;

import java.util.function.Function;

/**
 * An entry of a method's debug frames, such as setting the position the following code runs at.
 * Entries of different kinds order by their opcode; entries of one kind compare through
 * internalCompareTo.
 */
public abstract class FrameEntry implements SortableMessage<FrameEntry> {
    public abstract int getOpcode();

    /** Compares with an entry of the same kind. */
    public abstract int internalCompareTo(FrameEntry other, Operand2 comparator);

    public abstract void acceptHashing(HashingVisitor visitor);

    public abstract void accept(FrameVisitor visitor);

    public abstract SortableMessage asSortableMessage();

    @Override
    public FrameEntry self() {
        return this;
    }

    @Override
    public Schema<FrameEntry> schema() {
        return new Schema<FrameEntry>() {
            @Override
            public void emitInstructions(EmitBuffer spec) {
                // The opcode is the schema's only key, so entries of different kinds are ordered
                // by it, and internalCompareTo compares entries of one kind.
                spec.push((Function<FrameEntry, Integer>) FrameEntry::getOpcode);
            }
        };
    }
}
