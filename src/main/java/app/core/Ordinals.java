package app.core;

import java.util.Arrays;
import java.util.List;

/** Ordinals of the named kinds, in the order Kind declares them. */
public class Ordinals {
    public static final List<Kind> NAMED_KINDS = Arrays.asList(Kind.CALLS, Kind.DYNAMIC, Kind.RETURNS_CONSTANT,
            Kind.RETURNS_NOT_NULL, Kind.SHORT_KEY);

    /** The kind's place among the named kinds; a kind made elsewhere has none and gives -1. */
    public static int ordinalOf(Kind kind) {
        // Positions follow the list order, so reordering the list changes every ordinal.
        return NAMED_KINDS.indexOf(kind);
    }
}
