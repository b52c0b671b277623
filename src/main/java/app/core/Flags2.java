package app.core;

/** Flags handed to a rewriter's node visit; DEFAULT sets none. */
public class Flags2 {
    /**
     * Flags2 has no state here, so one shared instance serves every visit.
     */
    public static final Flags2 DEFAULT = new Flags2();
}
