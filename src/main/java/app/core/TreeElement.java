package app.core;

/**
 * A node of a parse tree, a rule node or a leaf; its text is the text it was parsed from.
 */
public abstract class TreeElement {
    public TreeElement parent;

    public TreeElement() {
    }

    public TreeElement(TreeElement parent) {
        this.parent = parent;
    }

    public TreeElement parentNode() {
        // Null for the root, or when the no-argument constructor was used.
        return parent;
    }

    public abstract String getText();
}
