package app.core;

/** What the entries of one map field share: the default key and value, and the entry parser. */
public class EntryMetadata<T, U> {
    public final T defaultKey;
    public final U defaultValue;
    public final EntryParser parser;

    public EntryMetadata(T defaultKey, U defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
        // Made last, so the parser sees defaultKey and defaultValue already set.
        this.parser = new EntryParser(this);
    }
}
