package app.core;

/**
 * A message that carries extensions (TypeKeys registers them on its default instance); it has no
 * required fields, so every instance is initialized.
 */
public class TermMessage {
    public static final TermMessage DEFAULT_INSTANCE = new TermMessage();

    public static TermMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
