package app.core;

/**
 * The values a built message is made from, kept by its builder: the owner and title, the flags,
 * the range (start and end, offset and length), the count, the extras, the tag, state and version.
 */
public class MessageRecordBase extends BaseMessage {
    /**
     * The fields are public and set directly; the getters return them as set, unchecked.
     */
    public Object owner;
    public Object title;
    public int flags;
    public long start;
    public long end;
    public int offset;
    public int length;
    public int count;
    public Object extras;
    public Object tag;
    public Object state;
    public int version;

    public Object getTitle() {
        return title;
    }

    public int getFlags() {
        return flags;
    }

    public Object getExtras() {
        return extras;
    }
}
