package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Method pairs found while one method is matched to another: those resolved and those that were not. */
public class ConfigRegistry {
    public final Map<AccessCall, AccessCall> mapped = new LinkedHashMap<>();
    public final Map<AccessCall, Object> definitions = new LinkedHashMap<>();
    public final Set<AccessCall> missing = new LinkedHashSet<>();

    /** Records that from resolved (to definition) and maps it to to. */
    public void map(AccessCall from, AccessCall to, Object definition) {
        mapped.put(from, to);
        definitions.put(from, definition);
        // Once mapped, a call is no longer missing, whatever was marked before.
        missing.remove(from);
    }

    /** Records that from did not resolve, so it can't be mapped to to. */
    public void markMissing(AccessCall from, AccessCall to) {
        // A call already mapped is never marked missing afterwards; to is not stored.
        if (!mapped.containsKey(from)) {
            missing.add(from);
        }
    }
}
