package app.core;

/**
 * A message that carries extensions (TypeKeys registers them on its default instance); it has no
 * required fields, so every instance is initialized.
 */
public class UnitMessage {
    public static final UnitMessage DEFAULT_INSTANCE = new UnitMessage();

    public static UnitMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        // Always true, as there are no required fields to check.
        return true;
    }
}
