/*
 * Instruction record of kind 4 that adds listeners, a type and a nullability flag to the copyable
 * base. toBuilder rebuilds an equivalent builder field by field and passes the listeners to it, so
 * later edits happen on the builder. Flags are always the default set, and the instruction never
 * reports itself as dynamic.
 */
package app.core;

public final class CopyableInstruction extends Copyable {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final ListenerList listeners;
    public final AccessCall type;
    public final boolean nullable;

    static {
        DEFAULT_VALUE = 0;
    }

    public CopyableInstruction(final int index, final AccessCall reference, final InstructionBase previous, final boolean marked, final ListenerList listeners, final AccessCall type, final boolean nullable, final CopyMarker marker) {
        super(index, reference, previous, marked, null);
        this.listeners = listeners;
        this.type = type;
        this.nullable = nullable;
    }

    public static InstructionBuilder createBuilder() {
        return new InstructionBuilder(null);
    }

    @Override
    public final BuilderBase toBuilder() {
        // The index and reference setters are chained, and their results are cast back to
        // InstructionBuilder. The remaining fields are assigned directly.
        final InstructionBuilder builder = (InstructionBuilder) ((InstructionBuilder) new InstructionBuilder(null).setIndex(this.index)).setReference(this.reference);
        builder.previous = this.previous;
        builder.type = this.type;
        builder.nullable = this.nullable;
        builder.marked = this.marked;
        // hand every listener over to the new builder
        this.listeners.visitAll(new ListenerCopier(builder, 15));
        return builder;
    }

    @Override
    public final int getKind() {
        // The fixed kind code for this instruction type. Callers tell it apart from other Copyable
        // kinds by this value.
        return 4;
    }

    @Override
    public final AccessCall getType() {
        return this.type;
    }

    @Override
    public final ListenerList getListeners() {
        return this.listeners;
    }

    @Override
    public final Copyable asCopyable() {
        return this;
    }

    @Override
    public final FlagSet getFlags() {
        return FlagSets.DEFAULT;
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }
}
