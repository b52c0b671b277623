package app.core;

/** The shared state of a GIF drawable: the loader of its frames. */
public class GifDrawableState {
    /**
     * The loader is fixed for the state's life.
     */
    public final GifFrameLoader resource;

    public GifDrawableState(GifFrameLoader resource) {
        this.resource = resource;
    }
}
