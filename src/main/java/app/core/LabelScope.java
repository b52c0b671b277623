package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** The types that names are resolved through, and the set the resolved labels are collected in. */
public class LabelScope {
    public final TypeContext types;
    public final Set labels = new LinkedHashSet();

    public LabelScope(TypeContext types) {
        this.types = types;
    }

    public TypeContext resolver() {
        return types;
    }

    /** The labels collected so far, in the order first added; adding to it collects. */
    public Set labels() {
        // Gives the live set, not a copy: adding drops repeats and keeps the order of first adds.
        return labels;
    }
}
