package app.core;

/** A key spec being filled in under the store's settings. */
public class KeyDraft {
    public final Object settings;
    public Object key;

    public KeyDraft(Object settings) {
        this.settings = settings;
    }

    public KeySpec build() {
        // Builds from the key set so far. The settings are not passed on.
        return new KeySpec(key);
    }
}
