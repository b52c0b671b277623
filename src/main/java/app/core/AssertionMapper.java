package app.core;

import java.util.function.Function;

/** Kind 1 turns an assertion entry into the target that the rewriter matches classes against. */
public class AssertionMapper implements Function {
    public final ActionContext context;
    public final int kind;

    public AssertionMapper(ActionContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 1:
                return new AssertionTarget((AssertionEntry) item, context.app.factory, null);
            default:
                // Only kind 1 is handled; any other kind fails when apply is called, not when the
                // mapper is built.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
