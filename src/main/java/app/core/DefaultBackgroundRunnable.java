package app.core;

import android.graphics.drawable.NinePatchDrawable;

/** Sets the bundled default nine-patch as the loader's view background, on the thread it is posted to. */
public class DefaultBackgroundRunnable implements Runnable {
    public final NinePatchLoader loader;
    public final NinePatchDrawable drawable;
    public final int kind;

    public DefaultBackgroundRunnable(NinePatchLoader loader, NinePatchDrawable drawable, int kind) {
        this.loader = loader;
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Post this to the view's thread, because Android views may only be changed on the thread
        // that created them.
        NinePatchLoader.accessSetDefaultBackground(loader, drawable);
    }
}
