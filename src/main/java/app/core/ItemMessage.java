package app.core;

/**
 * A message that carries extensions (its sub messages are extension 150); it has no required
 * fields, so every instance is initialized.
 */
public class ItemMessage {
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
