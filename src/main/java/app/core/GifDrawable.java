package app.core;

/** A decoded animated GIF: its state holds the frame loader and, through it, the source bytes. */
public class GifDrawable {
    public final GifDrawableState holder;

    public GifDrawable(GifDrawableState holder) {
        this.holder = holder;
    }
}
