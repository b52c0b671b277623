package app.core;

/** An entry read from a source, with its tag and value. */
public abstract class EntryBase {
    public final EntrySource source;
    public final Object tag;
    public final Object value;

    /**
     * All three fields are final and set only here.
     */
    public EntryBase(EntrySource source, Object tag, Object value) {
        this.source = source;
        this.tag = tag;
        this.value = value;
    }
}
