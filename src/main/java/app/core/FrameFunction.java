package app.core;

import java.util.function.Function;

/** One Function implementation whose behaviour is selected by kind; target is what it works on. */
public class FrameFunction implements Function {
    public final Object target;
    public final int kind;

    public FrameFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // The target must be of the class the kind expects, or the cast fails when applied.
        switch (kind) {
            case 4:
            case 7:
                // The call site the factory's definitions give for a type; FrameProvider caches it
                // per type, for its direct calls (4) and its invokes (7) alike.
                return ((FrameFactory) target).callSite((AccessKind) value);
            case 13:
                // A state of a merged field lookup, carried through the merging rewriter's type map.
                return ((RewritingVisitor) target).mapLabel((AccessKind) value);
            default:
                // A wrong kind is only noticed when the function is applied, not when it is built.
                throw new IllegalStateException("Unknown frame function kind " + kind);
        }
    }
}
