package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a method's class-file frames are being lowered: the slot of the frame instruction, the
 * range of instructions after it up to the next block, the method's code, the frames recorded by
 * the index they start at and the block that starts at each index.
 */
public class LoweringState {
    public final Context4 context;
    public final StackCode method;
    /**
     * Unlike the fields above, these are mutable and describe the current frame instruction and
     * its range.
     */
    public InsnSlot slot;
    public int start;
    public int end;
    public final Map<Integer, StackMapFrame> frames = new HashMap<>();
    public final Map<Integer, BlockInfo> blocks = new HashMap<>();

    public LoweringState(Context4 context, StackCode method) {
        this.context = context;
        this.method = method;
    }

    /** The block that starts at the instruction index, or null where none starts. */
    public BlockInfo blockAt(int index) {
        return blocks.get(index);
    }

    /** The type a frame value stands for: its class, the type of its primitive kind, or null for top. */
    public AccessKind convert(FrameValue value) {
        // Reference and uninitialized values are checked first; both give the type they recorded.
        if (value.isReference()) {
            return value.asReference().type;
        }
        if (value.isUninitialized()) {
            return value.asUninitialized().type;
        }
        // Single-width and wide primitives both map through their kind to the same kind of type.
        if (value instanceof PrimitiveFrameValue) {
            return ConcreteFrame.typeOf(context, ((PrimitiveFrameValue) value).kind);
        }
        if (value instanceof WidePrimitiveValue) {
            return ConcreteFrame.typeOf(context, ((WidePrimitiveValue) value).kind);
        }
        // Any other value gives null, so callers must handle a null type.
        return null;
    }

    public AccessKind convert(StackEntry entry) {
        // Throws ClassCastException if the entry is not also a FrameValue.
        return convert((FrameValue) entry);
    }
}
