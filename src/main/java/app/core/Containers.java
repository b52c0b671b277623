package app.core;

import java.util.ArrayList;
import java.util.List;

/** Makes the containers that scope entries keep their own entries in. */
public final class Containers {
    private Containers() {
    }

    /** A new, empty, growable entries list, shared with no other scope entry. */
    public static List newEntries() {
        // A new list on every call, so no two entries share one.
        return new ArrayList();
    }
}
