/*
 * Builds an internal-error message naming the expected parent, by label and by its string form,
 * and the name of the child that was actually found.
 */
package app.core;

public class ParentMismatchMessage implements Describable {
    public ParentMismatchMessage(ChildNode actualNode, Node expected) {
        this.actual = actualNode;
        this.parent = expected;
    }

    public final ChildNode actual;
    public final Node parent;

    @Override
    public String describe(Formatter formatter) {
        // The formatter is not used; the text comes only from the two stored nodes.
        return TextUtil
                .begin("Internal error: expected ")
                .append(parent.label)
                .append(" (the parent of ")
                .append(parent)
                .append("), but was ")
                .append(actual.name)
                .toString();
    }
}
