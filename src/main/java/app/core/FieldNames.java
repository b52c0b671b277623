package app.core;

import java.util.function.Function;

/**
 * Turns a field reference into its name.
 */
public final class FieldNames {
    /**
     * A null name becomes "null" instead of throwing.
     */
    public static final Function<FieldNode2, String> TO_NAME = field -> String.valueOf(field.name);

    private FieldNames() {
    }
}
