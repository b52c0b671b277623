package app.core;

/** Collects bindings and definitions, and acts on them once finished. */
public interface ActionTarget {
    void addBinding(Binding binding);

    void addDefinition(Definition definition);

    void finish();

    void perform();
}
