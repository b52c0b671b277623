package app.core;

/**
 * A segment recorded while a class is built: its flags, name, offset and length. It stands as the
 * segment's sink until the sink that really receives it is bound.
 */
public class SegmentEntry extends SegmentSink {
    public final int flags;
    public final String name;
    public final int offset;
    public final int length;
    public SegmentSink target;

    /**
     * These fields are fixed at construction; only target changes later.
     */
    public SegmentEntry(int flags, String name, int offset, int length) {
        this.flags = flags;
        this.name = name;
        this.offset = offset;
        this.length = length;
    }

    /**
     * A second bind replaces the earlier sink, and target is null until the first bind.
     */
    public void bind(SegmentSink sink) {
        this.target = sink;
    }
}
