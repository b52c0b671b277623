package app.core;

import java.util.function.Function;

/**
 * Makes a new, empty group for computeIfAbsent.
 */
public final class Groups {
    /**
     * Each call makes a fresh Group; the key is ignored.
     */
    public static final Function CREATE = key -> new Group();

    private Groups() {
    }
}
