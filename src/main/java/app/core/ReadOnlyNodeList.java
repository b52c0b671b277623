/*
 * OptionsList that exposes its items only through an unmodifiable view and whose addItem throws
 * UnsupportedOperationException.
 */
package app.core;

public class ReadOnlyNodeList extends app.core.OptionsList {
    public ReadOnlyNodeList() {
        super();
    }

    @Override
    public java.util.List<app.core.Options3> getItems() {
        return java.util.Collections.unmodifiableList(this.items);
    }

    @Override
    public app.core.OptionsList addItem(app.core.Options3 exprNode) {
        throw new java.lang.UnsupportedOperationException();
    }
}
