/*
 * Recycles resources either on the calling thread or by posting them to a handler on the main
 * looper, where a ReleaseCallback receives them.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class AsyncDispatcher {
    public boolean running;
    public final Handler handler;

    public AsyncDispatcher() {
        handler = new Handler(Looper.getMainLooper(), new ReleaseCallback());
    }

    public synchronized void dispatch(Resource<?> executor, boolean local) {
        // release inline unless already releasing or asked to post
        if (!running && !local) {
            // If recycle() calls dispatch again on this thread, it re-enters the synchronized
            // method, finds running true and posts instead of nesting.
            running = true;
            executor.recycle();
            running = false;
        } else {
            handler.obtainMessage(1, executor).sendToTarget();
        }
    }
}
