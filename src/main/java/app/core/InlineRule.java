package app.core;

import java.util.Collection;

/**
 * Decides which instructions can be inlined and what they expand to.
 */
public interface InlineRule {
    boolean matches(Node3 rule, AbstractInsn2 edge);

    Collection expand(AbstractInsn2 edge, InstructionCursor here, OutlineRegion toOutline, InstructionIndex byId, Node3 rule, EdgeInfo e, VmLevel vmLevel, RewriteContext rewriteContext);
}
