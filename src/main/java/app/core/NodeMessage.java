package app.core;

/**
 * A message that carries extensions (its sub messages are extension 150); it has no required
 * fields, so every instance is initialized.
 */
public class NodeMessage {
    /**
     * The one shared instance that getDefaultInstance returns.
     */
    public static final NodeMessage DEFAULT_INSTANCE = new NodeMessage();

    public static NodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        // There are no required fields, so nothing can be missing.
        return true;
    }
}
