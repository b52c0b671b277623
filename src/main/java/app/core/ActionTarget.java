package app.core;

/** Collects bindings and definitions, and acts on them once finished. */
public interface ActionTarget {
    void addBinding(Binding binding);

    void addDefinition(Definition definition);

    // Applies the symbol with its binding, looking up through the registry.
    void apply(SymbolExpr symbol, Binding binding, KeyedRegistry registry);

    void finish();

    void perform();
}
