/*
 * Runs a Runnable on the main looper thread: inline if already there, otherwise by posting it with
 * an optional latch to one shared, lazily created handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.concurrent.CountDownLatch;

public class MainThreadRunner {
    public static Handler mainHandler;

    // Runs the task on the main thread, optionally blocking until it has finished.
    public static void runOnMainThread(Runnable runnable, boolean waitForCompletion) {
        // Posting and then waiting from the main thread would block the very thread that must run
        // the task, so the task runs inline here.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
            return;
        }
        CountDownLatch countDownLatch = null;
        if (waitForCompletion) {
            countDownLatch = new CountDownLatch(1);
        }
        Pair message = new Pair(runnable, countDownLatch);
        Handler handler;
        // The class lock makes concurrent first calls create only one handler.
        synchronized (MainThreadRunner.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler();
            }
            handler = mainHandler;
        }
        handler.obtainMessage(1, message).sendToTarget();
        if (waitForCompletion) {
            try {
                // An interrupt ends the wait silently, so the method can return before the task
                // has run.
                countDownLatch.await();
            } catch (InterruptedException unused) {
            }
        }
    }
}
