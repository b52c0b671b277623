/*
 * Marks the target's node: stores the given builder's value as its ref, sets flag bit 2048, and
 * returns the unit value, after rejecting a null argument.
 */
package app.core;

public final class StateMarker extends ExpressionBase implements ValueFunction {
    public final StateWriter target;

    public StateMarker(StateWriter holder) {
        this.target = holder;
    }

    @Override
    public final Object apply(Object o) {
        NodeBuilder it = (NodeBuilder) o;
        AbstractFlow.checkParameterNotNull(it, "it");
        NodeBuilder node = this.target.node;
        node.ref = it.value();
        node.flags |= 2048;
        return UnitValue.INSTANCE;
    }
}
