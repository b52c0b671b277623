package app.core;

/**
 * A code visitor that does nothing; returned where no further visiting is needed. It only stands
 * as the witness that a node was marked, so it is never asked why.
 */
public class NoOpCodeVisitor extends Binding3 {
    public static final NoOpCodeVisitor INSTANCE = new NoOpCodeVisitor();

    /**
     * Both methods throw, so graph code that asks this instance for a reason or a source fails at
     * once.
     */
    @Override
    public RuleKind getType() {
        throw new IllegalStateException("The marking witness has no keep reason");
    }

    @Override
    public Item3 sourceNode(KeepRuleGraph graph) {
        throw new IllegalStateException("The marking witness has no source node");
    }
}
