/*
 * Orders members by comparing their parts in sequence and stopping at the first difference, using
 * descriptors produced through the naming lens. Identical references compare as 0 before any
 * lookup.
 */
package app.core;

public class TreeComparator extends NullableSink {
    public final NamingLens context;

    public TreeComparator(NamingLens ctx) {
        context = ctx;
    }

    @Override
    public int compareNodes(FieldNode2 v1, FieldNode2 v2) {
        if (v1 == v2) return 0;
        // Precedence is holder, then lens descriptor, then owner, so two fields that differ only
        // by owner are ordered by owner.
        int vt = compareKeys(v1.holder, v2.holder);
        if (vt != 0) return vt;
        vt = compareDescriptors(context.toDescriptor(v1), context.toDescriptor(v2));
        if (vt != 0) return vt;
        vt = compareKeys(v1.owner, v2.owner);
        if (vt != 0) return vt;

        return (vt);
    }

    @Override
    public int compareItems(AccessCall v1, AccessCall v2) {
        if (v1 == v2) return 0;

        int vt = compareKeys(v1.holder, v2.holder);
        if (vt != 0) return vt;

        vt = compareDescriptors(context.toMethodDescriptor(v1), context.toMethodDescriptor(v2));
        if (vt != 0) return vt;
        vt = v1.proto.compare(v2.proto, this);

        return (vt);
    }

    @Override
    public int compareKeys(AccessKind v1, AccessKind v2) {
        if (v1 == v2) return 0;

        int vt = compareDescriptors(context.toKeyDescriptor(v1), context.toKeyDescriptor(v2));

        return (vt);
    }
}
