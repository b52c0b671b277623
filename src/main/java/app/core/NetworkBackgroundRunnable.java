package app.core;

import android.graphics.drawable.NinePatchDrawable;

/** Sets a downloaded nine-patch as the loader's view background, on the thread it is posted to. */
public class NetworkBackgroundRunnable implements Runnable {
    public final NinePatchLoader loader;
    public final NinePatchDrawable drawable;
    public final int kind;

    public NetworkBackgroundRunnable(NinePatchLoader loader, NinePatchDrawable drawable, int kind) {
        this.loader = loader;
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on the thread it was posted to; the loader sets the drawable as its view's
        // background.
        NinePatchLoader.accessSetNetworkBackground(loader, drawable);
    }
}
