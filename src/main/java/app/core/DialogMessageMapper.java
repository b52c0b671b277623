package app.core;

import java.util.function.Function;

/** Reads the message of the heartbeat's failure dialog out of its config value. */
public final class DialogMessageMapper implements Function<Object, String> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DialogMessageMapper INSTANCE = new DialogMessageMapper();

    @Override
    public String apply(Object value) {
        // A value that is not a ConfigValue throws ClassCastException.
        return ((ConfigValue) value).asString();
    }
}
