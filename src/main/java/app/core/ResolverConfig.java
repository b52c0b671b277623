package app.core;

import java.util.concurrent.Executor;

/** Where the session's resolution work runs: on the caller's thread unless a target is set. */
public class ResolverConfig {
    /**
     * Runnable::run executes the work inline on the calling thread; replace target to run it
     * elsewhere.
     */
    public Executor target = Runnable::run;
}
