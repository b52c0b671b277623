package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The types of fields, by field.
 */
public class FieldTypeTable {
    /**
     * A raw map, so callers cast keys and values themselves.
     */
    public final Map byField = new HashMap();
}
