/*
 * Builder that collects the inherited fields plus a target type; each snapshot builds a new
 * ConstantNode2 from their current values.
 */
package app.core;

public class ExtendedNode extends NodeBuilder<ConstantNode2, ExtendedNode> {
    public TypeRef target;

    @Override
    public final NodeBuilder self() {
        return this;
    }

    @Override
    public ConstantNode2 snapshot() {
        return new ConstantNode2(this.owner, this.name, this.type, this.flags, this.target);
    }
}
