package app.core;

/**
 * A key and the provider that gives its value.
 */
public class ValueSource4 {
    public final Object key;
    public final Object provider;

    public ValueSource4(Object key, Object provider) {
        this.key = key;
        this.provider = provider;
    }
}
