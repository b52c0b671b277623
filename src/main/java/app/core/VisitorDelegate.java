package app.core;

/** Receives the entries of a scope: bindings and symbols, each with the scope it was found in. */
public interface VisitorDelegate {
    /**
     * Both methods are abstract, so every delegate must implement both.
     */
    void visitBinding(Binding3 binding, Binding scope);

    void visitSymbol(Symbol symbol, Binding scope);
}
