package app.core;

import java.util.function.Function;

/**
 * Maps the types a frame holds; the kind picks the mapping. Kind 6 maps through the holder's
 * type mapping; any other kind leaves a type as it is.
 */
public class Frame2 implements Function {
    public final Object target;
    public final int kind;

    public Frame2() {
        // With no target and kind -1, this frame maps every type to itself.
        this(null, -1);
    }

    public Frame2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object type) {
        switch (kind) {
            case 6:
                // Kind 6 needs target to be a Holder17, or the cast throws ClassCastException.
                return ((Holder17) target).map(type);
            default:
                return type;
        }
    }
}
