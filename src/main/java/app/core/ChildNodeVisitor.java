package app.core;

/**
 * Visits the syntax tree below a scope: it is told of each block scope it enters and of each
 * condition it meets. A visitor overrides the callbacks it acts on; the others do nothing.
 */
public abstract class ChildNodeVisitor {
    /**
     * Returns nothing, so a visitor cannot stop the walk from here.
     */
    public void onEnter(ScopeNode node) {
    }

    public void onCondition(Condition condition) {
    }
}
