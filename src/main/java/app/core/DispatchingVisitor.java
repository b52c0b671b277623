package app.core;

/** A visitor that answers dispatching nodes directly. */
public interface DispatchingVisitor {
    Object visitDispatching(DispatchingNode node);
}
