package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * How one class was renamed: owner is the original name and index the new one, printed as
 * "owner -> index:", followed by its attributes, field and method mappings and any extra ones.
 */
public class ClassMapping {
    public final String owner;
    public final String index;
    public final List attributes = new ArrayList();
    /**
     * Insertion-ordered maps: field and method mappings iterate in the order they were put.
     */
    public final Map fieldMappings = new LinkedHashMap();
    public final Map methodMappings = new LinkedHashMap();
    public final List extraMappings = new ArrayList();

    public ClassMapping(String owner, String index) {
        this.owner = owner;
        this.index = index;
    }
}
