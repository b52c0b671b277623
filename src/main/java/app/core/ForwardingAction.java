package app.core;

/** An action applied to a visitor, handing it the nodes the action stands for. */
public abstract class ForwardingAction {
    /**
     * Each subclass decides which nodes the visitor is handed and in what order.
     */
    public abstract void apply(Visitor visitor);
}
