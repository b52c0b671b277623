package app.core;

import java.util.HashMap;
import java.util.Map;

/** A constructor declared in a class being built, with metadata put on it by name. */
public class ConstructorDecl {
    public final Map<String, Object> meta = new HashMap<>();
    public Key2 owner;
    public int modifiers;
    /**
     * Starts as the shared empty array rather than null.
     */
    public Param[] parameters = Param.EMPTY_ARRAY;

    public ConstructorDecl() {
    }

    public ConstructorDecl(Key2 owner, int modifiers, Param[] parameters) {
        this.owner = owner;
        this.modifiers = modifiers;
        this.parameters = parameters;
    }

    /**
     * A key put twice keeps only its last value.
     */
    public void putMeta(String key, Object value) {
        meta.put(key, value);
    }
}
