/*
 * Base for values that are constant and terminal. Every override here is final, so subclasses
 * cannot change these answers. Acceptance, rank, resolution, visiting, cursor creation and weight
 * all throw UnsupportedException, and describe falls back to toString. Subclasses only add
 * createNode.
 */
package app.core;

public abstract class AbstractFinalValue extends MethodCode {
    @Override
    public final boolean accepts(Object value) {
        throw new UnsupportedException();
    }

    @Override
    public final int rank() {
        throw new UnsupportedException();
    }

    @Override
    public final boolean isConstant() {
        return true;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final ActionOwner resolve(Node3 node, Context4 context, TypeDesc type, TypeArgs typeArgs) {
        throw new UnsupportedException();
    }

    @Override
    public final String describe(Binding binding, NamingContext order) {
        // Neither the binding nor the naming context is consulted, so the text is the same
        // whatever is passed.
        return this.toString();
    }

    @Override
    public final void visit(Node3 reader, Descriptor descriptor) {
        throw new UnsupportedException();
    }

    @Override
    public final void newCursor(Node3 node, Descriptor descriptor) {
        throw new UnsupportedException();
    }

    @Override
    public final int weight() {
        throw new UnsupportedException();
    }

    public abstract Frame createNode(Context4 context, Node3 node, MergePolicy mergePolicy);
}
