package app.core;

import java.util.Objects;

/** An immutable snapshot of the values a SnapshotBuilder held when it was copied. */
public final class SnapshotRecord {
    public final Object header;
    public final Object body;
    public final int kind;
    public final Object summary;
    public final int flags;
    public final long start;
    public final long end;
    public final int offset;
    public final int length;
    public final Object extras;
    public final int count;
    public final int limit;
    public final Object mode;
    public final int bits;

    /** marker only tells this constructor apart from others of the same form; it is always null. */
    public SnapshotRecord(Object header, Object body, int kind, Object summary, int flags, long start, long end, int offset,
            int length, Object extras, int count, int limit, Object mode, int bits, Unused marker) {
        this.header = header;
        this.body = body;
        this.kind = kind;
        this.summary = summary;
        this.flags = flags;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.length = length;
        this.extras = extras;
        this.count = count;
        this.limit = limit;
        this.mode = mode;
        this.bits = bits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so no subclass can make this check and equality one-sided.
        if (!(other instanceof SnapshotRecord)) {
            return false;
        }
        SnapshotRecord o = (SnapshotRecord) other;
        // Equal only when all fourteen fields match; the cheap primitive comparisons run first,
        // and two null object fields count as equal.
        return kind == o.kind && flags == o.flags && start == o.start && end == o.end && offset == o.offset
                && length == o.length && count == o.count && limit == o.limit && bits == o.bits
                && Objects.equals(header, o.header) && Objects.equals(body, o.body) && Objects.equals(summary, o.summary)
                && Objects.equals(extras, o.extras) && Objects.equals(mode, o.mode);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal records hash alike; a
        // field added to one must be added to the other.
        return Objects.hash(header, body, kind, summary, flags, start, end, offset, length, extras, count, limit, mode, bits);
    }
}
