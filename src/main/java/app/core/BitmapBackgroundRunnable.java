package app.core;

import android.graphics.drawable.NinePatchDrawable;

/** Sets a nine-patch decoded after a failed load as the loader's view background, on the thread it is posted to. */
public class BitmapBackgroundRunnable implements Runnable {
    public final NinePatchLoader loader;
    public final NinePatchDrawable drawable;
    public final int kind;

    public BitmapBackgroundRunnable(NinePatchLoader loader, NinePatchDrawable drawable, int kind) {
        this.loader = loader;
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run sets the drawable given at construction; a second run sets the same one again.
        NinePatchLoader.accessSetBitmapBackground(loader, drawable);
    }
}
