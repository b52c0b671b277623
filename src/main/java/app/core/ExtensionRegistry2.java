package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The extensions known while parsing, found by the message type they extend and their field
 * number. EMPTY_BASE is shared, immutable and holds none.
 */
public class ExtensionRegistry2 extends ExtensionLookup {
    public static final ExtensionRegistry2 EMPTY_BASE = new ExtensionRegistry2(Collections.emptyMap());
    public static final ExtensionRegistry2 DEFAULT = EMPTY_BASE;

    /** The registry of the extensions that generated code registers; none are registered here. */
    public static ExtensionRegistry2 getGeneratedRegistry() {
        return EMPTY_BASE;
    }

    public ExtensionRegistry2() {
        this(new HashMap());
    }

    /** A registry that sees the extensions of another one without being able to change them. */
    public ExtensionRegistry2(ExtensionRegistry2 other) {
        this(other == EMPTY_BASE ? Collections.emptyMap() : Collections.unmodifiableMap(other.extensionsByKey));
    }

    private ExtensionRegistry2(Map extensionsByKey) {
        this.extensionsByKey = extensionsByKey;
    }
}
