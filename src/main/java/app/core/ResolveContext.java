package app.core;

import java.util.HashMap;
import java.util.Map;

/** A closure being compiled: its name, parameters and code, and the metadata the checks leave on it. */
public class ResolveContext {
    /**
     * The name a closure keeps when it is given none.
     */
    public String name = "_closure";
    /**
     * Starts with no parameters rather than null.
     */
    public Parameter[] parameters = Parameter.EMPTY_ARRAY;
    public Statement code;
    /**
     * A missing key reads as null, just like a key stored with null.
     */
    public final Map<Object, Object> metadata = new HashMap<>();

    public Object getNodeMetaData(Object key) {
        return metadata.get(key);
    }

    public void putNodeMetaData(Object key, Object value) {
        metadata.put(key, value);
    }
}
