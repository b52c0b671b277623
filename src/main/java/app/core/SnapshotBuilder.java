package app.core;

public final class SnapshotBuilder extends BaseMessage {
    public int bits;

    public SnapshotBuilder(Unused unused) {
    }

    @Override
    public final BaseMessage asBase() {
        return this;
    }

    public final Snapshot copy() {
        // Arguments are positional, so their order must follow Snapshot's constructor. The final
        // argument is always null.
        return new Snapshot(this.header, this.getBody(), this.kind, this.getSummary(), this.flags, this.start, this.end, this.offset, this.length, this.getExtras(), this.count, this.limit, this.mode, this.bits, null);
    }
}
