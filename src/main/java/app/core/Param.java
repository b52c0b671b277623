package app.core;

/** A lambda parameter: the type it was declared with, the type inferred for it and its origin. */
public class Param {
    public static final Param[] EMPTY_ARRAY = {};

    public final String name;
    public final Key2 declaredType;
    public Key2 type;
    public Key2 originType;
    /** Set when the parameter is a variable the closure shares with its outer scope. */
    public boolean shared;

    public Param(Key2 declaredType, String name) {
        this.declaredType = declaredType;
        // type and originType start as the declared type; setType changes only type.
        this.type = declaredType;
        this.originType = declaredType;
        this.name = name;
    }

    /** Metadata put on the parameter by key. */
    public final java.util.Map<Object, Object> meta = new java.util.HashMap<>();

    public Object getMeta(Object key) {
        // A key with nothing stored gives null.
        return meta.get(key);
    }

    public void setType(Key2 type) {
        this.type = type;
    }
}
