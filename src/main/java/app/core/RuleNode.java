package app.core;

/** A node of the parse tree for one grammar rule. */
public abstract class RuleNode extends NodeBase {
    /**
     * The visitor may produce any subtype of Result, and accept returns it as Result.
     */
    public abstract <Result> Result accept(NodeVisitor<? extends Result> visitor);
}
