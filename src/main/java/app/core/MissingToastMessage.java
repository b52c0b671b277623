package app.core;

import java.util.function.Supplier;

/** Supplies the exception thrown when the heartbeat toast text is missing. */
public final class MissingToastMessage implements Supplier<IllegalArgumentException> {
    /**
     * One shared instance is enough because get keeps no state.
     */
    public static final MissingToastMessage INSTANCE = new MissingToastMessage();

    @Override
    public IllegalArgumentException get() {
        // Each call builds a new exception, so its stack trace is taken where get runs.
        return new IllegalArgumentException("heartbeat_event_value is missing");
    }
}
