package app.core;

import java.util.function.Supplier;

/**
 * Supplies the exception thrown when an extra event has no value.
 */
public final class EventValueErrors implements Supplier<IllegalArgumentException> {
    public static final EventValueErrors MISSING = new EventValueErrors();

    private EventValueErrors() {
    }

    @Override
    public IllegalArgumentException get() {
        // A new exception on each call, so each throw carries its own stack trace.
        return new IllegalArgumentException("extra_event_value is missing");
    }
}
