package app.core;

/**
 * A message that carries extensions (its sub messages are extension 150); it has no required
 * fields, so every instance is initialized.
 */
public class ParentMessage {
    /**
     * One shared instance; getDefaultInstance always returns this same object.
     */
    public static final ParentMessage DEFAULT_INSTANCE = new ParentMessage();

    public static ParentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
