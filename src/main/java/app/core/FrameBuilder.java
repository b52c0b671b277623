package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the class-file code of a method: each node emits the instructions made for it, in order,
 * and the node each instruction was made for is kept at the same position.
 */
public class FrameBuilder {
    /** The app the code is built for: its factory makes the members the instructions name. */
    public Context4 context;
    public final List<Object> instructions = new ArrayList<>();
    public final List<Object> sources = new ArrayList<>();
    /** The method whose code is built, its IR code and where it is; null for a builder made empty. */
    public Node3 method;
    public Operands code;
    public Location location;
    /** The local slot each value is kept in, given when the value is first asked for. */
    public final Map<StepRef, Integer> localSlots = new HashMap<>();
    /** The first slot not yet given to a value. */
    public int nextSlot;
    /** What is known of the values' kinds as the code is built; this builder answers it. */
    public final FrameBuilder liveness = this;

    public FrameBuilder() {
    }

    /**
     * A builder made with the empty constructor has no code, so build would throw
     * NullPointerException on it.
     */
    public FrameBuilder(Context4 context, Node3 method, Operands code, Location location) {
        this.context = context;
        this.method = method;
        this.code = code;
        this.location = location;
    }

    /** Emits the instructions of every block, entry block first, and gives the code they make up. */
    public Model build(ModelSettings settings) {
        // Blocks are walked in code.blocks order and expressions in block order, so emitted
        // instructions follow that order.
        for (Block block : code.blocks) {
            for (Object expr : block.exprs) {
                ((Expr) expr).buildFrame(this);
            }
        }
        // Both lists are copied, so later emits do not change the code already built.
        return new BuiltCode(method, location, new ArrayList<>(instructions), new ArrayList<>(sources));
    }

    /** The class-file code built for a method: its instructions, each with the IR node it was made for. */
    public static class BuiltCode extends Model {
        public final Node3 method;
        public final Location location;
        public final List<Object> instructions;
        public final List<Object> sources;

        public BuiltCode(Node3 method, Location location, List<Object> instructions, List<Object> sources) {
            this.method = method;
            this.location = location;
            this.instructions = instructions;
            this.sources = sources;
        }
    }

    public void emit(Object instruction, Object source) {
        // The two lists grow together, so the instruction at index i was made for the source at
        // index i.
        instructions.add(instruction);
        sources.add(source);
    }

    /** Emits an instruction made for the given node. */
    public void addEntry(AbstractInsn2 instruction, Object source) {
        emit(instruction, source);
    }

    /** The local slot the value is kept in; a value without one gets the next free slot (two for long and double). */
    public int lookup(StepRef value) {
        Integer slot = localSlots.get(value);
        if (slot == null) {
            // For example, with nextSlot at 3, a long gets slot 3 and nextSlot becomes 5, so an
            // int asked for next gets slot 5.
            slot = nextSlot;
            nextSlot += widthOf(value);
            localSlots.put(value, slot);
            // The slot is also written onto the value, matching the map entry.
            value.register = slot;
        }
        return slot;
    }

    /** The number of local slots the value takes: two for long and double, else one. */
    public int widthOf(StepRef value) {
        ValueType type = value.valueType();
        FrameKind kind = type == null ? null : type.kind;
        // A value of unknown type or kind takes one slot.
        return kind == FrameKind.LONG || kind == FrameKind.DOUBLE ? 2 : 1;
    }

    /**
     * Gives an argument's value the slots just taken for it: the argument has already advanced
     * nextSlot by its width, so its value starts that many slots back.
     */
    public void register(Expr argument, ActionCallbackHelper info) {
        StepRef value = info.value;
        // For example, after a double argument has moved nextSlot to 4, its value gets slot 2.
        int slot = nextSlot - widthOf(value);
        localSlots.put(value, slot);
        value.register = slot;
    }

    /** The kind of value the value's slot holds; a value of no known type is a reference. */
    public FrameKind typeOf(StepRef value) {
        ValueType type = value.valueType();
        return type == null || type.kind == null ? FrameKind.OBJECT : type.kind;
    }
}
