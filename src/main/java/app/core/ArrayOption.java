package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A lambda in the source: its parameters, whether it is serializable, and metadata put on it by name. */
public class ArrayOption {
    public Param[] parameters;
    public boolean serializable;
    // The lambda's body.
    public Statement code;
    /**
     * getMeta gives null for a name never put; putMeta replaces any earlier value.
     */
    public final Map<String, Object> meta = new HashMap<>();
    /** The local variables of the enclosing code that the body refers to. */
    public final List<Param> referencedLocals = new ArrayList<>();

    public Object getMeta(String key) {
        return meta.get(key);
    }

    public void putMeta(String key, Object value) {
        meta.put(key, value);
    }
}
