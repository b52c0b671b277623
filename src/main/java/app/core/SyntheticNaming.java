package app.core;

/** The kinds of synthesized items, by what they are made for. */
public class SyntheticNaming {
    /** A synthesized helper method that a rewritten call site calls in place of the original. */
    public final SyntheticKind callStep = SyntheticKind.HELPER;
}
