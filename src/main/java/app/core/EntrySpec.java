package app.core;

/** A finished entry description, keyed like a KeySpec. */
public class EntrySpec extends KeySpec {
    public EntrySpec(Object key) {
        super(key);
    }
}
