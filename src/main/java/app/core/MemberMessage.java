package app.core;

/**
 * A message that carries extensions (its sub messages are extension 150); it has no required
 * fields, so every instance is initialized.
 */
public class MemberMessage {
    /**
     * One shared instance: getDefaultInstance always returns this same object.
     */
    public static final MemberMessage DEFAULT_INSTANCE = new MemberMessage();

    public static MemberMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
