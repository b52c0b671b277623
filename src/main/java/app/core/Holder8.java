package app.core;

/** The state of one contents walk: the link target the contents are expected to reach. */
public class Holder8 {
    /**
     * Fixed at construction, so a walk's expected target never changes.
     */
    public final Holder7 expected;

    public Holder8(Holder7 expected) {
        this.expected = expected;
    }
}
