package app.core;

import java.util.function.Function;

/** Reads the text of the heartbeat's toast out of its config value, as DialogMessageMapper does for the dialog. */
public final class ToastMessageMapper implements Function<Object, String> {
    public static final ToastMessageMapper INSTANCE = new ToastMessageMapper();

    @Override
    public String apply(Object value) {
        // A value that is not a ConfigValue throws ClassCastException; null throws
        // NullPointerException.
        return ((ConfigValue) value).asString();
    }
}
