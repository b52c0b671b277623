package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects why two members were found incompatible; tracing follows the debug log switch. */
public class Diagnostics {
    /**
     * Read once, when this class is initialized.
     */
    public static final boolean enabled = DebugLog.enabled;

    public final List<String> messages = new ArrayList<>();

    public static void trace(Class clazz) {
        DebugLog.trace(clazz);
    }

    public void reportMissing() {
        messages.add("Missing requirement");
    }

    public void reportMismatch(Identity required, Identity found) {
        messages.add("Requirement mismatch: required " + required + ", found " + found);
    }

    /** Records that an edge group is invalid and stops the linking with an exception. */
    public void fail(EdgeGroup group) {
        String message = "Invalid edge group from " + group.source + " to " + group.targets;
        // Kept before the throw, so a caller that catches the exception still finds the message in
        // messages.
        messages.add(message);
        throw new IllegalStateException(message);
    }
}
