package app.core;

/** An entry spec being filled in under the store's settings. */
public class EntryDraft {
    public final Object settings;
    public Object key;

    public EntryDraft(Object settings) {
        this.settings = settings;
    }

    /**
     * Only key goes into the spec, null if it was never set.
     */
    public EntrySpec build() {
        return new EntrySpec(key);
    }
}
