package app.core;

import java.util.concurrent.CountDownLatch;

/** Work run off the main thread: execute() does it, result() hands it over, completion signals it. */
public abstract class BackgroundJob {
    public final Completion completion = new Completion();

    public abstract void execute();

    public abstract Object result();

    public static final class Completion {
        /**
         * With a count of one, the first complete() releases every waiter and later calls change
         * nothing. If complete() never runs, await() blocks forever.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        public void complete() {
            latch.countDown();
        }

        /**
         * Writes made before complete() are visible once await() returns, so result() can be read
         * then.
         */
        public void await() throws InterruptedException {
            latch.await();
        }
    }
}
