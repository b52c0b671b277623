package app.core;

import java.util.HashMap;
import java.util.Map;

/** A scope types are resolved in: what each type name known here resolves to. */
public class ResolutionScope {
    /**
     * Lookups use the hash and equality of TypeRef; a name absent from the map is not known here.
     */
    public final Map<TypeRef, TypeRef> types = new HashMap<>();
}
