/*
 * Concrete builder that returns itself from self and builds a SnapshotImpl from label, kind, owner
 * and scope, with null as the last argument.
 */
package app.core;

public final class DefaultBuilder extends BaseBuilder {

    public DefaultBuilder() {
    }

    @Override
    public final BaseBuilder self() {
        return this;
    }

    @Override
    public final SnapshotImpl createSnapshot() {
        final SnapshotImpl snapshot = new SnapshotImpl(label, this.kind, this.owner, scope, null);
        return snapshot;
    }

    public DefaultBuilder(Config options) {
    }

}
