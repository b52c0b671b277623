package app.core;

import java.util.function.BiFunction;

/**
 * The check an array load makes on the array it pops (kind 1): the frame then gets the element
 * the load reads, typed by the array where it is known, else by the load's own element type.
 */
public class ArrayLoadCheck implements BiFunction {
    public final LoadInsn insn;
    public final FrameConfig config;
    public final Context4 context;
    public final Attributes2 factory;
    public final int kind;

    public ArrayLoadCheck(LoadInsn insn, FrameConfig config, Context4 context, Attributes2 factory, int kind) {
        this.insn = insn;
        this.config = config;
        this.context = context;
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object frame, Object popped) {
        AbstractFrame state = (AbstractFrame) frame;
        FrameValue array = (FrameValue) popped;
        // Typed from the popped array only when it is a reference of known array type. A
        // non-reference, an unknown type or a non-array falls back to the load's type.
        if (array.isReference() && array.asReference().type != null && array.asReference().type.isArray()) {
            return state.push(config, array.asReference().type.resolve(factory));
        }
        return state.push(config, insn.loadedType(factory));
    }
}
