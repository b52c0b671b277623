package app.core;

import java.util.HashMap;
import java.util.Map;

/** A tree visitor that replaces kinds: each kind maps to its replacement, or stays as it is. */
public class TreeVisitorBase {
    public final Map replacements = new HashMap();

    public Kind visit(Kind kind) {
        // A kind with no entry maps to itself, so an empty map changes nothing.
        return (Kind) replacements.getOrDefault(kind, kind);
    }
}
