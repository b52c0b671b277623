package app.core;

/**
 * A message that carries extensions (its sub messages are extension 150); it has no required
 * fields, so every instance is initialized.
 */
public class HostMessage {
    /**
     * One shared instance; getDefaultInstance always returns this same object.
     */
    public static final HostMessage DEFAULT_INSTANCE = new HostMessage();

    public static HostMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
