package app.core;

/** How a definition is resolved: where it was declared, the lookup that finds it, and its type. */
public class ResolutionInfo {
    public final Object source;
    public final ResolvingLookup lookup;
    public final TypeRef type;

    public ResolutionInfo(Object source, ResolvingLookup lookup, TypeRef type) {
        this.source = source;
        this.lookup = lookup;
        this.type = type;
    }

    /** Whether the resolution has a lookup to resolve through. */
    public boolean isActive() {
        // Both the wrapper and the lookup inside it must be present; a wrapper with no lookup
        // counts as inactive.
        return lookup != null && lookup.lookup != null;
    }
}
