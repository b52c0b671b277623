package app.core;

/**
 * The values a snapshot is built from, kept by its builder until copy() makes the snapshot: the
 * header, body, summary and extras, the flags, the range (start and end, offset and length), the
 * count and limit, and the mode.
 */
public class SnapshotBase extends BaseMessage {
    public Object header;
    public Object body;
    public Object summary;
    public int flags;
    public long start;
    public long end;
    public int offset;
    public int length;
    public Object extras;
    public int count;
    public int limit;
    public Object mode;

    /** This builder as the message base it extends. */
    public BaseMessage asBase() {
        // Returns this same object, so changes made through the returned base change this builder.
        return this;
    }

    public Object getBody() {
        return body;
    }

    public Object getSummary() {
        return summary;
    }

    public Object getExtras() {
        return extras;
    }
}
