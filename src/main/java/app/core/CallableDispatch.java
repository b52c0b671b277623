/*
 * Callable that reads the task's origin and payload, wraps them with the reader context in a
 * ClassBytesReadAction, and posts that action to Dispatcher for the same origin with default
 * access, inside a CallbackRunnable.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableDispatch implements Callable {

    public final ClassBytesReader context;
    public final DispatchTask task;

    public CallableDispatch(final ClassBytesReader context, final DispatchTask task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public final Object call() throws DispatchException {
        final ClassBytesReader context = this.context;
        final DispatchTask task = this.task;
        final Origin origin = task.getOrigin();
        final byte[] payload = task.getPayload();
        final ClassBytesReadAction callback = new ClassBytesReadAction(context, origin, payload, 1);
        Dispatcher.post(origin, Access.DEFAULT, new CallbackRunnable(callback, 1));
        // The result is always null; any outcome comes from the posted callback.
        return null;
    }
}
