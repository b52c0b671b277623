package app.core;

public final class SnapshotBuilder extends SnapshotBase {
    public int bits;

    public SnapshotBuilder(Unused unused) {
    }

    @Override
    public final BaseMessage asBase() {
        return this;
    }

    public final SnapshotRecord copy() {
        // Arguments are positional, so their order must follow SnapshotRecord's constructor. The final
        // argument is always null.
        return new SnapshotRecord(this.header, this.getBody(), this.kind, this.getSummary(), this.flags, this.start, this.end, this.offset, this.length, this.getExtras(), this.count, this.limit, this.mode, this.bits, null);
    }
}
