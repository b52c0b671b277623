package app.core;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Shared filters: DEFAULT lets every member through; ENTRY_FILTER keeps the map entries (value
 * to analysis result) whose result is a known constant.
 */
public class Bounds2 implements Predicate {
    public static final Bounds2 DEFAULT = new Bounds2(0);
    public static final Bounds2 ENTRY_FILTER = new Bounds2(1);

    public final int kind;

    public Bounds2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Every kind other than 0 filters entries, and the cast fails for anything that is not a
        // Map.Entry.
        if (kind == 0) {
            return true;
        }
        // Only the value is tested; the key plays no part.
        return ((Map.Entry) value).getValue() instanceof AnalysisConstant;
    }
}
