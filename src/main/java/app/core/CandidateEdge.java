package app.core;

import java.util.List;

/** A program class that is a candidate of a merge group. */
public class CandidateEdge extends Exprs {

    /** The candidate's class type. */
    public final AccessKind vertex;

    public CandidateEdge(AccessKind kind, Qualifier qualifier, Origin origin, Descriptor descriptor, AccessKind secondaryKind,
            KindList kindList, Definition definition, KindHolder kindHolder, List kindRefs, List kindUses, Bounds bounds,
            List items, Options options, Attributes attributes, Entry[] first, Entry[] second, CloneStep step,
            boolean flagged, CloneFlag cloneFlag) {
        super(kind, qualifier, origin, descriptor, secondaryKind, kindList, definition, kindHolder, kindRefs, kindUses,
                bounds, items, options, attributes, first, second, step, flagged, cloneFlag);
        // The same kind given to super as its kind is also kept as vertex.
        this.vertex = kind;
    }
}
