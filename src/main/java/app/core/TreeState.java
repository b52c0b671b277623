package app.core;

/**
 * The state of tree shaking: the phase it is in.
 */
public class TreeState {
    public ShakingPhase phase;
}
