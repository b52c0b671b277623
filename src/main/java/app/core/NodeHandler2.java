package app.core;

/** Takes a visit context through what it holds, and is handed single items with their visitor. */
public interface NodeHandler2 {
    /**
     * Takes the whole context; visit instead takes one item with its visitor.
     */
    void accept(VisitContext context);

    void visit(Object item, Visitor2 visitor);
}
