package app.core;

import java.util.HashMap;
import java.util.Map;

/** The primitive types that optimization tracks, by slot. */
public final class OptimizeTypes {
    public static final String[] VALUES = {"none", "byte", "short", "int", "long", "float", "double", "boolean"};
    /** Slot of each tracked type; the type system adds its primitive types here. */
    public static final Map<OptimizeTarget, Integer> INDEX = new HashMap<>();

    private OptimizeTypes() {
    }
}
