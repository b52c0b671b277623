package app.core;

import java.util.HashMap;
import java.util.Map;

/** The primitive types that optimization tracks, by slot. */
public final class OptimizeTypes {
    /**
     * Slot 0, "none", has no type in INDEX. Char has no slot, so looking up either gives null.
     */
    public static final String[] VALUES = {"none", "byte", "short", "int", "long", "float", "double", "boolean"};
    /** Slot of each tracked type, in the order of VALUES; any other type has none. */
    public static final Map<OptimizeTarget, Integer> INDEX = new HashMap<>();

    static {
        INDEX.put(TypeConstants.BYTE_TYPE, 1);
        INDEX.put(TypeConstants.SHORT_TYPE, 2);
        INDEX.put(TypeConstants.INT_TYPE, 3);
        INDEX.put(TypeConstants.LONG_TYPE, 4);
        INDEX.put(TypeConstants.FLOAT_TYPE, 5);
        INDEX.put(TypeConstants.DOUBLE_TYPE, 6);
        INDEX.put(TypeConstants.BOOLEAN_TYPE, 7);
    }

    private OptimizeTypes() {
    }
}
