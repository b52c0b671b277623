package app.core;

/** A range source handed on as a value; kind tells how it is read (0: as given). */
public class RangeWrapper {
    public final RangeSource source;
    /**
     * 0 means the source is read as given; other values are not interpreted here.
     */
    public final int kind;

    public RangeWrapper(RangeSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
