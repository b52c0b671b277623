package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A whole mapping file: the preamble lines, then the mappings of the classes by original name.
 */
public class ClassMappingTable {
    public final List<String> preamble = new ArrayList<>();
    /**
     * Insertion-ordered, so classes iterate in the order they were added.
     */
    public final Map<String, ClassMapping> classes = new LinkedHashMap<>();
}
