package app.core;

/**
 * Walks the nodes of a method's graph. Every visit method does nothing by default; an analyzer
 * overrides the nodes it cares about and calls super to keep the default.
 */
public abstract class BaseAnalyzer {
    /**
     * There is no default, so every analyzer must build its own interpreter.
     */
    public abstract Interpreter createInterpreter();

    // Subclasses set up their per-method state around this call.
    public void beginAnalysis(ExprType method) {
    }

    /**
     * Walks the code of a method or, with isConstructor, of a constructor. Code that is not a
     * node of the checked tree is not walked.
     */
    public void analyzeBody(Element method, boolean isConstructor) {
        // A null body fails the instanceof test as well. A method without code therefore visits
        // nothing and raises no error.
        Object code = method.getBody();
        if (code instanceof ChildNode) {
            ((ChildNode) code).accept(this);
        }
    }

    /**
     * An override that calls super gets nothing from it, since every default here is empty.
     */
    public void visitBinaryAlt(BinaryNode2 node) {
    }

    public void visitBlock(BlockNode node) {
    }

    public void visitCall(CallNode2 node) {
    }

    public void visitCallNode(CallNode node) {
    }

    public void visitCastNode(CastNode node) {
    }

    public void visitEnd(Terminal node) {
    }

    public void visitLabel(LabelNode node) {
    }

    public void visitMerge(MergeNode node) {
    }

    public void visitNodeTop(TopNode node) {
    }

    public void visitOptionalTerminal(GuardedNode node) {
    }

    public void visitRefNode(TypedCallNode node) {
    }

    public void visitSkip(SkipNode node) {
    }

    public void visitStart(Element node) {
    }

    public void visitStartAlt(Element node) {
    }

    public void visitStore(UnaryPrefixNode node) {
    }

    public void visitTerminal(TerminalNode node) {
    }

    public void visitTop(UnaryTopNode node) {
    }

    public void visitValue(UnaryPostfixNode node) {
    }
}
