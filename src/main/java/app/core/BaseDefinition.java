package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What every definition carries: its key, qualifier, resolution and the typed elements it declares.
 */
public abstract class BaseDefinition {
    public DefinitionKey key;
    public Qualifier qualifier;
    public ResolutionInfo info;
    public final List<TypedElement> elements = new ArrayList<>();

    public List<TypedElement> elements() {
        // Returns the list itself, not a copy, so changes by callers show in this definition.
        return elements;
    }
}
