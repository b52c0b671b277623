package app.core;

/** A message made by its builder from the values it was given; bitField tells which were set. */
public class BuiltMessage {
    /**
     * All fields are final, so any change means building a new message.
     */
    public final Object owner;
    public final Object title;
    public final int kind;
    public final int flags;
    public final long start;
    public final long end;
    public final int offset;
    public final int length;
    public final int count;
    public final Object extras;
    public final Object tag;
    public final Object state;
    public final int version;
    public final int bitField;

    /** The last argument is unused. */
    public BuiltMessage(Object owner, Object title, int kind, int flags, long start, long end, int offset, int length, int count, Object extras, Object tag, Object state, int version, int bitField, Object unused) {
        this.owner = owner;
        this.title = title;
        this.kind = kind;
        this.flags = flags;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.length = length;
        this.count = count;
        this.extras = extras;
        this.tag = tag;
        this.state = state;
        this.version = version;
        this.bitField = bitField;
    }
}
