package app.core;

/**
 * A target and the provider that gives its value.
 */
public class ValueSource4 {
    public final TargetNode key;
    public final Object provider;

    /**
     * Both fields are final, so the pairing cannot change after construction.
     */
    public ValueSource4(TargetNode key, Object provider) {
        this.key = key;
        this.provider = provider;
    }
}
