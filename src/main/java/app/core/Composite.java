package app.core;

/** A block made of segments, in order. */
public class Composite extends Block {
    public final Segment[] parts;

    /**
     * The array is kept, not copied, so later changes to it show here.
     */
    public Composite(Segment[] parts) {
        this.parts = parts;
    }
}
