package app.core;

/**
 * Items can be read through an unmodifiable view but never added; addItem always throws.
 */
public class ReadOnlyNodeList extends app.core.NodeList {
    public ReadOnlyNodeList() {
        super(0);
    }

    @Override
    public java.util.List<app.core.Options3> getItems() {
        return java.util.Collections.unmodifiableList(this.items);
    }

    @Override
    public app.core.NodeList addItem(app.core.Options3 exprNode) {
        throw new java.lang.UnsupportedOperationException();
    }
}
