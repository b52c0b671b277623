/*
 * Visitor attached to a parent visitor at construction. visit sends TreeResultVisitor instances to
 * visitTree and all others to their own accept.
 */
package app.core;

public class TreeVisitor extends BaseVisitor {
    public TreeVisitor(final BaseVisitor parent) {
        super();
        this.attach(parent);
    }

    @Override
    public <Result> Result visit(final ResultVisitor6<? extends Result> visitable) {
        return visitable instanceof TreeResultVisitor ?
                (Result) ((TreeResultVisitor) visitable).visitTree(this) :
                ((ResultVisitor6<? extends Result>) visitable).accept(this);
    }
}
