package app.core;

/** The input a FrameReader reads from: a buffer shared with the input's other users. */
public class FrameInput {
    /**
     * A FrameReader's reads move this buffer's position for every other user as well.
     */
    public final BufferSource source;

    public FrameInput(BufferSource source) {
        this.source = source;
    }
}
