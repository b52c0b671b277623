package app.core;

import java.util.function.Function;

/** A function told apart by kind; kind 1 remakes a type in the factory it holds. */
public class ContextMapper implements Function {
    public final Object target;
    public final int kind;

    public ContextMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // The switch has only a default, so every kind takes this path and needs an Attributes2
        // target.
        switch (kind) {
            default: {
                // kind 1: the factory's own (canonical) type for the descriptor.
                Attributes2 factory = (Attributes2) target;
                return factory.createType(((AccessKind) value).getDescriptor());
            }
        }
    }
}
