package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What the header parser read from a GIF: its size, global colour table and frames. A status
 * other than 0 marks a failed read.
 */
public class GifHeader {
    public int status;
    public int frameCount;
    public GifFrame currentFrame;
    /**
     * The list is final, so it is filled in place; a held reference to it sees every frame added
     * later.
     */
    public final List<GifFrame> frames = new ArrayList<>();
    public int width;
    public int height;
    public boolean hasGlobalColorTable;
    public int globalColorTableSize;
    public int[] globalColorTable;
    public int backgroundIndex;
    public int backgroundColor;
}
