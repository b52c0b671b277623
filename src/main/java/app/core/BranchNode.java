package app.core;

/** The script class generator as a visitor of expressions; context is the method being written. */
public class BranchNode implements Visitor, ScriptVisitor {
    public final MethodCtx context;

    public BranchNode(MethodCtx context) {
        this.context = context;
    }
}
