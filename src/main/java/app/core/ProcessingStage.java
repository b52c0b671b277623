package app.core;

/** A stage of work that can be asked whether it has finished. */
public interface ProcessingStage {
    /**
     * The single abstract method, so a lambda can implement this interface.
     */
    boolean isComplete();
}
