/*
 * Records facts about one call-site expression: whether it has a single target, and which of its
 * entry groups hold entries. Construction also registers a listener built from this object on the
 * source's pool, with an always-true filter. When the source is single-target, equality and
 * hashing use the source id; otherwise they fall back to the superclass.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public final class CallSiteInfo2 extends CodeVisitable {
    public final Exprs source;
    public final boolean singleTarget;
    public final ArrayList aliases;
    public final ArrayList bindings;
    public final ArrayList<EntryGroup> populatedEntries;

    public CallSiteInfo2(final Exprs source) {
        super();
        this.source = source;
        this.singleTarget = source.isSingle();
        this.aliases = new ArrayList<>();
        this.bindings = new ArrayList<>();
        this.populatedEntries = new ArrayList<EntryGroup>();
        final ListenerRegistry pool = source.pool;
        final PrefixSvgSetter listener = new PrefixSvgSetter(this, 16);
        // The listener is built first, but a null pool throws NullPointerException here, before
        // addListener runs.
        Objects.requireNonNull(pool);
        pool.addListener(listener, ListenerFilter.ALWAYS_TRUE);
        // keep only the groups that actually hold entries
        for (final EntryGroup entry : source.getEntries()) {
            if (!entry.entries.isEmpty()) {
                this.populatedEntries.add(entry);
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof CallSiteInfo2)) {
            return false;
        }
        // This side's flag was captured at construction, while the other side's source is asked
        // isSingle afresh.
        if (this.singleTarget) {
            final CallSiteInfo2 callSiteInfo2 = (CallSiteInfo2)o;
            if (!callSiteInfo2.source.isSingle()) {
                return false;
            }
            return this.source.id.equals(callSiteInfo2.source.id);
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        if (this.singleTarget) {
            // Two single-target objects that are equal share the same id, so they also share this
            // hash.
            return this.source.id.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public final void visit(final Base node) {
        // Visiting is not supported and always throws.
        throw new UnsupportedException();
    }
}
