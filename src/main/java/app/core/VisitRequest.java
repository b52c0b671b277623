package app.core;

/** A visit of a symbol: the visitor to call and the order to visit in. */
public class VisitRequest {
    public final NestedNameVisitor visitor;
    public final VisitOrder order;

    /**
     * Both are stored as given; neither is checked for null.
     */
    public VisitRequest(NestedNameVisitor visitor, VisitOrder order) {
        this.visitor = visitor;
        this.order = order;
    }
}
