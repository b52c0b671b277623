package app.core;

/** A visitor that answers dispatching nodes and flag items directly. */
public interface DirectVisitor {
    Object visitDirect(DispatchingNode2 node);

    Object visitFlag(FlagItem item);
}
