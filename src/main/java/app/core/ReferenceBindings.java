package app.core;

import java.util.HashMap;
import java.util.Map;

/** The bindings made so far, per scope and, within a scope, per reference bound there. */
public final class ReferenceBindings {
    public final Map<Scope, Map<Reference, Binding>> bindings = new HashMap<>();

    /** Records the binding a reference got in the scope it was bound in. */
    public void bind(Scope scope, Reference reference, Binding binding) {
        // The scope's inner map is made on first use; binding a reference again replaces its
        // binding.
        bindings.computeIfAbsent(scope, key -> new HashMap<>()).put(reference, binding);
    }
}
