package app.core;

/**
 * How the program's members were renamed: the class bindings, the field, method and type
 * mappings, and the entries kept with them. Method equivalence reads the method mapping as its
 * scope and builds the next lens from the current one.
 */
public class RenamingLens {
    public final BindingTable binding;
    public final Scope2 fieldScope;
    public final Scope2 scope;
    public final Scope2 baseScope;
    public final EntrySet entries;

    public RenamingLens(BindingTable binding, Scope2 fieldScope, Scope2 methodScope, Scope2 baseScope, EntrySet entries) {
        this.binding = binding;
        this.fieldScope = fieldScope;
        // The method mapping is held as scope, the name method equivalence reads.
        this.scope = methodScope;
        this.baseScope = baseScope;
        this.entries = entries;
    }

    /** Hands each type that the field and method mappings hold to visitor, the fields' first. */
    public void traverse(java.util.function.Consumer visitor) {
        // Field types first, then method types. A type in both mappings is visited twice.
        fieldScope.keySet().forEach(visitor);
        scope.keySet().forEach(visitor);
    }
}
