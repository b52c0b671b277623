package app.core;

/**
 * A task representing something to be executed.
 */
public interface Task {
    
    /**
     * Takes no arguments and returns nothing, so any outcome is a side effect.
     */
    void execute();
}
