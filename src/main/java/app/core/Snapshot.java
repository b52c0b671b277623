package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Snapshot {
    public static final Snapshot EMPTY = new Snapshot();
    public final List list;
    public final SparseMap map;
    /** Set when a load may only be served from the caches. */
    public boolean onlyRetrieveFromCache;

    public Snapshot() {
        this.list = Collections.emptyList();
        SparseMap UNSIGNED_EMPTY = SparseMap.EMPTY;
        this.map = UNSIGNED_EMPTY;
    }

    public final boolean isEmpty() {
        List list = this.list;
        // Only the shared EMPTY counts as empty. A separate map that is also empty makes this
        // return false.
        return list.isEmpty() && Objects.requireNonNull(this.map) == SparseMap.EMPTY;
    }

    public Snapshot(List list, SparseMap map) {
        this.list = list;
        this.map = map;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        // Equality requires exactly this class. Subclass instances are never equal.
        if (other != null && Objects.equals(other.getClass(), Snapshot.class)) {
            Snapshot snapshot = (Snapshot) other;
            if (this.list.equals(snapshot.list) && this.map.equals(snapshot.map)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The null slot is part of the hash, so changing it changes every hash value.
        return Objects.hash(this.list, null, this.map);
    }
}
