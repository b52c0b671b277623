package app.core;

import java.util.Objects;

/** Compares semantic contexts, where null equals only null. */
public class SemanticContextUtils {
    public static final SemanticContextUtils INSTANCE = new SemanticContextUtils();

    public boolean equal(Object a, Object b) {
        // Two nulls are equal, and null never equals a non-null value; otherwise a's equals
        // decides.
        return Objects.equals(a, b);
    }
}
