package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * A field or method of the symbol graph that unification works on: defined where it has a
 * declaration, or a reference to another symbol's declared name, linked to the symbols next to it.
 */
public abstract class GraphSymbol {
    public SymbolDeclaration declaration;
    /** The declared name this symbol refers to; null when it is no reference. */
    public NamedReference target;
    public final Set<GraphSymbol> links = new HashSet<>();

    public boolean isDefined() {
        // Defined and reference are independent: a symbol may have a declaration, a target, both
        // or neither.
        return declaration != null;
    }

    public SymbolDeclaration getDeclaration() {
        return declaration;
    }

    public boolean isReference() {
        return target != null;
    }

    public NamedReference getTarget() {
        return target;
    }

    public FieldGraphSymbol asField() {
        // The base gives null; subclasses that are fields override this, so callers check before
        // use.
        return null;
    }

    public MethodGraphSymbol asMethod() {
        return null;
    }

    public void link(GraphSymbol other) {
        // Links are kept symmetric, with each side recording the other, so detach can reach every
        // neighbour.
        links.add(other);
        other.links.add(this);
    }

    /** Takes the symbol out of the graph: no symbol links to it any more. */
    public void detach() {
        // Each neighbour drops this symbol before this symbol's own set is cleared, which keeps
        // both sides consistent.
        for (GraphSymbol other : links) {
            other.links.remove(this);
        }
        links.clear();
    }
}
