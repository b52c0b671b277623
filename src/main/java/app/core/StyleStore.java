package app.core;

import java.util.HashMap;
import java.util.Map;

/** The values a walk has reached, each with whether its walk ended complete (resolved). */
public class StyleStore {
    public final Map<StepRef, Boolean> entries = new HashMap<>();

    public boolean containsKey(StepRef value) {
        return entries.containsKey(value);
    }

    public boolean isResolved(StepRef value) {
        // False both for values never put and for those put unresolved; containsKey tells them
        // apart.
        return Boolean.TRUE.equals(entries.get(value));
    }

    public void put(StepRef value, boolean resolved) {
        entries.put(value, resolved);
    }
}
