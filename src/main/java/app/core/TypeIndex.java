package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Index of the types a registry knows, by key.
 */
public class TypeIndex {
    public final Context4 owner;
    public final Resolver resolver;
    public final TypeCollection types;
    /**
     * Starts empty; each index gets its own map.
     */
    public final Map map = new HashMap();

    public TypeIndex(Context4 owner, Resolver resolver, TypeCollection types) {
        this.owner = owner;
        this.resolver = resolver;
        this.types = types;
    }
}
