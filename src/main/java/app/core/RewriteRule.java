package app.core;

import java.util.Set;

/** A rewriting pass run on each instruction of a code body, with state made once per run. */
public interface RewriteRule {
    void apply(ActionOwner code, Frame2 frame, Bindings bindings, InvokeMethodExpr invoke, Binding target, Set affectedValues, Set blocksToRemove, OperandSet state, NestedClassKey key);

    /**
     * Made once per run and handed back to apply as state for each instruction.
     */
    OperandSet createState(AbstractFlow host);

    /** The type whose library methods the rule rewrites calls of. */
    AccessKind getType();
}
