package app.core;

/** Holds the builder whose repeated field the built values are appended to. */
public class ListBuilderHolder {
    public final Accumulator accumulator;

    /**
     * Each holder made this way gets its own new Accumulator, so such holders never share one.
     */
    public ListBuilderHolder() {
        this(new Accumulator());
    }

    public ListBuilderHolder(Accumulator accumulator) {
        this.accumulator = accumulator;
    }
}
