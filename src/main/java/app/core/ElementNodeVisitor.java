package app.core;

/** A visitor that answers element nodes directly. */
public interface ElementNodeVisitor {
    Object visitElement(ElementNode node);

    /**
     * Overloaded by node class; the static type at the call site picks which one runs.
     */
    Object visitElement(ElementNode2 node);
}
