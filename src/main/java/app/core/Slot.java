package app.core;

/**
 * A slot of a frame: the register it lives in, its kind and the definition stored there, with the
 * tasks its processor runs at each stage.
 */
public class Slot implements FrameConfig {
    /**
     * Shared slots for registers 0, 1 and 2 with no definition, so isUnused is true for each.
     */
    public static final Slot FIRST = new Slot(0, null);
    public static final Slot SECOND = new Slot(1, null);
    public static final Slot THIRD = new Slot(2, null);

    public final int register;
    public final Definition definition;
    public FrameKind type = FrameKind.OBJECT;
    public int index;
    /** Locals and operand-stack entries this slot takes up. */
    public int locals;
    public int operands;
    public PriorityTask initialTask;
    public PriorityTask pendingTask;
    public PriorityTask deferredTask;
    public PriorityTask finalTask;
    public PriorityTask defaultTask;

    public Slot(int register, Definition definition) {
        this.register = register;
        this.definition = definition;
    }

    /** A slot that holds no definition is unused. */
    public boolean isUnused() {
        return definition == null;
    }

    /** This slot with its definition mapped through the frame's mapping; this slot when it maps to itself. */
    public Slot remap(Frame2 mapping) {
        Object mapped = mapping.apply(definition);
        // Identity check: when the mapping keeps the definition, no copy is made and callers get
        // this slot.
        if (mapped == definition) {
            return this;
        }
        // The copy keeps type, index, locals and operands; the tasks are not carried over and
        // start null.
        Slot copy = new Slot(register, (Definition) mapped);
        copy.type = type;
        copy.index = index;
        copy.locals = locals;
        copy.operands = operands;
        return copy;
    }
}
