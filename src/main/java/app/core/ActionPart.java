package app.core;

public interface ActionPart {
    void apply(Context4 context, ActionOwner owner, NodeCursor ref, ActionStep step, ActionScope scope);

    /**
     * Puts a const-string of label in front of previous, the instruction the cursor has just
     * stepped back over, and gives the string's value.
     */
    static StepRef resolveRef(Context4 context, ActionOwner owner, NodeCursor ref, Object previous, String label) {
        StepRef value = owner.resolve(((Expr) previous).position(), TypeResult.classType(context, Qualifier.NOT_NULL));
        ref.nodes.insert(new StringValueNode(value, new AccessModeHandle(label)), null);
        return value;
    }
}
