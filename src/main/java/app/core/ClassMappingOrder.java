package app.core;

import java.util.function.Function;

/**
 * Sorting by owner orders mappings by their original names, not the new ones.
 */
public class ClassMappingOrder {
    /** Class mappings sort by their original name. */
    public static final Function<ClassMapping, String> KEY = mapping -> mapping.owner;
}
