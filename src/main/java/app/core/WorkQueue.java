package app.core;

/** A queue of work that can be asked whether it has nothing left to run. */
public interface WorkQueue {
    boolean isIdle();
}
