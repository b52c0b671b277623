package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The signatures collected for a class, in the order they were added. */
public class SignatureSet extends LinkedHashSet {
    /**
     * A shared immutable empty set: adding to it throws UnsupportedOperationException.
     */
    public static final Set EMPTY = Collections.emptySet();
}
