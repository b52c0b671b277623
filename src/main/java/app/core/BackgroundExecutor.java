package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The one scheduler that delayed and repeated background work shares. */
public final class BackgroundExecutor {
    /**
     * One thread runs every task in turn, so a slow task delays every later one.
     */
    public static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "background");
        // A daemon thread never keeps the process alive, so tasks still pending at exit do not
        // run.
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }
}
