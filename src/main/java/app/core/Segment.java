package app.core;

/** A piece of a text run; segments that draw text override appendText. */
public abstract class Segment {
    /**
     * Shared empty array, so callers needn't allocate one for an empty run.
     */
    public static final Segment[] EMPTY_ARRAY = new Segment[0];

    /** The renderer the segment draws with; null for segments that draw nothing. */
    public final Renderer renderer;

    public Segment() {
        // With no renderer, this segment draws nothing.
        this(null, null);
    }

    // The second argument is unused.
    public Segment(Renderer renderer, Object unused) {
        this.renderer = renderer;
    }

    /** Takes the next run of text; a segment that draws nothing ignores it. */
    public void appendText(String text) {
    }
}
