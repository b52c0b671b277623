package app.core;

/** A block scope of the syntax tree: its text, its body, its parent and the scope after it. */
public class ScopeNode {
    public ScopeNode parent;
    public ScopeNode nextSibling;
    public String text;
    public StatementNode body;

    /**
     * The getters return the fields as they are, null included; nothing here keeps parent and
     * nextSibling consistent.
     */
    public ScopeNode getParent() {
        return parent;
    }

    public ScopeNode getNextSibling() {
        return nextSibling;
    }

    public String getText() {
        return text;
    }
}
