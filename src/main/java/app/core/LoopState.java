package app.core;

/** State kept across the rounds of a loop, cleared before the next run. */
public interface LoopState {
    void reset();
}
