package app.core;

import java.util.HashMap;
import java.util.Map;

/** Numbers types in the order they are first asked for: the first gets 0, the next new one 1. */
public class TypeIndexer {
    private final Map<TypeRef, Integer> indices = new HashMap<>();

    public int indexOf(TypeRef type) {
        Integer index = indices.get(type);
        if (index == null) {
            // The current size is the next free number, so indices run 0, 1, 2 with no gaps. A
            // null key gets a number too.
            index = indices.size();
            indices.put(type, index);
        }
        return index;
    }
}
