package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the frame loader's main-thread messages: 1 shows a frame whose time has come, 2 clears
 * the request of a frame that is no longer shown.
 */
public final class FrameHandlerCallback implements Handler.Callback {
    public static final int MSG_DELAY = 1;
    public static final int MSG_CLEAR = 2;

    public final FrameLoader loader;

    public FrameHandlerCallback(FrameLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_DELAY) {
            loader.onFrameReady((DelayTarget) msg.obj);
            // A frame message is fully handled here, so the Handler does not see it.
            return true;
        }
        if (msg.what == MSG_CLEAR) {
            loader.requestManager.clear((DelayTarget) msg.obj);
        }
        // Returning false for a clear or unknown message lets the Handler's own handleMessage run
        // as well.
        return false;
    }
}
