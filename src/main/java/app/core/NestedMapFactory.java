package app.core;

import java.util.LinkedHashMap;
import java.util.function.Function;

/** Makes the inner map for a key: kind 14 sizes it by the owning bounded map, others are plain. */
public class NestedMapFactory implements Function {
    /**
     * Kind 0 with no owner, so it always makes a plain LinkedHashMap.
     */
    public static final NestedMapFactory INSTANCE = new NestedMapFactory(null, 0);

    public final BoundedLinkedMap owner;
    public final int kind;

    public NestedMapFactory(BoundedLinkedMap owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Only kind 14 needs the owner, which sizes the inner map for the key.
        if (kind == 14) {
            return BoundedLinkedMap.newInnerMap(owner, key);
        }
        return new LinkedHashMap();
    }
}
