package app.core;

public class EmittingVisitor extends ExprVisitor {
    /** The code the visited expressions are emitted into. */
    public CodeBuilder builder;

    @Override
    public void visit(CachedSlot slot) {
        // The slot emits itself through this visitor, and so it can reach builder.
        slot.emit(this);
    }
}
