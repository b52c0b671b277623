package app.core;

import java.util.function.Function;

/**
 * An event of a method's debug info: an opcode byte and its operands in the debug info stream,
 * such as advancing the address or setting the source file.
 */
public abstract class AbstractDebugEvent implements SortableMessage<AbstractDebugEvent> {
    /**
     * A shared empty array, for handing out "no events" without allocating.
     */
    public static final AbstractDebugEvent[] EMPTY_ARRAY = new AbstractDebugEvent[0];

    // Compares with another event of the same kind.
    public abstract int compareSameKind(AbstractDebugEvent other, Layout layout);

    // Whether the event moves the address the following events apply to.
    public boolean advancesAddress() {
        // By default an event does not move the address. Events that do must override this.
        return false;
    }

    public abstract SortableMessage asSortable();

    @Override
    public AbstractDebugEvent self() {
        return this;
    }

    // Events are told apart by their opcode byte; compareSameKind orders events of one kind.
    @Override
    public Schema<AbstractDebugEvent> schema() {
        // A new schema is made on each call.
        return new Schema<AbstractDebugEvent>() {
            @Override
            public void emitInstructions(EmitBuffer spec) {
                // kind() is the only pushed key, so the opcode byte is the first sort key and
                // compareSameKind settles ties.
                spec.push((Function<AbstractDebugEvent, Integer>) AbstractDebugEvent::kind);
            }
        };
    }

    // Writes the opcode byte and the operands.
    public abstract void write(ByteWriter writer, Rewriter rewriter);

    // Hands the operands to the visitor, for hashing.
    public abstract void visitFields(ValueVisitor visitor);

    public abstract void accept(InstructionVisitor visitor);

    // The opcode byte; events of different kinds order by it.
    public abstract int kind();
}
