package app.core;

/**
 * One frame of a GIF as the header parser found it: its bounds, timing, disposal and colour table.
 */
public class GifFrame {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean interlaced;
    public boolean transparent;
    public int transparentIndex;
    /**
     * Disposal method: the frame decoder clears the area for 2 and restores the previous picture
     * for 3.
     */
    public int dispose;
    /** Delay before the next frame, in milliseconds. */
    public int delay;
    /**
     * The position in the source bytes where the frame's LZW data starts.
     */
    public int bufferFrameStart;
    public int[] localColorTable;
}
