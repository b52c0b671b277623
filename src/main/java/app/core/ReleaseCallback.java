package app.core;

import android.os.Handler;
import android.os.Message;

/** Recycles on the main looper the resources that AsyncDispatcher posts (message 1). */
public class ReleaseCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        // Other messages return false, leaving them to the handler's own handling.
        if (message.what == 1) {
            ((Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}
