package app.core;

/**
 * A message that carries extensions (its sub messages are extension 150); it has no required
 * fields, so every instance is initialized.
 */
public class ElementMessage {
    /**
     * One shared default; getDefaultInstance always returns this same object.
     */
    public static final ElementMessage DEFAULT_INSTANCE = new ElementMessage();

    public static ElementMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
