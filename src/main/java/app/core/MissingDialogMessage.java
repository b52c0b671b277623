package app.core;

import java.util.function.Supplier;

/** Supplies the exception thrown when the heartbeat dialog text is missing. */
public final class MissingDialogMessage implements Supplier<IllegalArgumentException> {
    public static final MissingDialogMessage INSTANCE = new MissingDialogMessage();

    @Override
    public IllegalArgumentException get() {
        // A new exception on each call, so each one carries its own stack trace.
        return new IllegalArgumentException("heartbeat_event_value is missing");
    }
}
