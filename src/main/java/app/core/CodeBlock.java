package app.core;

import java.util.ArrayList;
import java.util.List;

/** A type pattern of a keep statement. */
public class CodeBlock {
    /**
     * The pattern with what it refers back to filled in from attributes; a pattern that refers to
     * nothing stays as it is.
     */
    public CodeBlock resolve(Attributes2 attributes) {
        // This base pattern refers to nothing, so it gives itself.
        return this;
    }

    /** Each pattern of the list resolved; a null or empty list stays as it is. */
    public static List resolveAll(Attributes2 attributes, List patterns) {
        // Null or empty lists come back as the same object, not copied.
        if (patterns == null || patterns.isEmpty()) {
            return patterns;
        }
        List resolved = new ArrayList(patterns.size());
        for (Object pattern : patterns) {
            // Every element must be a CodeBlock, else ClassCastException.
            resolved.add(((CodeBlock) pattern).resolve(attributes));
        }
        return resolved;
    }
}
