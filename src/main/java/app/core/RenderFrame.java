package app.core;

/** The drawing state of one level of a render: its style and the view port it clips to. */
public class RenderFrame {
    public final RenderContext context;
    public StyleSpec style;
    /** The view port of the element being drawn; null until an element sets one. */
    public Box clip;
    /** Whether drawing is clipped to the view port. */
    public boolean clipped;

    public RenderFrame(RenderContext context) {
        this.context = context;
        this.style = StyleSpec.createDefault();
    }

    /** A copy of other, for a nested level that starts from its parent's state. */
    public RenderFrame(RenderContext context, RenderFrame other) {
        this.context = context;
        // The style object is shared with the parent; a new Box is made for the clip, so a nested
        // level can change its own without touching the parent's.
        this.style = other.style;
        this.clip = other.clip == null ? null : new Box(other.clip);
        this.clipped = other.clipped;
    }
}
