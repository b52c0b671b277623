package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The models of a group, by the type they are models of. */
public class ModelGroup {
    /**
     * Insertion order is kept. The lists are raw and are handed out as they are.
     */
    public final Map<AccessKind, List> models = new LinkedHashMap<>();

    public List modelsOf(AccessKind type) {
        List found = models.get(type);
        // A type with no entry gets an immutable empty list. A found list is the group's own, so
        // changing it changes the group.
        return found == null ? Collections.emptyList() : found;
    }
}
