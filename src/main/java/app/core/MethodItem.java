package app.core;

/** A method that a pass may skip. */
public interface MethodItem {
    /** False for a method the pass leaves alone. */
    boolean shouldProcess();
}
