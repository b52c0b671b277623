package app.core;

import android.graphics.Bitmap;
import android.os.Handler;

/**
 * Target of one animation frame: once the frame bitmap is ready it is kept in resource and the
 * frame-ready message (1) is posted to run at targetTime.
 */
public class DelayTarget {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public DelayTarget(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    public void onResourceReady(Bitmap bitmap) {
        this.resource = bitmap;
        // resource is set first, so it is ready when the message is handled. The message carries
        // this target as its object. targetTime is on the SystemClock.uptimeMillis time base.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), targetTime);
    }
}
