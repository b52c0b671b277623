package app.core;

/**
 * A message that carries extensions (its sub messages are extensions 150, 152 and 153); it has no
 * required fields, so every instance is initialized.
 */
public class EntryMessage {
    public static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();
    public static final Parser PARSER = new Parser() {
    };

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
