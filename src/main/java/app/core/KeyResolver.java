package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class KeyResolver {
    /** The key each renamed key was known under before; a key not renamed stands for itself. */
    public final Map originals = new HashMap();

    /** The original of key as a string, read from the cache when it was looked up before. */
    public String resolve(Map cache, String key) {
        Object found = cache.get(key);
        if (found == null) {
            // Never caches null: String.valueOf turns a null original into "null".
            found = String.valueOf(resolve((Object) key));
            cache.put(key, found);
        }
        return (String) found;
    }

    /** The key that key was known under originally. */
    public Object resolve(Object key) {
        // Uses containsKey, so a key mapped to null resolves to null and not to itself.
        return originals.containsKey(key) ? originals.get(key) : key;
    }

    /**
     * The receiver type a call is looked up on: the receiver's dynamic upper bound when it is a
     * proper subtype of the call's holder, else the holder itself.
     */
    public static AccessKind resolve(TypeBound receiver, AccessCall call, Context4 context) {
        AccessKind holder = call.holder;
        StateNode upper = receiver == null ? null : receiver.getUpperBound();
        // Only a strictly narrower upper bound replaces the holder. An equal or unrelated bound
        // keeps the holder.
        if (upper != null && upper.key != null && !upper.key.equals(holder)
                && upper.isSubtype(upper.key, holder, new HashSet())) {
            return upper.key;
        }
        return holder;
    }
}
