package app.core;

import java.util.Collections;
import java.util.Set;

/** The values compile options start from. */
public final class OptionDefaults {
    public static final OptionDefaults INSTANCE = new OptionDefaults();
    /**
     * An immutable empty set; adding to it throws UnsupportedOperationException.
     */
    public static final Set KEYS = Collections.emptySet();
    /** No limit. */
    public static final int LIMIT = Integer.MAX_VALUE;
    /** No context until one is given. */
    public static final Context4 CONTEXT = null;

    /**
     * An instance field, read through INSTANCE.
     */
    public final boolean MATCHING_ENABLED = true;

    private OptionDefaults() {
    }
}
