/*
 * Orders two kinds by their resolved handles. The same instance compares as 0 without resolving;
 * otherwise both go through the resolver, and the first handle, which must not be null, is
 * compared against the second.
 */
package app.core;

import java.util.Objects;

public final class ItemComparator2 extends NullableSink {
    public final Transformer2 resolver;

    public ItemComparator2(Transformer2 digest) {
        this.resolver = digest;
    }

    @Override
    public final int compareKinds(Kind kind, Kind kind2) {
        if (kind == kind2) {
            return 0;
        }
        Kind resolved = this.resolver.resolve(kind);
        Kind resolved2 = this.resolver.resolve(kind2);
        Handle handle = resolved.handle;
        Handle handle2 = resolved2.handle;
        Objects.requireNonNull(handle);
        return handle.compareHandle(handle2);
    }
}
