package app.core;

/** A transform of the syntax tree of a source: nodes[0] is the node the transform was found on. */
public interface AstTransformation {
    void visit(Object[] nodes, Interpreter source);
}
