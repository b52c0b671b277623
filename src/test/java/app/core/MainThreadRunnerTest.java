package app.core;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainThreadRunnerTest {

    @Test
    public void runsTaskFromAnotherThreadOnTheMainLooper() throws Exception {
        AtomicBoolean onMain = new AtomicBoolean();
        Thread worker = new Thread(() -> MainThreadRunner.runOnMainThread(
                () -> onMain.set(Looper.myLooper() == Looper.getMainLooper()), false));
        worker.start();
        worker.join();
        // In PAUSED mode the posted task runs only when the main looper is idled. The worker is
        // joined first so the task is already queued.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(onMain.get());
    }
}
