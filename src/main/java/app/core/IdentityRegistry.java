package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Remembers annotation writers by identity.
 */
public class IdentityRegistry {
    /**
     * Two writers that are equal by equals() are still kept apart here.
     */
    public final Set<AnnotationWriter> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    public void register(AnnotationWriter writer) {
        registered.add(writer);
    }
}
